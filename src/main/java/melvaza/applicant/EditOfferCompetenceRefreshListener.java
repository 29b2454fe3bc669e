/*
 * Refresh callback for the dialog opened by EditOfferCompetenceListener: the row argument is
 * ignored and the owner's refreshTables runs.
 */
package melvaza.applicant;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;

final class EditOfferCompetenceRefreshListener implements TabellenRefreshListener {
    private EditOfferCompetenceListener listener;

    EditOfferCompetenceRefreshListener(EditOfferCompetenceListener listener_ ) {
        listener = listener_;
    }

    @Override
    public void refreshTabelle(DataboxZeile zeile) {
        listener.owner.refreshTables();
    }
}
