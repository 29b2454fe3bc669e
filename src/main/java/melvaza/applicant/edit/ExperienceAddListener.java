package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event to a new experience add action (no count label).
 */
final class ExperienceAddListener implements ActionListener {

   private ExperiencePanel owner;

   ExperienceAddListener(ExperiencePanel eP) {
       owner = eP;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       new ExperienceAddAction(owner, owner.experienceTable, null).actionPerformed(e);
   }

}
