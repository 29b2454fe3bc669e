/*
 * Action listener that hides the CompetenceDialog passed to its constructor each time its action
 * fires, using setVisible(false).
 */
package melvaza.category;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseDialogListener implements ActionListener {
   private CompetenceDialog owner;

   CloseDialogListener(CompetenceDialog dialog) {
      this.owner = dialog;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      this.owner.setVisible(false);
   }
}
