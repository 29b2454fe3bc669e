package melvaza.category;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for the subcategory delete button; it keeps the dialog it belongs to.
 */
final class DeleteSubcategoryListener implements ActionListener {
   private CompetenceDialog owner;

   DeleteSubcategoryListener(CompetenceDialog dialog) {
      this.owner = dialog;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      CompetenceDialog.deleteSubcategorySelected(owner, event);
    }
}
