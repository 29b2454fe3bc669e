package melvaza.company.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmUtils;

/**
 * A status chosen in the box brings its colour from the status list (2902: name in column 2,
 * colour in column 3), as a pick from the list does.
 */
final class StatusColourListener implements ActionListener {
    private GeneralDataPanel panel;

    StatusColourListener(GeneralDataPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        DataboxZeile status = panel.controller.getData().getTabelle(2902, 0).suchen(2, TmUtils.getComboValue(panel.statusCombo));
        panel.statusColour = status == null ? "" : status.get(3);
    }
}
