/*
 * Handles the F6 create item: it selects the applicant tab and opens that panel with no row,
 * showing a wait cursor meanwhile. These are the same steps as openOfferTab, written out inline.
 */
package melvaza.jobs;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NewApplicantAction implements ActionListener {
		private EmploymentFrame frame;
		
		NewApplicantAction( EmploymentFrame frame ) {
			this.frame = frame;
		}
		
		public final void actionPerformed( final ActionEvent arg0) {
			frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			frame.tabs.setSelectedComponent(frame.applicantPanel );
			frame.applicantPanel.openTab(null);
			frame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}
