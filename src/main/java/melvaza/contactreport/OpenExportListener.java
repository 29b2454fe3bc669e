package melvaza.contactreport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event to openExport on the given ContactReportPanel.
 */
final class OpenExportListener implements ActionListener {
	private ContactReportPanel dialog;

	OpenExportListener(ContactReportPanel dialog) {
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		dialog.openExport(e);
	}
}
