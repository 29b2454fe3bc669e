package melvaza.contactreport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event to openPrint on the given ContactReportPanel.
 */
final class OpenPrintListener implements ActionListener {
	private ContactReportPanel dialog;

	OpenPrintListener(ContactReportPanel dialog) {
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		dialog.openPrint(e);
	}
}
