package melvaza.category;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for the competence add button; it keeps the dialog it belongs to.
 */
final class AddCompetenceListener implements ActionListener {

    private CompetenceDialog dialog;

    AddCompetenceListener(CompetenceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        CompetenceDialog.addCompetenceSelected(dialog, evt);
    }
}
