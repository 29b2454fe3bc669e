/*
 * Refills the owning ApplicationGeneralPanel's applicant fields from the picked row with
 * formInitialized cleared, then notifies the panel's listener with null before setting the flag
 * back.
 */
package melvaza.applicant;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class ApplicantPickedListener implements IListener {

   private ApplicationGeneralPanel owner;

   ApplicantPickedListener(ApplicationGeneralPanel panel) {
       owner = panel;
   }

   @Override
   public final void updateListener(Object obj) {
       DataboxZeile dataRow = (DataboxZeile) obj;
       owner.formInitialized = false;
       owner.fillApplicantFields(dataRow);
       owner.listener.updateListener(null);
       owner.formInitialized = true;
   }

}
