/*
 * Routes each click to ExperiencePanel's static project lead handler, supplying the panel captured
 * in the constructor as its first argument alongside the event itself.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to ExperiencePanel.projectLeadSelectButtonActionPerformed.
 */
final class ProjectLeadSelectListener implements ActionListener {

   private ExperiencePanel owner;

   ProjectLeadSelectListener(ExperiencePanel eP) {
       owner = eP;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       ExperiencePanel.projectLeadSelectButtonActionPerformed(owner, e);
   }

}
