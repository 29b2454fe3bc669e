/*
 * Relays action events to lookupSource of the ApplicationGeneralPanel given at construction; the
 * listener holds no state besides that owner reference.
 */
package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to ApplicationGeneralPanel.lookupSource.
 */
final class SourceLookupListener implements ActionListener {

   private ApplicationGeneralPanel owner;

   SourceLookupListener(ApplicationGeneralPanel panel) {
       owner = panel;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       owner.lookupSource(e);
   }

}
