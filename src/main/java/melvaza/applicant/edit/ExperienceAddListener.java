package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to ExperiencePanel.detailAdd.
 */
final class ExperienceAddListener implements ActionListener {

   private ExperiencePanel owner;

   ExperienceAddListener(ExperiencePanel eP) {
       owner = eP;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       owner.detailAdd(e);
   }

}
