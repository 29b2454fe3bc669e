/*
 * Prints the panel's table: it builds a DialogPrintPdf from the controller, the table, the shared
 * title and the panel, then calls drucken.
 */
package melvaza.contactreport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.gui.andere.DialogPrintPdf;

final class PrintListener implements ActionListener {
	private KontaktberichtPanel panel;

	PrintListener(KontaktberichtPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final DialogPrintPdf dialog = new DialogPrintPdf(panel.controller, panel.table, panel.title, panel);
		dialog.drucken();
	}
}
