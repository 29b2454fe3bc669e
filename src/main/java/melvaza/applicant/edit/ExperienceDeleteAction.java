/*
 * Removes the confirmed rows from table 2970 one by one, then refreshes the passed table from
 * experienceModel and, when a label is set, writes the new row count in brackets.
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
 * Deletes the selected experience rows after a yes/no prompt listing the company (column 11) of each
 * row.
 */
final class ExperienceDeleteAction implements ActionListener {

   private JTable table;
   private JLabel label;
   private ExperiencePanel owner;

   ExperienceDeleteAction(ExperiencePanel eP, JTable t, JLabel l) {
       owner = eP;
       table = t;
       label = l;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       // The selection is read from the owner's experienceTable, not from the table field; the
       // table field is only refreshed afterwards.
       int[] rowNumbers = owner.experienceTable.getSelectedRows();
       List<DataboxZeile> deleteRowList = new ArrayList<DataboxZeile>();
       String delString = "";
       DataboxZeile dataRow;
       for (int i = 0; i < rowNumbers.length; i++) {
           int index = rowNumbers[i];
           // Indices for which the model returns no row are skipped, so they are neither listed
           // nor deleted.
           if ((dataRow = owner.experienceModel.getObjNachIndex(index)) != null) {
               deleteRowList.add(dataRow);
               delString += "\n" + dataRow.get(11);
           }
       }
       String msg = owner.controller.s("wollen_sie_wirklich_folgende_betraege_loeschen");
       int option = JOptionPane.showConfirmDialog(null, msg + "\n" + delString, owner.controller.s("bestaetigung"), JOptionPane.YES_NO_OPTION);
       // OK_OPTION and YES_OPTION are both 0 in Swing, so only Yes continues, while No or closing
       // the dialog returns. With nothing selected the prompt still appears, and Yes deletes
       // nothing.
       if (option != JOptionPane.OK_OPTION) {
           return;
       }
       for (DataboxZeile row : deleteRowList) {
           owner.controller.getData().remove(2970, row);
       }
       TmTabelle.refreshTabelle(owner.experienceModel, null, table);
       if (label != null) {
           label.setText("[" + TmZahl.getZahlToString(owner.controller, table.getRowCount()) + "]");
       }
   }
}
