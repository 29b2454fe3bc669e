/*
 * Lets a button of one MatchingPanel reach the static method that adds an applicant competence.
 */
package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks to MatchingPanel.addApplicantKompetenz; the event itself is dropped.
 */
final class AddApplicantCompetenceListener implements ActionListener {
    MatchingPanel owner;
    
    AddApplicantCompetenceListener(MatchingPanel new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // The call is static, so the stored owner is passed in as its argument.
        MatchingPanel.addApplicantKompetenz(owner);
    }
}
