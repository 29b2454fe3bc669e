/*
 * Bridges a button to ExperiencePanel's static leadership handler, passing the panel given at
 * construction as the first argument and the event unchanged.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to ExperiencePanel.leadershipSelectButtonActionPerformed.
 */
final class LeadershipSelectListener implements ActionListener {

   private ExperiencePanel owner;

   LeadershipSelectListener(ExperiencePanel eP) {
       owner = eP;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       ExperiencePanel.leadershipSelectButtonActionPerformed(owner, e);
   }

}
