package melvaza.applicant.edit;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmZahl;

// Struktur um nach dem Editieren eines Datensatzes eine Tabellenaktualisierung
// verbunden mit der Markierung der in der Editierten Zeile herbeizuführen:
final class EditRefreshListener
implements TabellenRefreshListener
{
   /**
    * owner.owner reaches the CompetencePanel through the EditRowListener.
    */
   private EditRowListener owner;

   EditRefreshListener(EditRowListener owner)
   {
      this.owner = owner;
   }

   @Override
   public final void refreshTabelle(DataboxZeile zuEditierenderSatz)
   {
      // Unlike the refresh button, passes the edited row instead of null. The count is updated
      // afterwards because the row count may have changed.
      TmTabelle.refreshTabelle(this.owner.owner.tableModel, zuEditierenderSatz,owner.table);

      // Label neu beschriften (wenn Objekt vorhanden):
      if (owner.countLabel != null)
      {
         owner.countLabel.setText("[" +
               TmZahl.getZahlToString(owner.owner.controller, owner.table.getRowCount()) + "]");
      }
   }
}
