/*
 * Keeps the JobOffersPanel given at construction and passes it as the first argument to the static
 * clearFilter handler on each event.
 */
package melvaza.company.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event unchanged to JobOffersPanel.clearFilter.
 */
final class RefreshActionListener implements ActionListener				{
	private JobOffersPanel panel;

	RefreshActionListener (JobOffersPanel panel)			{ this.panel = panel; }

	public final void actionPerformed (ActionEvent e)		{ JobOffersPanel.clearFilter(panel, e); }
}
