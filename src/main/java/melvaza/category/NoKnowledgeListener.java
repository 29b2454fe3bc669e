/*
 * Forwards clicks on the no-knowledge button to CompetenceDialog.noKnowledgeSelected, passing
 * along the dialog this listener was created with and the event.
 */
package melvaza.category;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NoKnowledgeListener implements ActionListener {

    private CompetenceDialog dialog;

    NoKnowledgeListener(CompetenceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        CompetenceDialog.noKnowledgeSelected(dialog, evt);
    }
}
