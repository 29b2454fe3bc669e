package melvaza.contactreport;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class LinkedRowsRefreshListener implements IListener {
	private ContactReportPanel panel;

	LinkedRowsRefreshListener (ContactReportPanel panel)	{ this.panel=panel; }

	public final void updateListener (Object o)				{
		DataboxZeile ref, zeile = (DataboxZeile)o;
		panel.initialised = false;
		// The row's own values are filled in first. When column 9 or 23 holds a key found in table
		// 2930 or 2950, that row's values are filled over them. An empty key or a missing row
		// keeps the first fill.
		panel.fillApplicantFields(zeile);
		if (!zeile.get(9).isEmpty() && (ref = panel.controller.getData().getTabelle(2930, 0).suchen(4, zeile.get(9))) != null) {
			panel.fillApplicantFields(ref);
		}
		if (!zeile.get(23).isEmpty() && (ref = panel.controller.getData().getTabelle(2950, 0).suchen(4, zeile.get(23))) != null) {
			panel.fillJobFields(ref);
		}
		panel.initialised = true;
	}
}
