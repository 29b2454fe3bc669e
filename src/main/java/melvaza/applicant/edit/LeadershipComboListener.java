/*
 * Passes column 2 of the picked row to TmUtils.setComboItem for the owner's leadershipCombo,
 * keeping initialised false during the change and true again afterwards.
 */
package melvaza.applicant.edit;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class LeadershipComboListener implements IListener {

   private ExperiencePanel owner;

   LeadershipComboListener(ExperiencePanel eP) {
       owner = eP;
   }

   @Override
   public final void updateListener(Object obj) {
       DataboxZeile dataRow = (DataboxZeile) obj;
       owner.initialised = false;
       TmUtils.setComboItem(dataRow.get(2), owner.leadershipCombo);
       owner.initialised = true;
   }

}
