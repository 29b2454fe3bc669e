/*
 * Keeps the JobOffersPanel given at construction and passes it as the first argument to the static
 * saveAsPdf handler on each event.
 */
package melvaza.company.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event unchanged to JobOffersPanel.saveAsPdf.
 */
final class PdfActionListener implements ActionListener				{
	private JobOffersPanel panel;

	PdfActionListener (JobOffersPanel panel)			{ this.panel = panel; }

	public final void actionPerformed (ActionEvent e)		{ JobOffersPanel.saveAsPdf(panel, e); }
}
