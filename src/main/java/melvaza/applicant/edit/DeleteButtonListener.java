package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Aktionslistener für den "Daten löschen"-Button:
final class DeleteButtonListener
implements ActionListener
{
   private CompetencePanel owner;

   DeleteButtonListener(CompetencePanel owner)
   {
      this.owner = owner;
   }

   /**
    * Clicks on deleteButton are handled by CompetenceDeleteListener, attached in initTabelle.
    */
   @Override
   public final void actionPerformed(ActionEvent event)
   {
   }
}
