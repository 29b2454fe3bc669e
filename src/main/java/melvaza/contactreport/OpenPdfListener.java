package melvaza.contactreport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event to openPdf on the given ContactReportPanel.
 */
final class OpenPdfListener implements ActionListener {
	private ContactReportPanel dialog;

	OpenPdfListener(ContactReportPanel dialog) {
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		dialog.openPdf(e);
	}
}
