package melvaza.category;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event, unchanged, to the refresh handler of the dialog it was built for.
 */
final class ActionForwarder implements ActionListener {
   private CompetenceDialog owner;

   ActionForwarder(CompetenceDialog dialog) {
      this.owner = dialog;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
        owner.competenceRefreshButtonClicked(event);
    }
}
