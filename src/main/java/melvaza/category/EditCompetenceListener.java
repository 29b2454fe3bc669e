/*
 * Forwards clicks on the edit-competence button to CompetenceDialog.editCompetenceSelected,
 * passing along the dialog this listener was created with and the event.
 */
package melvaza.category;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditCompetenceListener implements ActionListener {

    private CompetenceDialog dialog;

    EditCompetenceListener(CompetenceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        CompetenceDialog.editCompetenceSelected(dialog, evt);
    }
}
