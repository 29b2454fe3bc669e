package melvaza.applicant.edit;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

/**
 * Selects column 2 of the row picked in the project experience dictionary in projekterfahrungCombo while
 * formInitialisiert is false. obj must be a DataboxZeile.
 */
final class ProjekterfahrungDictListener implements IListener {

   private BerufserfahrungEditPanel owner;

   ProjekterfahrungDictListener(BerufserfahrungEditPanel bP) {
       owner = bP;
   }

   @Override
   public final void updateListener(Object obj) {
       DataboxZeile dataRow = (DataboxZeile) obj;
       owner.formInitialisiert = false;
       TmUtils.setComboItem(dataRow.get(2), owner.projekterfahrungCombo);
       owner.formInitialisiert = true;
   }

}
