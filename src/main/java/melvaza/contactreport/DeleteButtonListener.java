/*
 * Action listener that the panel registers on its delete button, keeping a reference to that
 * panel.
 */
package melvaza.contactreport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeleteButtonListener implements ActionListener {
	private KontaktberichtPanel panel;

	DeleteButtonListener(KontaktberichtPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
	}
}
