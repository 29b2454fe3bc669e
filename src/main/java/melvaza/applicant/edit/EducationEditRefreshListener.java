package melvaza.applicant.edit;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmZahl;

/**
 * Refresh the list when a table row has been edited.
 */
final class EducationEditRefreshListener implements TabellenRefreshListener {
	
	/** The parent listener. */
    private EducationEditAction parent;
	
	/**
	 * Creates the listener.
	 * @param parent The parent listener.
	 */
	EducationEditRefreshListener(final EducationEditAction parent) {
		this.parent = parent;
	}
	
	/**
	 * Refreshes owner.educationModel with the given row and redraws the table. The label shows the
	 * row count in brackets, formatted through TmZahl, e.g. 3 rows gives "[3]". A null label is
	 * skipped.
	 */
	public final void refreshTabelle(final DataboxZeile dbZeile) {
        TmTabelle.refreshTabelle(parent.owner.educationModel, dbZeile, parent.table);
		
        // update number of items in the list
        if (parent.label != null) {
            parent.label.setText("[" + TmZahl.getZahlToString(parent.owner.controller, parent.table.getRowCount()) + "]");
        }
	}
}
