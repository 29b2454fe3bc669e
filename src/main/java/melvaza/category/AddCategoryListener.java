package melvaza.category;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for the category add button; it keeps the dialog it belongs to.
 */
final class AddCategoryListener implements ActionListener {

    private CompetenceDialog dialog;

    AddCategoryListener(CompetenceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        CompetenceDialog.addCategorySelected(dialog, evt);
    }
}
