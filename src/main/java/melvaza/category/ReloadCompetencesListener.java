package melvaza.category;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Reloads the competence list of the dialog it was built for on every action event.
 */
final class ReloadCompetencesListener implements ActionListener {
   private CompetenceDialog owner;

   ReloadCompetencesListener(CompetenceDialog dialog) {
      this.owner = dialog;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
        owner.loadCompetences();
    }
}
