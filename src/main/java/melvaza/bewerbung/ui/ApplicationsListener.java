package melvaza.bewerbung.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * The show button opens the selected application; showing the tab reloads the list.
 */
final class ApplicationsListener extends ComponentAdapter implements ActionListener {
	private BewerbungsPanel panel;

	ApplicationsListener(BewerbungsPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent e) {
		panel.showSelected();
	}

	@Override
	public void componentShown(ComponentEvent e) {
		panel.refresh();
	}
}
