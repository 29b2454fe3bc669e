/*
 * Deletes the selected competence rows after a yes/no question, then reloads the table and its
 * counter. actionPerformed resolves each selected index through the owner's tableModel and builds
 * the question from column 3 of those rows. Only on YES does it remove them from data set 2991,
 * then it calls TmTabelle.refreshTabelle and rewrites countLabel.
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

  final class CompetenceDeleteListener
  implements ActionListener
  {
     /**
      * The same JTable as owner.table, handed in by initTabelle; it is refreshed and counted after
      * a deletion.
      */
     private JTable table;
     /**
      * May be null, in which case the counter text is left as it was.
      */
     private JLabel countLabel;
     private CompetencePanel owner;

     CompetenceDeleteListener(CompetencePanel owner, JTable table, JLabel countLabel)
     {
        this.owner = owner;
        this.table = table;
        this.countLabel = countLabel;
     }

     // Überschriebene Methoden:
     @Override
     public final void actionPerformed(ActionEvent event)
     {
        // Variablendefinitionen:
        int[] indexe = owner.table.getSelectedRows();
        DataboxZeile objekt = null;
        // All rows are collected before any removal, so every selected index is resolved against
        // the unchanged model.
        List<DataboxZeile> zuEntfernen = new ArrayList<DataboxZeile>();
        // Gets one line per row from column 3; two rows whose column 3 reads Java and SQL add
        // those two lines below the question.
        String meldungsText = "";

        // Alle selektierten Zeilen im DTO markieren:
        for (int i = 0; i < indexe.length; i++)
        {
           int index = indexe[i];

           objekt = owner.tableModel.getObjNachIndex(index);

           // A null lookup result is skipped, so it is neither listed nor removed.
           if (objekt != null)
           {

              zuEntfernen.add(objekt);
              meldungsText = meldungsText + "\n" + objekt.get(3);
           }
        }

        // Nachfragen, ob der Benutzer das auch wirklich will:
        String meldung =
           owner.controller.s("wollen_sie_wirklich_folgende_betraege_loeschen");
        // With nothing selected the question still appears without a list, and YES then removes
        // nothing but still refreshes.
        int rueckgabewert = JOptionPane.showConfirmDialog(null,
              meldung + "\n" + meldungsText,
              owner.controller.s("bestaetigung"),
              JOptionPane.YES_NO_OPTION);

        // Any answer other than YES, including closing the dialog, returns before any data
        // changes.
        if (rueckgabewert != JOptionPane.YES_OPTION)
        {
           return;
        }
        else
        {
           // Alle selektierten Zeilen in der Datenbasis löschen
           for (final DataboxZeile zeile: zuEntfernen)
           {
              // Data set 2991 is the one initTabelle built the table model on.
              owner.controller.getData().remove(
                    2991,
                    zeile);
           }

           // Tabelle aktuell neu einlesen
           TmTabelle.refreshTabelle(owner.tableModel, null, this.table);

           // Label neu beschriften (wenn Objekt vorhanden):
           if (this.countLabel!= null)
           {
              // Neuen Zählerwert anzeigen:
              this.countLabel.setText("[" +
                    TmZahl.getZahlToString(owner.controller, this.table.getRowCount()) + "]");
           }
        }
     }

  }
