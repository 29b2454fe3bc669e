/*
 * Opens the edit dialog for the single selected competence row. actionPerformed returns unless
 * exactly one row is selected, then looks that row up in the owner's tableModel. It hands the row,
 * a new CompetenceEditPanel and an EditRefreshListener over this object to DialogEinstellung_Edit
 * for data set 2991.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.einstellungen.DialogEinstellung_Edit;

  // Aktionslistener für den "Daten ändern"-Button:
  final class EditRowListener
  implements ActionListener
  {
     /**
      * Package-private so EditRefreshListener can reach the table, the label and the panel through
      * this object.
      */
     final JTable table;
     final JLabel countLabel;
     final CompetencePanel owner;

     EditRowListener(CompetencePanel owner_, JTable table_, JLabel countLabel_)
     {
        this.owner = owner_;
        this.table = table_;
        this.countLabel = countLabel_;
     }

     // Überschrieben Methoden:
     @Override
   public final void actionPerformed(ActionEvent event)
     {
        // Zugriff auf den TableModel:
        TabellenModell meinTableModel = this.owner.tableModel;

        // Variablendeklarationen:
        int[] selektierteZeilen = this.owner.table.getSelectedRows();
        DataboxZeile zuEditierenderSatz = null;

        // Prüfen, ob nur eine Zeile ausgewählt ist:
        if (selektierteZeilen.length != 1)
        {
           // No selection or several rows, for example two, opens nothing.
           return;
        }

        // Die einzelne ausgewählte Zeile im Bearbeitungsdialog öffnen:
        zuEditierenderSatz = meinTableModel.getObjNachIndex(selektierteZeilen[0]);

        // A new CompetenceEditPanel is built for every edit, so its default level and cleared
        // fields start fresh.
        new DialogEinstellung_Edit(this.owner.controller, new CompetenceEditPanel(this.owner.controller)
        , 2991, 0,
        new EditRefreshListener(this), zuEditierenderSatz, null);
     }
  }
