package melvaza.category;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener bound to one CompetenceDialog, which it keeps in owner.
 */
final class ParentActionListener implements ActionListener {
   private CompetenceDialog owner;

   ParentActionListener(CompetenceDialog dialog) {
      this.owner = dialog;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      CompetenceDialog.editSubcategorySelected(owner, event);
    }
}
