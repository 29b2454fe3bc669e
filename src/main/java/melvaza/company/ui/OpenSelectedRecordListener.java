package melvaza.company.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import melvaza.jobs.EmploymentFrame;

import tmtemplate.databox.DataboxZeile;

/**
 * Opens the record of the single selected table row.
 */
final class OpenSelectedRecordListener implements ActionListener {
	private JobOffersPanel panel;

	OpenSelectedRecordListener (JobOffersPanel panel)			{ this.panel=panel; }

	public final void actionPerformed (ActionEvent e) {
		int row, selectedRows[];
		DataboxZeile zeile;

		// Zero or several selected rows are ignored.
		if ((selectedRows = panel.table.getSelectedRows()).length != 1)			{ return; }

		row = selectedRows[0];
		zeile = panel.tableModel.getObjNachIndex(row);

		// Column 4 is the offer number handed to showOffer. getGui must return an EmploymentFrame,
		// otherwise the cast throws.
		String offerNumber = zeile.get(4);
		EmploymentFrame gui = (EmploymentFrame)panel.controller.getGui();
		panel.controller.setCursorWait();
		gui.showOffer(offerNumber);
		// The default cursor comes back only if showOffer returns normally.
		panel.controller.setCursorDefault();
	}
}
