/*
 * Refills the owning ApplicationGeneralPanel's job fields from the picked row while
 * formInitialized is false, then notifies the panel's listener with null and sets the flag again.
 */
package melvaza.applicant;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class OfferPickedListener implements IListener {

   private ApplicationGeneralPanel owner;

   OfferPickedListener(ApplicationGeneralPanel panel) {
       owner = panel;
   }

   @Override
   public final void updateListener(Object obj) {
       DataboxZeile dataRow = (DataboxZeile) obj;
       owner.formInitialized = false;
       owner.fillJobFields(dataRow);
       owner.listener.updateListener(null);
       owner.formInitialized = true;
   }

}
