package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to ExperiencePanel.languageRefreshButtonActionPerformed.
 */
final class ExperienceRefreshListener implements ActionListener {

   private ExperiencePanel owner;

   ExperienceRefreshListener(ExperiencePanel eP) {
       owner = eP;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       ExperiencePanel.languageRefreshButtonActionPerformed(owner, e);
   }

}
