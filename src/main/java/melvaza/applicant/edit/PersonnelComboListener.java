/*
 * Passes column 2 of the picked row to TmUtils.setComboItem for the owner's personnelCombo,
 * keeping initialised false during the change and true again afterwards.
 */
package melvaza.applicant.edit;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class PersonnelComboListener implements IListener {

   private ExperiencePanel owner;

   PersonnelComboListener(ExperiencePanel eP) {
       owner = eP;
   }

   @Override
   public final void updateListener(Object obj) {
       DataboxZeile dataRow = (DataboxZeile) obj;
       owner.initialised = false;
       TmUtils.setComboItem(dataRow.get(2), owner.personnelCombo);
       owner.initialised = true;
   }

}
