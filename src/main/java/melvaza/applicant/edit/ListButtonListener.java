package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sits on the edit, delete and settings buttons of ExperiencePanel's three lists, which get their
 * working listeners later in the constructor. Clicks are ignored; the stored owner is never read.
 */
final class ListButtonListener implements ActionListener {

   private ExperiencePanel owner;

   ListButtonListener(ExperiencePanel eP) {
       owner = eP;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       // does nothing
   }

}
