/*
 * Passes column 2 of the picked row to TmUtils.setComboItem for the owner's comboSource, with
 * formInitialized cleared during the change and set again afterwards.
 */
package melvaza.applicant;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class SourcePickedListener implements IListener {

   private ApplicationGeneralPanel owner;

   SourcePickedListener(ApplicationGeneralPanel panel) {
       owner = panel;
   }

   @Override
   public final void updateListener(Object obj) {
       DataboxZeile dataRow = (DataboxZeile) obj;
       owner.formInitialized = false;
       TmUtils.setComboItem(dataRow.get(2), owner.comboSource);
       owner.formInitialized = true;
   }

}
