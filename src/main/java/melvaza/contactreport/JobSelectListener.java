package melvaza.contactreport;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class JobSelectListener implements IListener {
	private ContactReportPanel panel;

	JobSelectListener (ContactReportPanel panel)			{ this.panel=panel; }

	public final void updateListener (Object o)				{
		DataboxZeile zeile = (DataboxZeile)o;
		// formInitialised stays false while fields are refilled, and stays false if fillJobFields
		// throws.
		panel.formInitialised = false;
		panel.fillJobFields(zeile);
		panel.formInitialised = true;
	}
}
