package melvaza.panels;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmZahl;

/**
 * Refresh callback for the competence edit dialog: after an edit it reloads the owner's table and
 * rewrites the row count label.
 */
final class CompetenceRefreshListener implements TabellenRefreshListener {
    private EditCompetenceListener owner;

    CompetenceRefreshListener(EditCompetenceListener owner) {
        super();
        this.owner = owner;
    }

    public final void refreshTabelle(DataboxZeile zeile) {
        // The edited row is handed to refreshTabelle, whereas the add and delete paths pass null.
        TmTabelle.refreshTabelle(owner.panel.competenceModel
                , zeile
                , owner.table);
        if(owner.countLabel != null)
            owner.countLabel.setText("["+ TmZahl.getZahlToString(owner.panel.controller,
                    owner.table.getRowCount())+"]");
    }
}
