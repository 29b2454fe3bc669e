/*
 * List selection listener that tells its CompetenceDialog to refresh the competence buttons on
 * every selection event, including events where the value is still adjusting.
 */
package melvaza.category;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class CompetenceSelectionListener implements ListSelectionListener {
   private CompetenceDialog owner;

   CompetenceSelectionListener(CompetenceDialog dialog) {
      this.owner = dialog;
   }

   @Override
   public final void valueChanged(ListSelectionEvent event) {
      this.owner.updateCompetenceButtons();
   }
}
