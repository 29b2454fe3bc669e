package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks to sprachenButton_actionPerformed; the event itself is dropped.
 */
final class DeleteRefreshListener implements ActionListener {
    MatchingPanel owner;
    
    DeleteRefreshListener(MatchingPanel new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        owner.sprachenButton_actionPerformed();
    }
}
