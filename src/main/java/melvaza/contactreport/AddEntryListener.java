/*
 * Handles the add button of the contact report list. It notifies the edit panel and builds a blank
 * ContactReportPanel preloaded with the list's current filter values. It then opens that panel in
 * a DialogEinstellung_Edit together with an AddEntryRefreshListener, which later reads panel,
 * table and countLabel back from this listener.
 */
package melvaza.contactreport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JTable;

import tmtemplate.einstellungen.DialogEinstellung_Edit;

final class AddEntryListener implements ActionListener {
	final KontaktberichtPanel panel;
	final JTable table;
	final JLabel countLabel;
	private int tabNr;
	private int variante;

	AddEntryListener(KontaktberichtPanel panel, int tabNr, int variante, JTable table, JLabel countLabel) {
		super();
		this.panel = panel;
		this.tabNr = tabNr;
		this.variante = variante;
		this.table = table;
		this.countLabel = countLabel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Field id 33 is reported to the edit panel before the dialog is opened.
		this.panel.editPanel.feldeGeaendert(33);
		ContactReportPanel reportPanel = new ContactReportPanel(panel.controller, null, null);
		// Only non-empty filter values are loaded, the same test updateFilter applies, so a new
		// report starts with the values the list is filtered by.
		if (!panel.conditionSource.getFilterStellenangebot().isEmpty()) {
			reportPanel.loadJob(panel.conditionSource.getFilterStellenangebot());
		}
		if (!panel.conditionSource.getFilterBewerbung().isEmpty()) {
			reportPanel.loadApplication(panel.conditionSource.getFilterBewerbung());
		}
		if (!panel.conditionSource.getFilterBewerber().isEmpty()) {
			reportPanel.loadApplicant(panel.conditionSource.getFilterBewerber());
		}
		// No row is passed, unlike in EditRowListener, so the dialog works on a new entry.
		DialogEinstellung_Edit dialog = new DialogEinstellung_Edit(panel.controller, reportPanel, tabNr, variante, new AddEntryRefreshListener(this), null, null);
	}
}
