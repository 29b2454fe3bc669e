/*
 * Post-processes each row imported into table 2900, which the import menu labels as employers. It
 * stamps columns 0 and 2 with the current time. When column 4 is empty, it assigns the prefix plus
 * the next counter value not yet used in column 4 of table 2900, and saves that counter as the
 * setting.
 */
package melvaza.jobs;

import melvaza.company.ui.GeneralDataPanel;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.DialogImportInterface;
import tmtemplate.tmUtils.TmTimestamp;

final class EmployerImportHandler implements DialogImportInterface {
		private EmploymentFrame frame;
		
		EmployerImportHandler( EmploymentFrame frame ) {
			this.frame = frame;
		}
		
		public final void nachbearbeiten(final DataboxZeile zeile) {
			zeile.set(0, TmTimestamp.getCurTimeStamp());
			zeile.set(2, TmTimestamp.getCurTimeStamp());

			// Key einpflegen
			if (zeile.get(4).isEmpty()) {
				String pre = frame.app.getEinstellung(GeneralDataPanel.praefixKey);
				if (pre == null) {
					pre = "";
				}
				
				// A null prefix counts as empty. With no prefix, a stored counter of 12 and "13"
				// taken, the row gets "14" and 14 is stored.
				int curCtr = frame.app.getEinstellungInt(GeneralDataPanel.nummerKey) + 1;				
				while (existsKey(pre + curCtr)) {
					curCtr++;
				}
				
				frame.app.setEinstellung(GeneralDataPanel.nummerKey, "" + curCtr);
				zeile.set(4, pre + curCtr);
			}
		}
		
		private boolean existsKey(final String key) {
			for (final DataboxZeile z : frame.app.getData().getTabelle(2900, 0).getZeilen()) {
				if (z.get(4).equals(key)) {
					return true;
				}
			}
			return false;
		}
	}
