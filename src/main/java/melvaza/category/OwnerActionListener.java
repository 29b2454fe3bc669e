package melvaza.category;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener bound to one CompetenceDialog, which it keeps in owner.
 */
final class OwnerActionListener implements ActionListener {
   private CompetenceDialog owner;

   OwnerActionListener(CompetenceDialog dialog) {
      this.owner = dialog;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      CompetenceDialog.deleteCategorySelected(owner, event);
    }
}
