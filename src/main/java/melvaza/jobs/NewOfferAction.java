/*
 * Handles the F4 create item by calling the frame's openOfferTab, which opens the offer panel with
 * no row.
 */
package melvaza.jobs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NewOfferAction implements ActionListener {
		private EmploymentFrame frame;
		
		NewOfferAction( EmploymentFrame frame ) {
			this.frame = frame;
		}
		
		public final void actionPerformed( final ActionEvent arg0) {
			frame.openOfferTab();
		}
	}
