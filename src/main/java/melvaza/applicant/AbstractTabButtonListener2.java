package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events unchanged to MatchingPanel.refreshOfferLanguages.
 */
final class AbstractTabButtonListener2 implements ActionListener {
    MatchingPanel owner;
    
    AbstractTabButtonListener2(MatchingPanel new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        MatchingPanel.refreshOfferLanguages(owner, evt);
    }
}
