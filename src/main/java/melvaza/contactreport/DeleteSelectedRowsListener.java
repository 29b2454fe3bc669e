/*
 * Collects the rows picked in the owner's table, asks a yes/no question, then deletes them.
 * Selected indices are first resolved to DataboxZeile objects through owner.model, skipping any
 * that yield null, and the dialog lists column 5 of each with the controller's currency sign. Only
 * after YES are the collected rows removed from data table tabNr, the table given to the
 * constructor refreshed, and countLabel updated with its row count.
 */
package melvaza.contactreport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmZahl;

/**
 * Asks for confirmation, then removes the rows selected in the owner's table from data table
 * tabNr and refreshes the given table.
 */
final class DeleteSelectedRowsListener implements ActionListener {
	
	private int tabNr;
	private JTable table;
	private JLabel countLabel;
	private KontaktberichtPanel owner;
	

	
	// ---------------------------------------------------- constructor
	
	DeleteSelectedRowsListener (KontaktberichtPanel owner, int tabNr, JTable table, JLabel countLabel) {
		this.owner = owner;
		this.tabNr = tabNr;
		this.table = table;
		this.countLabel = countLabel;
		
		return;
	}
	
	
	
	// ---------------------------------------------------- method
	
	public final void actionPerformed (java.awt.event.ActionEvent e) {
		// The selection comes from owner.table, while the refresh and the count below use
		// this.table.
		int rowOriginal, selectedRows[] = owner.table.getSelectedRows();
		List<DataboxZeile> eintraegeList = new ArrayList<DataboxZeile>();
		DataboxZeile eintrag;
		String auflistung = "";
		
		for (int i = 0; i < selectedRows.length; i++) {
			rowOriginal = selectedRows[i];
			if ((eintrag = owner.model.getObjNachIndex(rowOriginal)) != null) {
				eintraegeList.add(eintrag);
				auflistung += "\n" + eintrag.get(5) + " " + owner.controller.getWaehrungszeichen();
			}
		}
		
		String fragetext = owner.controller.s("wollen_sie_wirklich_folgende_betraege_loeschen");
		
		int auswahl = JOptionPane.showConfirmDialog(null, fragetext + "\n" + auflistung, owner.controller.s("bestaetigung"), JOptionPane.YES_NO_OPTION);
		
		// NO or closing the dialog returns with nothing removed. With an empty selection the
		// dialog shows only the question, and YES removes nothing but still refreshes.
		if (auswahl != JOptionPane.YES_OPTION) {
			return;
		}
		
		// Löschen
		for (DataboxZeile zeileLoeschen : eintraegeList) {
			TmDatum.dbToDate(zeileLoeschen.get(8));

			owner.controller.getData().remove(tabNr, zeileLoeschen);
		}
		
		TmTabelle.refreshTabelle(owner.model, null, table);
		
		// countLabel is optional; when null the count is skipped, otherwise the remaining row
		// count is shown in square brackets.
		if (countLabel != null) {
			countLabel.setText("[" + TmZahl.getZahlToString(owner.controller, table.getRowCount()) + "]");
		}
		
	}
}
