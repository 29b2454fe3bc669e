package melvaza.company.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event unchanged to JobOffersPanel.clearFilter.
 */
final class ActionRelay300 implements ActionListener				{
	private JobOffersPanel panel;

	ActionRelay300 (JobOffersPanel panel)			{ this.panel = panel; }

	public final void actionPerformed (ActionEvent e)		{ JobOffersPanel.clearFilter(panel, e); }
}
