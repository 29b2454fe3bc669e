package melvaza.company.ui;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

/**
 * Copies status and description from a picked data row into the panel.
 */
final class OfferComboListener implements IListener {
    private GeneralDataPanel panel;

    OfferComboListener(GeneralDataPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void updateListener(Object value) {
        // The value must be a DataboxZeile; column 2 holds the status, column 3 the description.
        DataboxZeile zeile = (DataboxZeile)value;
        String status = zeile.get(2);
        String description = zeile.get(3);
        this.panel.initialised = false;
        TmUtils.setComboItem(status, this.panel.statusCombo);
        // The description is stored while the flag is still false, so both fields change together.
        this.panel.statusDescription = description;
        this.panel.initialised = true;
    }
}
