/*
 * Copies column 2 of the chosen row into the owner's kategorieCombo, with the owner's
 * formInitialised flag set to false during the change and back to true afterwards, so readers of
 * that flag see false while the combo updates.
 */
package melvaza.panels;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class KategorieComboUpdater implements IListener {

    private StellenangebotAllgemeinPanel owner;

    KategorieComboUpdater(StellenangebotAllgemeinPanel owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void updateListener(Object object) {
        DataboxZeile zeileNeu = (DataboxZeile) object;
        /* avoids field checking logic */
        owner.formInitialised = false;
        TmUtils.setComboItem(zeileNeu.get(2), owner.kategorieCombo);
        owner.formInitialised = true;

    }

}
