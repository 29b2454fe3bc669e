/*
 * Holds a QualificationPanel reference for a language settings action; actionPerformed has an
 * empty body, so clicks leave the panel unchanged.
 */
package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LanguageSettingsButtonListener implements ActionListener {

    private QualificationPanel panel;

    LanguageSettingsButtonListener(QualificationPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
    }
}
