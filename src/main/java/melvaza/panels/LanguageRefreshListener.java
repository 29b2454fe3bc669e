package melvaza.panels;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmZahl;

/**
 * Turns a picked language row into a new 2932 row for this panel's offer.
 */
final class LanguageRefreshListener implements IListener {
    private AddLanguageListener owner;

    LanguageRefreshListener(AddLanguageListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void updateListener(Object object) {
        DataboxZeile entry = (DataboxZeile) object;
        DataboxZeile zeileNeu = owner.panel.controller.newDto();
        // Columns 0 and 2 each get their own getCurTimeStamp call, so they can differ. Column 1
        // stays as newDto left it.
        zeileNeu.set(0, TmTimestamp.getCurTimeStamp());
        zeileNeu.set(2, TmTimestamp.getCurTimeStamp());
        // Column 3 must hold the offer id, since languageFilter matches on it.
        zeileNeu.set(3, String.valueOf(owner.panel.offerId));
        // Column 2 of the picked row becomes column 4 of the new row.
        zeileNeu.set(4, entry.get(2));


        // Nothing prevents storing a language twice; picking it again adds another row.
        owner.panel.controller.getData().add(2932, zeileNeu);

        TmTabelle.refreshTabelle(owner.panel.languageModel, null, owner.panel.languageTable);
        owner.panel.languageCountLabel.setText("[" + TmZahl.getZahlToString(owner.panel.controller,
                owner.panel.languageTable.getRowCount()) + "]");
    }
}
