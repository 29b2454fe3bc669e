/*
 * Connects the language add button to a dictionary picker. actionPerformed builds a combo-detail
 * setting over table 1040, titled with the localized sprachen text, and adjusts its list config.
 * It then shows that setting in a DialogEinstellungenDict whose callback is a
 * LanguageRefreshListener holding this listener; the callback reaches the panel through the panel
 * field.
 */
package melvaza.panels;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

/**
 * Opens a picker over dictionary table 1040. The chosen row arrives through
 * LanguageRefreshListener, which stores it for this offer.
 */
final class AddLanguageListener implements ActionListener {

    final QualificationPanel panel;

    AddLanguageListener(QualificationPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        PE_TAB_Dict_Combo_Detail panelPaar
                = new PE_TAB_Dict_Combo_Detail(panel.controller
                , panel.controller.s("sprachen")
                , 1040
                , 0
                , null);

        PanelEinstellungListeConfig config_to_change
                = panelPaar.getConfig();
        // Both config changes happen before panelPaar is wrapped in PE_TAB below: the detail part
        // is hidden and the dialog size is set to 550 by 600.
        config_to_change.setPanelDetailHide(true);
        config_to_change
                .setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dialog
                = new DialogEinstellungenDict(this.panel.controller
                , new PE_TAB(panel.controller, panelPaar, null)
                , new LanguageRefreshListener(this));
        dialog.setVisible(true);
    }

}
