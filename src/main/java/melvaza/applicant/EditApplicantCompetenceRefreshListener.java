/*
 * Callback for the dialog opened by EditApplicantCompetenceListener; it ignores the row it
 * receives and calls refreshTables on that listener's owner.
 */
package melvaza.applicant;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;

final class EditApplicantCompetenceRefreshListener implements TabellenRefreshListener {
    private EditApplicantCompetenceListener listener;

    EditApplicantCompetenceRefreshListener(EditApplicantCompetenceListener listener_ ) {
        listener = listener_;
    }

    @Override
    public void refreshTabelle(DataboxZeile zeile) {
        listener.owner.refreshTables();
    }
}
