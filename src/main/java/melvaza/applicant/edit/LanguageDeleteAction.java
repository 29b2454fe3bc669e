/*
 * Gathers the selected language rows, shows them in one confirmation prompt, then removes each
 * gathered row from box 2989 and reloads the table and optional count label.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmZahl;

/**
 * Deletes the selected language rows (2989) after a yes/no prompt listing language and level.
 */
final class LanguageDeleteAction implements ActionListener {

   private JTable table;
   private JLabel label;
   private ExperiencePanel owner;

   LanguageDeleteAction(ExperiencePanel eP, JTable t, JLabel l) {
       owner = eP;
       table = t;
       label = l;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       List<DataboxZeile> deleteRowList = new ArrayList<DataboxZeile>();
       String delString = "";
       DataboxZeile dataRow;
       // The selection comes from owner.languageTable, while the refresh and count use the table
       // field. Indexes without a model row are skipped in both the prompt and the delete.
       for (int index : owner.languageTable.getSelectedRows()) {
           if ((dataRow = owner.languageModel.getObjNachIndex(index)) != null) {
               deleteRowList.add(dataRow);
               delString += "\n" + dataRow.get(4) + " " + dataRow.get(5);
           }
       }
       String msg = owner.controller.s("wollen_sie_wirklich_folgende_betraege_loeschen");
       int option = JOptionPane.showConfirmDialog(null, msg + "\n" + delString, owner.controller.s("bestaetigung"), JOptionPane.YES_NO_OPTION);
       // Only Yes continues; No or closing the prompt returns before anything is removed.
       if (option != JOptionPane.YES_OPTION) {
           return;
       }
       for (DataboxZeile row : deleteRowList) {
           owner.controller.getData().remove(2989, row);
       }
       // Null is passed as the row, since nothing new is placed. Afterwards the label counts
       // whatever the table now holds.
       TmTabelle.refreshTabelle(owner.languageModel, null, table);
       if (label != null) {
           label.setText("[" + TmZahl.getZahlToString(owner.controller, table.getRowCount()) + "]");
       }
   }
}
