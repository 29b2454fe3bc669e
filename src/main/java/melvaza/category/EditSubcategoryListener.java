package melvaza.category;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for the subcategory edit button; it keeps the dialog it belongs to.
 */
final class EditSubcategoryListener implements ActionListener {
   private CompetenceDialog owner;

   EditSubcategoryListener(CompetenceDialog dialog) {
      this.owner = dialog;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      CompetenceDialog.editSubcategorySelected(owner, event);
    }
}
