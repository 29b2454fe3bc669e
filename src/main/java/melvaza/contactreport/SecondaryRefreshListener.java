package melvaza.contactreport;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class SecondaryRefreshListener implements IListener {
	private ContactReportPanel panel;

	SecondaryRefreshListener (ContactReportPanel panel)		{ this.panel=panel; }

	public final void updateListener (Object o)				{
		DataboxZeile zeile = (DataboxZeile)o;
		// initialised stays false while fields are refilled, and stays false if
		// fillApplicationFields throws.
		panel.formInitialised = false;
		panel.fillApplicationFields(zeile);
		panel.formInitialised = true;
	}
}
