package melvaza.jobs;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class TabChangeListener implements ChangeListener {
		private EmploymentFrame frame;
		
		TabChangeListener( EmploymentFrame frame ) {
			this.frame = frame;
		}
		
		/**
		 * Registered by the frame on its tabs. Tab changes are currently ignored.
		 */
		public final void stateChanged( final ChangeEvent arg0) {
			// nothing to do when the selected tab changes
		}
	}
