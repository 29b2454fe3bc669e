/*
 * Exports the panel's table through TmExportTabelle and names the file after the shared list title
 * and the current date.
 */
package melvaza.contactreport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmExportTabelle;

final class ExportListener implements ActionListener {
	private KontaktberichtPanel panel;

	ExportListener(KontaktberichtPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Title and date are joined by one space; for example, title T and date D give "T D".
		String filename = panel.title + " " + TmDatum.getCurDatum(panel.controller);
		TmExportTabelle.export(panel.controller, panel.table, filename);
	}
}
