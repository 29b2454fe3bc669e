/*
 * Passed to the settings tree: it selects the settings tab in the frame first, then selects the
 * given entry index in the tree.
 */
package melvaza.jobs;

import tmtemplate.einstellungen.InterfaceOpenEinstellungenTab;

final class SettingsTabOpener implements InterfaceOpenEinstellungenTab {
		private EmploymentFrame frame;
		
		SettingsTabOpener( EmploymentFrame frame ) {
			this.frame = frame;
		}
		
		public final void showEinstellungenTab(final int panelIndex) {
			frame.tabs.setSelectedComponent(frame.treePanel );
			frame.selectInTree(panelIndex);
		}
	}
