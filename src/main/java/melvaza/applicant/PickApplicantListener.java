/*
 * Relays action events to pickApplicant of the ApplicationGeneralPanel given at construction; the
 * listener holds no state besides that owner reference.
 */
package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to ApplicationGeneralPanel.pickApplicant.
 */
final class PickApplicantListener implements ActionListener {

   private ApplicationGeneralPanel owner;

   PickApplicantListener(ApplicationGeneralPanel panel) {
       owner = panel;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       owner.pickApplicant(e);
   }

}
