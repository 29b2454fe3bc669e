package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each click unchanged to the panel's refreshCompetenceTable, which keeps the handling there.
 */
final class RefreshCompetenceButtonListener implements ActionListener {

    private QualificationPanel panel;

    RefreshCompetenceButtonListener(QualificationPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        panel.refreshCompetenceTable(actionEvent);
    }
}
