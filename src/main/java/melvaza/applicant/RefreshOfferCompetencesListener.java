/*
 * Relays action events to the static MatchingPanel.refreshOffer, passing the MatchingPanel stored
 * at construction as the first argument together with the event.
 */
package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events unchanged to MatchingPanel.refreshOffer.
 */
final class RefreshOfferCompetencesListener implements ActionListener {
    MatchingPanel owner;
    
    RefreshOfferCompetencesListener(MatchingPanel new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        MatchingPanel.refreshOffer(owner, evt);
    }
}
