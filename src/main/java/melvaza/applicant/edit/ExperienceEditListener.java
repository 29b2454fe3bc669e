package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event to an edit action on the selected experience row (no count label).
 */
final class ExperienceEditListener implements ActionListener {

   private ExperiencePanel owner;

   ExperienceEditListener(ExperiencePanel eP) {
       owner = eP;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       new ExperienceEditAction(owner, owner.experienceTable, null).actionPerformed(e);
   }

}
