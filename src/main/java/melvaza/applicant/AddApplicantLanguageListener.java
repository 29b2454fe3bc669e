/*
 * Rejects the click when no applicant is selected; otherwise builds a SprachkenntnisEditPanel for
 * the selected applicant id and hands it to a DialogEinstellung_Edit, together with a refresh
 * listener that wraps this listener.
 */
package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import melvaza.applicant.edit.SprachkenntnisEditPanel;

import tmtemplate.einstellungen.DialogEinstellung_Edit;

/**
 * Opens a SprachkenntnisEditPanel dialog on table 2989 for the selected applicant.
 */
final class AddApplicantLanguageListener implements ActionListener {
    final MatchingPanel owner;

    AddApplicantLanguageListener(MatchingPanel new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // A result of -1 means nothing is selected, so the error is shown and no dialog opens.
        if (owner.getSelectedApplicantId()==-1 ) {
            owner.controller.showFehler(owner.controller.s("bitte_waehlen_sie_zuerst_einen_bewerber_aus."));
            return;
        }
        SprachkenntnisEditPanel panel = new SprachkenntnisEditPanel(owner.controller, null, null, owner.getSelectedApplicantId());
        new DialogEinstellung_Edit(owner.controller, panel,
            2989, 25, new AddApplicantLanguageRefreshListener(this),null, null);
    }
}
