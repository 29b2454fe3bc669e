package melvaza.category;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for the category delete button; it keeps the dialog it belongs to.
 */
final class DeleteCategoryListener implements ActionListener {
   private CompetenceDialog owner;

   DeleteCategoryListener(CompetenceDialog dialog) {
      this.owner = dialog;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      CompetenceDialog.deleteCategorySelected(owner, event);
    }
}
