/*
 * Puts the value from column 2 of a picked DataboxZeile into the category combo of a
 * GeneralDataPanel; the panel's initialised flag reads false while setComboItem runs and true
 * afterwards.
 */
package melvaza.company.ui;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class CategoryComboListener implements IListener {
    private GeneralDataPanel panel;

    CategoryComboListener(GeneralDataPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void updateListener(Object value) {
        DataboxZeile zeile = (DataboxZeile)value;
        String category = zeile.get(2);
        this.panel.initialised = false;
        TmUtils.setComboItem(category, this.panel.categoryCombo);
        this.panel.initialised = true;
    }
}
