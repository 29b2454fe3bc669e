package melvaza.contactreport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event unchanged to panel.handleAction100.
 */
final class ActionRelay100 implements ActionListener			{
	private ContactReportPanel panel;

	ActionRelay100 (ContactReportPanel panel)			{ this.panel = panel; }

	public final void actionPerformed (ActionEvent e)		{ panel.handleAction100(e);	}
}
