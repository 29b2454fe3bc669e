/*
 * Opens a DialogEinstellung_Edit with a new SkillEditPanel on data table 2991, passing the row
 * selected in tabelleBewerber and an EditApplicantCompetenceRefreshListener over this listener.
 */
package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import melvaza.panels.SkillEditPanel;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;

final class EditApplicantCompetenceListener implements ActionListener {
    final MatchingPanel owner;

    EditApplicantCompetenceListener(MatchingPanel new_owner) {owner = new_owner;}


    @Override
    public final void actionPerformed(ActionEvent evt) {
        int[] lSelectedIndices = owner.tabelleBewerber.getSelectedRows();
        // Only a single selected row opens the dialog; zero or several rows return silently.
        if (lSelectedIndices.length != 1) {
            return;
        }

        int lRow = lSelectedIndices[0];
        // A null result from the model is passed on unchanged.
        DataboxZeile lZeile = owner.tabModBewerber.getObjNachIndex(lRow);

        new DialogEinstellung_Edit(owner.controller, new SkillEditPanel(owner.controller),
            2991, 25, new EditApplicantCompetenceRefreshListener(this), lZeile ,null);

    } // edit

}
