package melvaza.applicant.edit;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

/**
 * Selects column 2 of the row picked in the branch dictionary in brancheCombo while
 * formInitialisiert is false. obj must be a DataboxZeile.
 */
final class BrancheDictListener implements IListener {

   private BerufserfahrungEditPanel owner;

   BrancheDictListener(BerufserfahrungEditPanel bP) {
       owner = bP;
   }

   @Override
   public final void updateListener(Object obj) {
       DataboxZeile dataRow = (DataboxZeile) obj;
       owner.formInitialisiert = false;
       TmUtils.setComboItem(dataRow.get(2), owner.brancheCombo);
       owner.formInitialisiert = true;
   }

}
