package melvaza.applicant;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class DetailZeileListener implements IListener {

   private ApplicantEditPanel owner;

   DetailZeileListener(ApplicantEditPanel aEP) {
       owner = aEP;
   }

   @Override
   public final void updateListener(Object obj) {
       DataboxZeile dataRow = (DataboxZeile) obj;
       // formInitialized stays false across both the refill and the owner.listener call, and turns
       // true only after both.
       owner.formInitialized = false;
       owner.fillApplicantFields(dataRow);
       owner.listener.updateListener(null);
       owner.formInitialized = true;
   }

}
