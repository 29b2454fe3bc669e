/*
 * Relays action events to showOffer of the ApplicationGeneralPanel given at construction; the
 * listener keeps only that owner reference and no other state.
 */
package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to ApplicationGeneralPanel.showOffer.
 */
final class ShowOfferListener implements ActionListener {

   private ApplicationGeneralPanel owner;

   ShowOfferListener(ApplicationGeneralPanel panel) {
       owner = panel;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       owner.showOffer(e);
   }

}
