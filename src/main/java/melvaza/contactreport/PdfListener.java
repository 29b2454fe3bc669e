/*
 * Saves the panel's table as a PDF file: it builds a DialogPrintPdf from the controller, the
 * table, the shared title and the panel, then calls speichernAlsPdf.
 */
package melvaza.contactreport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.gui.andere.DialogPrintPdf;

final class PdfListener implements ActionListener {
	private KontaktberichtPanel panel;

	PdfListener(KontaktberichtPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final DialogPrintPdf dialog = new DialogPrintPdf(panel.controller, panel.table, panel.title, panel);
		dialog.speichernAlsPdf();
	}
}
