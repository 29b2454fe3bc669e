package melvaza.company.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;

/**
 * Dictionary button of a general-data combo: opens the list, the pick goes to the callback.
 */
final class DictButtonListener implements ActionListener {
    private GeneralDataPanel panel;
    private InterfacePanelEinstellungen_Detail detail;
    private IListener callback;

    DictButtonListener(GeneralDataPanel panel, InterfacePanelEinstellungen_Detail detail, IListener callback) {
        this.panel = panel;
        this.detail = detail;
        this.callback = callback;
    }

    public final void actionPerformed(ActionEvent e) {
        panel.openDictionary(detail, callback);
    }
}
