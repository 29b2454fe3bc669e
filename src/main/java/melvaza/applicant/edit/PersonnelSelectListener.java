/*
 * Connects a select button to a static handler on ExperiencePanel; the panel stored at
 * construction is passed in first, followed by the event.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to ExperiencePanel.personnelSelectButtonActionPerformed.
 */
final class PersonnelSelectListener implements ActionListener {

   private ExperiencePanel owner;

   PersonnelSelectListener(ExperiencePanel eP) {
       owner = eP;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       ExperiencePanel.personnelSelectButtonActionPerformed(owner, e);
   }

}
