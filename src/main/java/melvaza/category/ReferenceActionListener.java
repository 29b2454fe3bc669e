package melvaza.category;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener bound to one CompetenceDialog, which it keeps in owner.
 */
final class ReferenceActionListener implements ActionListener {
   private CompetenceDialog owner;

   ReferenceActionListener(CompetenceDialog dialog) {
      this.owner = dialog;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      CompetenceDialog.deleteSubcategorySelected(owner, event);
    }
}
