/*
 * Listener that puts the value in column 2 of a row it is given into the general panel's gender
 * combo.
 */
package melvaza.applicant.edit;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

/**
 * Selects the gender combo from column 2 of the row passed in.
 */
final class GenderComboUpdater implements IListener {
    private ApplicantGeneralPanel panel;

    GenderComboUpdater(ApplicantGeneralPanel panel) {
        this.panel = panel;
    }

    public final void updateListener(Object obj) {
        // Casting fails for any source other than a DataboxZeile; formInitialised ends true
        // whatever it was before.
        DataboxZeile row = (DataboxZeile) obj;
        panel.formInitialised = false;

        TmUtils.setComboItem(row.get(2), panel.genderCombo);

        panel.formInitialised = true;
    }
}
