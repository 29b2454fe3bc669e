/*
 * Binds one JobOffersPanel to an action source, so the static handler receives that panel with
 * each event.
 */
package melvaza.company.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event unchanged to JobOffersPanel.addEntry.
 */
final class AddActionListener implements ActionListener				{
	private JobOffersPanel panel;

	AddActionListener (JobOffersPanel panel)			{ this.panel = panel; }

	/**
	 * addEntry is static, so the panel must be passed explicitly.
	 */
	public final void actionPerformed (ActionEvent e)		{ JobOffersPanel.addEntry(panel, e); }
}
