/*
 * Handles the F5 create item by calling the frame's openApplicationTab, which opens the
 * application panel with no row.
 */
package melvaza.jobs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NewApplicationAction implements ActionListener {
		private EmploymentFrame frame;
		
		NewApplicationAction( EmploymentFrame frame ) {
			this.frame = frame;
		}
		
		public final void actionPerformed( final ActionEvent arg0) {
			frame.openApplicationTab();
		}
	}
