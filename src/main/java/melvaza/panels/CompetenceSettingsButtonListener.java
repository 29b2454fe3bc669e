/*
 * Holds a QualificationPanel reference for a competence settings action; actionPerformed has an
 * empty body, so clicks leave the panel unchanged.
 */
package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CompetenceSettingsButtonListener implements ActionListener {

    private QualificationPanel panel;

    CompetenceSettingsButtonListener(QualificationPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
    }
}
