/*
 * Relays action events to lookupStatus of the ApplicationGeneralPanel given at construction; the
 * listener holds no state besides that owner reference.
 */
package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to ApplicationGeneralPanel.lookupStatus.
 */
final class StatusLookupListener implements ActionListener {

   private ApplicationGeneralPanel owner;

   StatusLookupListener(ApplicationGeneralPanel panel) {
       owner = panel;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       owner.lookupStatus(e);
   }

}
