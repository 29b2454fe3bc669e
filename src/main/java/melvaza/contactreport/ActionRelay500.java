package melvaza.contactreport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event unchanged to panel.handleAction500.
 */
final class ActionRelay500 implements ActionListener			{
	private ContactReportPanel panel;

	ActionRelay500 (ContactReportPanel panel)			{ this.panel = panel; }

	public final void actionPerformed (ActionEvent e)		{ panel.handleAction500(e);	}
}
