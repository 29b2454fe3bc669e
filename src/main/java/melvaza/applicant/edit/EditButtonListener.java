/*
 * Listener added to the edit button in initComponents; it only stores its panel, while
 * EditRowListener from initTabelle opens the edit dialog.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditButtonListener
implements ActionListener
{
   private CompetencePanel owner;

   EditButtonListener(CompetencePanel owner)
   {
      this.owner = owner;
   }

   @Override
   public final void actionPerformed(ActionEvent event)
   {
   }
}
