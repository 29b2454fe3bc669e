package melvaza.company.ui;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

/**
 * Copies status and colour from a row picked in the status list into the panel.
 */
final class StatusComboListener implements IListener {
    private GeneralDataPanel panel;

    StatusComboListener(GeneralDataPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void updateListener(Object value) {
        // The value must be a DataboxZeile; column 2 holds the status, column 3 the colour.
        DataboxZeile zeile = (DataboxZeile)value;
        String status = zeile.get(2);
        String colour = zeile.get(3);
        this.panel.initialised = false;
        TmUtils.setComboItem(status, this.panel.statusCombo);
        // The colour is stored while the flag is still false, so both fields change together.
        this.panel.statusColour = colour;
        this.panel.initialised = true;
    }
}
