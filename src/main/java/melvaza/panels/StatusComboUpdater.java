package melvaza.panels;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

/**
 * Copies column 2 of the chosen row into the owner's statusCombo, with the same flag handling as
 * KategorieComboUpdater.
 */
final class StatusComboUpdater implements IListener {

    private StellenangebotAllgemeinPanel owner;

    StatusComboUpdater(StellenangebotAllgemeinPanel owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void updateListener(Object object) {
        DataboxZeile zeileNeu = (DataboxZeile) object;
        /* avoids field checking logic */
        owner.formInitialised = false;
        TmUtils.setComboItem(zeileNeu.get(2), owner.statusCombo);
        owner.formInitialised = true;
    }

}
