/*
 * Forwards clicks on the advanced-knowledge button to CompetenceDialog.advancedKnowledgeSelected,
 * passing along the dialog this listener was created with and the event.
 */
package melvaza.category;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AdvancedKnowledgeListener implements ActionListener {

    private CompetenceDialog dialog;

    AdvancedKnowledgeListener(CompetenceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        CompetenceDialog.advancedKnowledgeSelected(dialog, evt);
    }
}
