/*
 * Refresh button handler that clears the search field, unticks the checkbox and reloads the panel.
 */
package melvaza.contactreport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshListener implements ActionListener {
	private KontaktberichtPanel panel;

	RefreshListener(KontaktberichtPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Resetting both controls first means the reload filters only by the FilterSource values.
		this.panel.filterField.setText("");
		this.panel.notDoneBox.setSelected(false);
		this.panel.refresh();
	}
}
