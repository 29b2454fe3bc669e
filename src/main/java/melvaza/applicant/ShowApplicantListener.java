/*
 * Relays action events to showApplicant of the ApplicationGeneralPanel given at construction; the
 * listener holds no state besides that owner reference.
 */
package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to ApplicationGeneralPanel.showApplicant.
 */
final class ShowApplicantListener implements ActionListener {

   private ApplicationGeneralPanel owner;

   ShowApplicantListener(ApplicationGeneralPanel panel) {
       owner = panel;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       owner.showApplicant(e);
   }

}
