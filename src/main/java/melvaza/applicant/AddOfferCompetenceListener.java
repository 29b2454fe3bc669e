package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks to MatchingPanel.addOfferKompetenz; the event itself is dropped.
 */
final class AddOfferCompetenceListener implements ActionListener {
    MatchingPanel owner;
    
    AddOfferCompetenceListener(MatchingPanel new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        MatchingPanel.addOfferKompetenz(owner);
    }
}
