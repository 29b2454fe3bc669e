package melvaza.contactreport;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class ApplicationLinksSelectListener implements IListener {
	private ContactReportPanel panel;

	ApplicationLinksSelectListener (ContactReportPanel panel)	{ this.panel=panel; }

	public final void updateListener (Object o)				{
		DataboxZeile ref, zeile = (DataboxZeile)o;
		panel.formInitialised = false;
		// The application row fills the application fields. When column 9 or 23 holds a key found
		// in table 2930 or 2950, that offer or applicant fills the job or applicant fields.
		panel.fillApplicationFields(zeile);
		if (!zeile.get(9).isEmpty() && (ref = panel.controller.getData().getTabelle(2930, 0).suchen(4, zeile.get(9))) != null) {
			panel.fillJobFields(ref);
		}
		if (!zeile.get(23).isEmpty() && (ref = panel.controller.getData().getTabelle(2950, 0).suchen(4, zeile.get(23))) != null) {
			panel.fillApplicantFields(ref);
		}
		panel.formInitialised = true;
	}
}
