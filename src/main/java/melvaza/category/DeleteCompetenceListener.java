/*
 * Forwards clicks on the delete-competence button to CompetenceDialog.deleteCompetenceSelected,
 * passing along the dialog this listener was created with and the event.
 */
package melvaza.category;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeleteCompetenceListener implements ActionListener {

    private CompetenceDialog dialog;

    DeleteCompetenceListener(CompetenceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        CompetenceDialog.deleteCompetenceSelected(dialog, evt);
    }
}
