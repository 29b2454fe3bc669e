package melvaza.contactreport;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class FormRefreshListener implements IListener {
	private ContactReportPanel panel;

	FormRefreshListener (ContactReportPanel panel)			{ this.panel=panel; }

	public final void updateListener (Object o)				{
		DataboxZeile zeile = (DataboxZeile)o;
		// initialised stays false while fields are refilled, and stays false if fillJobFields
		// throws.
		panel.formInitialised = false;
		panel.fillJobFields(zeile);
		panel.formInitialised = true;
	}
}
