package melvaza.category;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for the subcategory add button; it keeps the dialog it belongs to.
 */
final class AddSubcategoryListener implements ActionListener {

    private CompetenceDialog dialog;

    AddSubcategoryListener(CompetenceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        CompetenceDialog.addSubcategorySelected(dialog, evt);
    }
}
