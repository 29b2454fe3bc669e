/*
 * Action listener that the panel registers on its settings button, keeping a reference to that
 * panel; the settings popup is bound to that button separately.
 */
package melvaza.contactreport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsButtonListener implements ActionListener {
	private KontaktberichtPanel panel;

	SettingsButtonListener(KontaktberichtPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
	}
}
