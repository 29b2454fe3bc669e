/*
 * Owns a MatchingPanel reference; actionPerformed has no statements, so an event has no effect on
 * panel or data.
 */
package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OfferLanguageDeleteButtonListener implements ActionListener {
    MatchingPanel owner;
    
    OfferLanguageDeleteButtonListener(MatchingPanel new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
    }
}
