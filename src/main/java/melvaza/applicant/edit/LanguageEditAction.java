/*
 * Acts as both the button handler and the dialog's refresh callback, so the table and label fields
 * stored here are the ones updated once the dialog reports the edited row.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.tmUtils.TmZahl;

/**
 * Opens the language dialog (2989) for exactly one selected row and, as its refresh callback,
 * reloads the language table and count afterwards.
 */
final class LanguageEditAction implements ActionListener, TabellenRefreshListener {

   private JTable table;
   private JLabel label;
   private ExperiencePanel owner;

   LanguageEditAction(ExperiencePanel eP, JTable t, JLabel l) {
       owner = eP;
       table = t;
       label = l;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       // Read from owner.languageTable; with no selection or more than one selected row, it
       // returns without opening a dialog.
       int[] rowNumbers = owner.languageTable.getSelectedRows();
       if (rowNumbers.length != 1) {
           return;
       }
       DataboxZeile row = owner.languageModel.getObjNachIndex(rowNumbers[0]);
       // The same row goes to the edit panel and to the dialog, and this object is passed as the
       // refresh listener.
       new DialogEinstellung_Edit(owner.controller, new SprachkenntnisEditPanel(owner.controller, null, row, owner.parentId),
          2989, 0, this, row, null);
   }

   @Override
   public final void refreshTabelle(DataboxZeile dataRow) {
       TmTabelle.refreshTabelle(owner.languageModel, dataRow, table);
       if (label != null) {
           label.setText("[" + TmZahl.getZahlToString(owner.controller, table.getRowCount()) + "]");
       }
   }
}
