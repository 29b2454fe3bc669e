package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event to an edit action on the selected experience row (no count label).
 */
final class CurrentCompanyEditListener implements ActionListener {

   private ExperiencePanel owner;

   CurrentCompanyEditListener(ExperiencePanel eP) {
       owner = eP;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       new EditRowActionListener(owner, owner.experienceTable, null).actionPerformed(e);
   }

}
