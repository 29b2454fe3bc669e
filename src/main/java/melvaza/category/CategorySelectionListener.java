package melvaza.category;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Aktualisiert die Liste der Subkategorien, das Auswahlergebnis und die Buttons, je
 * nachdem, welche Kategorien markiert sind
 */
final class CategorySelectionListener implements ListSelectionListener {

    private CompetenceDialog dialog;

    CategorySelectionListener(CompetenceDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Reloading subcategories reselects their row 0, which also fires the listener on the
     * subcategory table.
     */
    @Override
    public final void valueChanged(ListSelectionEvent e) {
        dialog.loadSubcategories();
        dialog.updateCategoryButtons();
        dialog.updateSubcategoryButtons();
        dialog.updateCompetenceButtons();
    }
}
