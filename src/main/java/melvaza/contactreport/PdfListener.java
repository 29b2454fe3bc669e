package melvaza.contactreport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.gui.andere.DialogPrintPdf;

final class PdfListener implements ActionListener {
	private KontaktberichtPanel dialog;

	PdfListener(KontaktberichtPanel dialog) {
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Same setup as printing, but the table is saved as a PDF file.
		final DialogPrintPdf dtpp = new DialogPrintPdf(dialog.controller, dialog.table, dialog.title, dialog);
		dtpp.speichernAlsPdf();
	}
}
