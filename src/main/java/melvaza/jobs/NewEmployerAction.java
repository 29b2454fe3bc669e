/*
 * Handles the F3 create item: it selects the employer tab and opens that panel with no row,
 * showing a wait cursor meanwhile.
 */
package melvaza.jobs;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NewEmployerAction implements ActionListener {
		private EmploymentFrame frame;
		
		NewEmployerAction( EmploymentFrame frame ) {
			this.frame = frame;
		}
		
		public final void actionPerformed( final ActionEvent arg0) {
			frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			frame.tabs.setSelectedComponent( frame.employerPanel);
			frame.employerPanel.openTab(null);
			frame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}
