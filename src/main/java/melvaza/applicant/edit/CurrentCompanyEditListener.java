package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to ExperiencePanel.editCurrentCompany.
 */
final class CurrentCompanyEditListener implements ActionListener {

   private ExperiencePanel owner;

   CurrentCompanyEditListener(ExperiencePanel eP) {
       owner = eP;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       owner.editCurrentCompany(e);
   }

}
