/*
 * Sets owner.brancheCombo to the item matching column 2 of the given row; formInitialised is
 * cleared around the call and always ends true.
 */
package melvaza.panels;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class BrancheComboUpdater implements IListener {
    StellenangebotAllgemeinPanel owner;
    
    BrancheComboUpdater(StellenangebotAllgemeinPanel new_owner) {owner = new_owner;}

    @Override
    public final void updateListener(Object o) {
        DataboxZeile zeile = (DataboxZeile) o;
        owner.formInitialised = false;
        TmUtils.setComboItem(zeile.get(2),owner.brancheCombo);
        owner.formInitialised = true;
    }
}
