package melvaza.contactreport;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class ApplicationSelectListener implements IListener {
	private ContactReportPanel panel;

	ApplicationSelectListener (ContactReportPanel panel)		{ this.panel=panel; }

	public final void updateListener (Object o)				{
		DataboxZeile zeile = (DataboxZeile)o;
		// formInitialised stays false while fields are refilled, and stays false if
		// fillApplicationFields throws.
		panel.formInitialised = false;
		panel.fillApplicationFields(zeile);
		panel.formInitialised = true;
	}
}
