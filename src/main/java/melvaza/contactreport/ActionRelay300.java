package melvaza.contactreport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event unchanged to panel.handleAction300.
 */
final class ActionRelay300 implements ActionListener			{
	private ContactReportPanel panel;

	ActionRelay300 (ContactReportPanel panel)			{ this.panel = panel; }

	public final void actionPerformed (ActionEvent e)		{ panel.handleAction300(e);	}
}
