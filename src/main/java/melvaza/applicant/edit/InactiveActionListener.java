package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Clicks are ignored; the stored owner is never read.
 */
final class InactiveActionListener implements ActionListener {

   private ExperiencePanel owner;

   InactiveActionListener(ExperiencePanel eP) {
       owner = eP;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       // does nothing
   }

}
