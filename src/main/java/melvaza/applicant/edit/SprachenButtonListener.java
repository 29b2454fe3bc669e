/*
 * Opens a dictionary dialog over box 1040, titled with the localized sprachen text, with its
 * detail panel hidden and a size of 550 by 600 pixels. The row picked there goes to a
 * SpracheSelectListener, which selects the matching item in the panel's spracheCombo.
 */
package melvaza.applicant.edit;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

 final class SprachenButtonListener implements ActionListener {
         private  SprachkenntnisEditPanel panel;

    SprachenButtonListener(SprachkenntnisEditPanel panel) {
         this.panel = panel;
   }

     public void actionPerformed(ActionEvent evt) {
      PE_TAB_Dict_Combo_Detail detailTab;
      PanelEinstellungListeConfig config;
      DialogEinstellungenDict dialog;
      
      detailTab = new PE_TAB_Dict_Combo_Detail(this.panel.controller,
                                               this.panel.controller.s("sprachen"), 1040,
                                                0, null);
      // Hiding the detail panel and setting the size happen on the config before detailTab is
      // wrapped in the PE_TAB that the dialog shows.
      config = detailTab.getConfig();
      config.setPanelDetailHide(true);
      config.setDialogSize(new Dimension(550,600));
      
      dialog = new DialogEinstellungenDict(this.panel.controller,
                                           new PE_TAB(this.panel.controller, detailTab, null), 
                                           new SpracheSelectListener(this.panel));
      dialog.setVisible(true);

     }

 }
