/*
 * Selects the entry matching column 2 of the received row in owner.anstellungsartCombo, with
 * formInitialised false during the call and set to true afterwards, whatever it was before.
 */
package melvaza.panels;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class AnstellungsartComboUpdater implements IListener {
    StellenangebotAllgemeinPanel owner;
    
    AnstellungsartComboUpdater(StellenangebotAllgemeinPanel new_owner) {owner = new_owner;}

    @Override
    public final void updateListener(Object o) {
        DataboxZeile zeile = (DataboxZeile) o;
        owner.formInitialised = false;
        TmUtils.setComboItem(zeile.get(2),owner.anstellungsartCombo);
        owner.formInitialised = true;
    }
}
