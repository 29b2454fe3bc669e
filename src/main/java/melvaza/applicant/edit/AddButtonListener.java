/*
 * Listener added to the add button in initComponents; it only stores its panel, while
 * ListDialogListener, added in initTabelle, opens the selection dialog.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Hilfsklassen:
final class AddButtonListener
implements ActionListener
{
   private CompetencePanel owner;

   AddButtonListener(CompetencePanel owner)
   {
      this.owner = owner;
   }

   @Override
   public final void actionPerformed(ActionEvent event)
   {
   }
}
