/*
 * Relays action events to the static MatchingPanel.refreshOfferLanguages, passing the
 * MatchingPanel stored at construction as its first argument together with the event.
 */
package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events unchanged to MatchingPanel.refreshOfferLanguages.
 */
final class RefreshOfferLanguagesListener implements ActionListener {
    MatchingPanel owner;
    
    RefreshOfferLanguagesListener(MatchingPanel new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        MatchingPanel.refreshOfferLanguages(owner, evt);
    }
}
