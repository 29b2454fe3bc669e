/*
 * Collects the applicant's existing competence entries and opens a CompetenceDialog over them,
 * passing the owning panel as the ValueSetter.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmString;
import melvaza.category.CompetenceDialog;

// Hilfsklassen:
  final class ListDialogListener
implements ActionListener
{
   private CompetencePanel owner;

   ListDialogListener(CompetencePanel owner)
   {
      this.owner = owner;
   }

   @Override
   public final void actionPerformed(ActionEvent arg0)
   {
      // Entries for the dialog are taken only from rows of data set 2991/0 whose column 0 equals
      // applicantId as text.
      List<TmString> list = new ArrayList<TmString>();

      TmString string;
      for ( final DataboxZeile zeile : owner.controller.getData().getTabelle(2991,0).getZeilen())
      {
         if(zeile.get(0).equals(owner.applicantId+""))
         {
            // Each entry carries columns 1, 2 and 3, the category, subcategory and competence
            // texts that CompetenceEditPanel shows.
            string = new TmString(zeile.get(1),zeile.get(2),zeile.get(3));
            list.add(string);
         }
      }
      
      CompetenceDialog dialog = new CompetenceDialog(owner.controller, list, owner);
      dialog.setVisible(true);
   }
}
