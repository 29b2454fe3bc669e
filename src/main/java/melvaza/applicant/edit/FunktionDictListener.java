package melvaza.applicant.edit;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

/**
 * Selects column 2 of the row picked in the function dictionary in funktionCombo while
 * formInitialisiert is false. obj must be a DataboxZeile.
 */
final class FunktionDictListener implements IListener {

   private BerufserfahrungEditPanel owner;

   FunktionDictListener(BerufserfahrungEditPanel bP) {
       owner = bP;
   }

   @Override
   public final void updateListener(Object obj) {
       DataboxZeile dataRow = (DataboxZeile) obj;
       owner.formInitialisiert = false;
       TmUtils.setComboItem(dataRow.get(2), owner.funktionCombo);
       owner.formInitialisiert = true;
   }

}
