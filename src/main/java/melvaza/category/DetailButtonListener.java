/*
 * On a click, opens a settings dialog over data source 2997, the same source the panel's category
 * combo is filled from. The dialog is given a ComboUpdateListener bound to the panel, so that
 * listener's updates land in the panel's category combo.
 */
package melvaza.category;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;

final class DetailButtonListener implements ActionListener {
    private SubkategorieEditPanel panel;

    DetailButtonListener(SubkategorieEditPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {

        InterfacePanelEinstellungen_Detail panelDetail = new PE_TAB_Dict_Combo_Detail(panel.controller, panel.controller.s("kategorie"), 2997, 0, null);
        PanelEinstellungListeConfig c = panelDetail.getConfig();
        // The detail part is hidden and the dialog sized to 550 by 600 pixels before the dialog is
        // built from this config.
        c.setPanelDetailHide(true);
        c.setDialogSize(new Dimension(550, 600));
        var d = new DialogEinstellungenDict(panel.controller, new PE_TAB(panel.controller, panelDetail, null), new ComboUpdateListener(panel));
        d.setVisible(true);
    }
}
