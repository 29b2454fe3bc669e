/*
 * Keeps its MatchingPanel as owner, but actionPerformed has an empty body, so a click changes
 * neither the panel nor its data.
 */
package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ApplicantLanguageDeleteButtonListener implements ActionListener {
    MatchingPanel owner;
    
    ApplicantLanguageDeleteButtonListener(MatchingPanel new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
    }
}
