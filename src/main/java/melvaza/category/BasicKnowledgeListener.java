/*
 * Forwards clicks on the basic-knowledge button to CompetenceDialog.basicKnowledgeSelected,
 * passing along the dialog this listener was created with and the event.
 */
package melvaza.category;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BasicKnowledgeListener implements ActionListener {

    private CompetenceDialog dialog;

    BasicKnowledgeListener(CompetenceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        CompetenceDialog.basicKnowledgeSelected(dialog, evt);
    }
}
