package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each click unchanged to the panel's refreshLanguageTable, which keeps the handling there.
 */
final class RefreshLanguageButtonListener implements ActionListener {

    private QualificationPanel panel;

    RefreshLanguageButtonListener(QualificationPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        panel.refreshLanguageTable(actionEvent);
    }
}
