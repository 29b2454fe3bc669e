/*
 * Refresh callback for the edit dialog: it reloads the list's table model with the row it receives
 * and rewrites the row count label, using the panel, table and label held by its EditRowListener.
 */
package melvaza.contactreport;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmZahl;

final class EditRowRefreshListener implements TabellenRefreshListener {
	private EditRowListener listener;

	EditRowRefreshListener(EditRowListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void refreshTabelle(DataboxZeile dto) {
		TmTabelle.refreshTabelle(listener.panel.model, dto, listener.table);
		// Skipped when the listener was created without a count label.
		if (listener.countLabel != null) {
			listener.countLabel.setText("[" + TmZahl.getZahlToString(listener.panel.controller, listener.table.getRowCount()) + "]");
		}
	}
}
