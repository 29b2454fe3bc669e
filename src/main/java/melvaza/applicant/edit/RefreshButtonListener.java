/*
 * Reloads the owner's table without marking a row, then writes the new row count into countLabel
 * in brackets.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmZahl;

/** Aktionslistener für den ReloadButton
 **/
final class RefreshButtonListener
implements ActionListener
{
   private CompetencePanel owner;

   RefreshButtonListener(CompetencePanel owner)
   {
      this.owner = owner;
   }

   // Überschrieben Methoden:
   @Override
   public final void actionPerformed(ActionEvent event)
   {
      TmTabelle.refreshTabelle(owner.tableModel, null,owner.table);
            // Counted after the refresh so the label matches the reloaded rows.
            owner.countLabel.setText("[" +
                    TmZahl.getZahlToString(owner.controller, owner.table.getRowCount()) + "]");
   }
}
