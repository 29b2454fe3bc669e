package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events unchanged to MatchingPanel.refreshLanguages.
 */
final class AbstractTabButtonListener implements ActionListener {
    MatchingPanel owner;
    
    AbstractTabButtonListener(MatchingPanel new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        MatchingPanel.refreshLanguages(owner, evt);
    }
}
