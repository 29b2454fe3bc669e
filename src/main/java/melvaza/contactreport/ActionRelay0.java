package melvaza.contactreport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event unchanged to panel.handleAction0.
 */
final class ActionRelay0 implements ActionListener				{
	private ContactReportPanel panel;

	ActionRelay0 (ContactReportPanel panel)				{ this.panel = panel; }

	public final void actionPerformed (ActionEvent e)		{ panel.handleAction0(e); 	}
}
