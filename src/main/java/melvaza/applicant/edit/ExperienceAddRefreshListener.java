/*
 * After the dialog closes, refreshes the action's table from the owner's experienceModel using the
 * returned row; when the action has a label, it writes the table's row count, formatted by TmZahl,
 * inside square brackets.
 */
package melvaza.applicant.edit;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmZahl;

final class ExperienceAddRefreshListener implements TabellenRefreshListener {

   private ExperienceAddAction owner;

   ExperienceAddRefreshListener(ExperienceAddAction action) {
       owner = action;
   }

   @Override
   public final void refreshTabelle(DataboxZeile dataRow) {
       TmTabelle.refreshTabelle(owner.owner.experienceModel, dataRow, owner.table);
       if (owner.label != null) {
   	       owner.label.setText("[" + TmZahl.getZahlToString(owner.owner.controller, owner.table.getRowCount()) + "]");
       }
   }
}
