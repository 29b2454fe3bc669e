/*
 * Selects, in the panel's category combo, the entry matching column 2 of the DataboxZeile passed
 * to updateListener.
 */
package melvaza.category;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class ComboUpdateListener implements IListener {
    private SubkategorieEditPanel panel;

    ComboUpdateListener(SubkategorieEditPanel panel) {
        this.panel = panel;
    }

    @Override
    public void updateListener(Object obj) {

        DataboxZeile zeile = (DataboxZeile) obj;

        // The flag is lowered only around this code-driven selection; obj must be a DataboxZeile
        // or the cast throws.
        panel.formInitialised = false;
        TmUtils.setComboItem(zeile.get(2), panel.categoryCombo);
        panel.formInitialised = true;
    }
}
