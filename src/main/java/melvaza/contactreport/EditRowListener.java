/*
 * Opens the selected contact report for editing. It takes the data of the single selected table
 * row and wraps it in a ContactReportPanel. That panel is shown in a DialogEinstellung_Edit whose
 * EditRowRefreshListener reloads the table and count afterwards.
 */
package melvaza.contactreport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;

final class EditRowListener implements ActionListener {
	final KontaktberichtPanel panel;
	final JTable table;
	final JLabel countLabel;
	private int tabNr;
	private int variante;

	EditRowListener(KontaktberichtPanel panel, int tabNr, int variante, JTable table, JLabel countLabel) {
		super();
		this.panel = panel;
		this.tabNr = tabNr;
		this.variante = variante;
		this.table = table;
		this.countLabel = countLabel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final int[] rows = panel.table.getSelectedRows();
		// With no row or with several rows selected the click is ignored; for example, three
		// selected rows give length 3 and nothing opens.
		if (rows.length != 1) return;
		final DataboxZeile dtoMitDaten = panel.model.getObjNachIndex(rows[0]);
		final boolean statusJ = dtoMitDaten.get(11).equals("J");
		// The same row data goes into the ContactReportPanel and to the dialog, so both work on
		// the selected row.
		final DialogEinstellung_Edit dialog = new DialogEinstellung_Edit(panel.controller, new ContactReportPanel(panel.controller, null, dtoMitDaten), tabNr, variante, new EditRowRefreshListener(this), dtoMitDaten, null);
	}
}
