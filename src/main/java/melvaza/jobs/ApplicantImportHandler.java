/*
 * Post-processes each row imported into table 2950, which the import menu labels as applicants. It
 * stamps columns 0 and 2 with the current time. When column 4 is empty, it builds a number from
 * the configured prefix plus the next counter value, and saves that counter back as the setting.
 */
package melvaza.jobs;

import melvaza.applicant.edit.ApplicantGeneralPanel;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.DialogImportInterface;
import tmtemplate.tmUtils.TmTimestamp;

final class ApplicantImportHandler implements DialogImportInterface {
		private EmploymentFrame frame;
		
		ApplicantImportHandler( EmploymentFrame frame ) {
			this.frame = frame;
		}
		
		public final void nachbearbeiten(final DataboxZeile zeile) {
			zeile.set(0, TmTimestamp.getCurTimeStamp());
			zeile.set(2, TmTimestamp.getCurTimeStamp());

			// Key einpflegen
			if (zeile.get(4).isEmpty()) {
				String pre = frame.app.getEinstellung(ApplicantGeneralPanel.numberPrefixKey);
				if (pre == null) {
					pre = "";
				}
				
				int curCtr = frame.app.getEinstellungInt(ApplicantGeneralPanel.numberCounterKey) + 1;				
				// The counter skips any value already in column 4 of table 2950. For example, with
				// prefix "B", a stored counter of 7 and "B8" taken, the row gets "B9" and 9 is
				// saved.
				while (existsKey(pre + curCtr)) {
					curCtr++;
				}
				
				frame.app.setEinstellung(ApplicantGeneralPanel.numberCounterKey, "" + curCtr);
				zeile.set(4, pre + curCtr);
			}
		}
		
		private boolean existsKey(final String key) {
			for (final DataboxZeile z : frame.app.getData().getTabelle(2950, 0).getZeilen()) {
				if (z.get(4).equals(key)) {
					return true;
				}
			}
			return false;
		}
	}
