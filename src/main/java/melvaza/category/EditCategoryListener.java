package melvaza.category;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for the category edit button; it keeps the dialog it belongs to.
 */
final class EditCategoryListener implements ActionListener {
   private CompetenceDialog owner;

   EditCategoryListener(CompetenceDialog dialog) {
      this.owner = dialog;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      CompetenceDialog.editCategorySelected(owner, event);
    }
}
