/*
 * Relays action events to the static ExperiencePanel.abroadSelectButtonActionPerformed, passing
 * the ExperiencePanel stored at construction first and the event second, so the handling stays in
 * that panel.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to ExperiencePanel.abroadSelectButtonActionPerformed.
 */
final class AbroadSelectListener implements ActionListener {

   private ExperiencePanel owner;

   AbroadSelectListener(ExperiencePanel eP) {
       owner = eP;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       ExperiencePanel.abroadSelectButtonActionPerformed(owner, e);
   }

}
