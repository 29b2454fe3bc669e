/*
 * Listener for the subcategory list of a CompetenceDialog: on every selection event, including
 * adjusting ones, it reloads the competences and then refreshes the subcategory buttons and the
 * competence buttons.
 */
package melvaza.category;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SubcategorySelectionListener implements ListSelectionListener {
   private CompetenceDialog owner;

   SubcategorySelectionListener(CompetenceDialog dialog) {
      this.owner = dialog;
   }

   @Override
   public final void valueChanged(ListSelectionEvent event) {
        owner.loadCompetences();
        owner.updateSubcategoryButtons();
        owner.updateCompetenceButtons();
    }
}
