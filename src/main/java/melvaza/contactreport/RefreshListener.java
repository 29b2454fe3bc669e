package melvaza.contactreport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshListener implements ActionListener {
	private KontaktberichtPanel dialog;

	RefreshListener(KontaktberichtPanel dialog) {
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Clears the search and the checkbox first, so refresh keeps only the FilterSource
		// conditions.
		this.dialog.filterField.setText("");
		this.dialog.notDoneBox.setSelected(false);
		this.dialog.refresh();
	}
}
