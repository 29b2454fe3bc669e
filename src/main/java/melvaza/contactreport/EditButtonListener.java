/*
 * Action listener that the panel registers on its edit button, keeping a reference to that panel.
 */
package melvaza.contactreport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditButtonListener implements ActionListener {
	private KontaktberichtPanel panel;

	EditButtonListener(KontaktberichtPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
	}
}
