/*
 * Opens a DialogEinstellung_Edit with a new SkillEditPanel on data table 2931 for the one row
 * selected in tabelleStel, wired to an EditOfferCompetenceRefreshListener over this listener.
 */
package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import melvaza.panels.SkillEditPanel;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;

final class EditOfferCompetenceListener implements ActionListener {
    final MatchingPanel owner;
    
    EditOfferCompetenceListener(MatchingPanel new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        int[] selectedRows = owner.tabelleStel.getSelectedRows();
        // Zero or several selected rows do nothing; a null row from the model is passed on as is.
        if (selectedRows.length != 1) return;
        DataboxZeile selectedRow = owner.tabModStel.getObjNachIndex(selectedRows[0]);
        new DialogEinstellung_Edit(owner.controller, new SkillEditPanel(owner.controller),
            2931, 25, new EditOfferCompetenceRefreshListener(this), selectedRow ,null);
    }
}
