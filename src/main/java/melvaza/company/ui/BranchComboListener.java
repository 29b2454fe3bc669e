/*
 * Puts the value from column 2 of a picked DataboxZeile into the branch combo of a
 * GeneralDataPanel, with the panel's initialised flag false during the update.
 */
package melvaza.company.ui;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class BranchComboListener implements IListener {
    private GeneralDataPanel panel;

    BranchComboListener(GeneralDataPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void updateListener(Object value) {
        DataboxZeile zeile = (DataboxZeile)value;
        String branch = zeile.get(2);
        this.panel.initialised = false;
        TmUtils.setComboItem(branch, this.panel.branchCombo);
        this.panel.initialised = true;
    }
}
