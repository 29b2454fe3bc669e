package melvaza.contactreport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.gui.andere.DialogPrintPdf;

final class PrintListener implements ActionListener {
	private KontaktberichtPanel dialog;

	PrintListener(KontaktberichtPanel dialog) {
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Uses the shared static title as heading. The panel is passed as the InterfaceWaitCursor
		// it implements.
		final DialogPrintPdf dtpp = new DialogPrintPdf(dialog.controller, dialog.table, dialog.title, dialog);
		dtpp.drucken();
	}
}
