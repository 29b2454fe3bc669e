/*
 * Relays action events to pickOffer of the ApplicationGeneralPanel given at construction; the
 * listener keeps only that owner reference and no other state.
 */
package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to ApplicationGeneralPanel.pickOffer.
 */
final class PickOfferListener implements ActionListener {

   private ApplicationGeneralPanel owner;

   PickOfferListener(ApplicationGeneralPanel panel) {
       owner = panel;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       owner.pickOffer(e);
   }

}
