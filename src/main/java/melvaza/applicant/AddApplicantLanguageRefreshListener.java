/*
 * Forwards a table-refresh callback to the owning language listener's panel, so every refresh
 * request re-reads all of that panel's tables instead of only the changed row.
 */
package melvaza.applicant;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;

final class AddApplicantLanguageRefreshListener implements TabellenRefreshListener {


    //<editor-fold defaultstate="collapsed" desc="Attribute">
    private AddApplicantLanguageListener parent;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Konstruktor">
    AddApplicantLanguageRefreshListener(AddApplicantLanguageListener parent) {
        this.parent = parent;
    }
    //</editor-fold>

    @Override
    public final void refreshTabelle(DataboxZeile row) {
        // The row argument is ignored; the refresh goes through parent.owner, so parent must
        // already have its owner set when a refresh arrives.
        parent.owner.refreshTables();
    }
}
