package melvaza.contactreport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmExportTabelle;

final class ExportListener implements ActionListener {
	private KontaktberichtPanel dialog;

	ExportListener(KontaktberichtPanel dialog) {
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The file name is the static title, a space, then the current date as formatted by
		// TmDatum.
		String filename = dialog.title + " " + TmDatum.getCurDatum(dialog.controller);
		TmExportTabelle.export(dialog.controller, dialog.table, filename);
	}
}
