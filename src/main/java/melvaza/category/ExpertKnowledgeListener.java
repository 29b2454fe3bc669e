package melvaza.category;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A click assigns level 3, "Expertenkenntnisse", to every selected competence in the dialog.
 */
final class ExpertKnowledgeListener implements ActionListener {

    private CompetenceDialog dialog;

    ExpertKnowledgeListener(CompetenceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        CompetenceDialog.expertKnowledgeSelected(dialog, evt);
    }
}
