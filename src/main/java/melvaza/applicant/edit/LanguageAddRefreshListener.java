package melvaza.applicant.edit;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmZahl;

/**
 * Refresh the list when an entry has been added.
 */
final class LanguageAddRefreshListener implements TabellenRefreshListener {
	/** The parent listener. */
    private LanguageAddAction parent;
    
	/**
	 * Creates the listener.
	 * @param parent The parent listener.
	 */
    LanguageAddRefreshListener(final LanguageAddAction parent) {
		this.parent = parent;
	}
	
	/**
	 * Puts the row into owner.languageModel and redraws the table. The label shows the row count
	 * in brackets, e.g. 4 rows gives "[4]". A null label is skipped.
	 */
	public final void refreshTabelle(final DataboxZeile dbZeile) {
        TmTabelle.refreshTabelle(parent.owner.languageModel, dbZeile, parent.table);
		
        // update number of items in the list
        if (parent.label != null) {
            parent.label.setText("[" + TmZahl.getZahlToString(parent.owner.controller, parent.table.getRowCount()) + "]");
        }
	}
}
