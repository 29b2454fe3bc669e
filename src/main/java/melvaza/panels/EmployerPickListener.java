package melvaza.panels;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class EmployerPickListener implements IListener {
    StellenangebotAllgemeinPanel owner;
    
    EmployerPickListener(StellenangebotAllgemeinPanel new_owner) {owner = new_owner;}

    @Override
    public final void updateListener(Object o) {
        DataboxZeile zeile = (DataboxZeile) o;
        // formInitialised is false only while setArbeitgeber runs. The argument must be a
        // DataboxZeile.
        owner.formInitialised = false;
        owner.setArbeitgeber(zeile);
        owner.formInitialised = true;
    }
}
