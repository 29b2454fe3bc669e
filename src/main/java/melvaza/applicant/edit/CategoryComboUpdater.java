/*
 * Listener that puts the value in column 2 of a row it is given into the general panel's category
 * combo.
 */
package melvaza.applicant.edit;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

/**
 * Selects the category combo from column 2 of the row passed in.
 */
final class CategoryComboUpdater implements IListener {
    private ApplicantGeneralPanel panel;

    CategoryComboUpdater(ApplicantGeneralPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void updateListener(Object source) {
        // The source must be a DataboxZeile, or the cast throws; the flag is cleared around the
        // selection and then always set to true.
        DataboxZeile row = (DataboxZeile) source;
        panel.formInitialised = false;
        TmUtils.setComboItem(row.get(2), panel.categoryCombo);
        panel.formInitialised = true;
    }
}
