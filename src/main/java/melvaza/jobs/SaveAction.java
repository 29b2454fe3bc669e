/*
 * Handles Ctrl+S by comparing the selected tab with each of the four record panels and calling
 * that panel's own refresh or save method. When the extras or settings tab is selected, or a
 * plugin tab, nothing happens.
 */
package melvaza.jobs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveAction implements ActionListener {
		private EmploymentFrame frame;
		
		SaveAction( EmploymentFrame frame ) {
			this.frame = frame;
		}
		
		public final void actionPerformed( final ActionEvent arg0) {
			if ( frame.tabs.getSelectedComponent() == frame.employerPanel ) 
				frame.employerPanel.refreshSelected();
			else if ( frame.tabs.getSelectedComponent() == frame.offerPanel )
				frame.offerPanel.refreshSelectedTab();
			else if ( frame.tabs.getSelectedComponent() == frame.applicationPanel )
				frame.applicationPanel.saveCurrentTab();
			else if ( frame.tabs.getSelectedComponent() == frame.applicantPanel )
				frame.applicantPanel.refreshSelected();
		}
	}
