/*
 * Passes column 2 of the picked row to TmUtils.setComboItem for the owning SearchProfilePanel's
 * currentCareerLevelComboBox, keeping formInitialized false during the change and true again
 * afterwards.
 */
package melvaza.applicant.edit;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class CurrentCareerLevelComboRefreshListener implements IListener {

   private SearchProfilePanel owner;

   CurrentCareerLevelComboRefreshListener(SearchProfilePanel sPP) {
       owner = sPP;
   }

   @Override
   public final void updateListener(Object obj) {
       DataboxZeile dataRow = (DataboxZeile) obj;
       owner.formInitialized = false;
       TmUtils.setComboItem(dataRow.get(2), owner.currentCareerLevelComboBox);
       owner.formInitialized = true;
   }

}
