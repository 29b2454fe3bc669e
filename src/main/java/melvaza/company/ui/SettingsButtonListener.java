/*
 * Button listener for the settings button of JobOffersPanel with an empty handler; that button is
 * also passed to TmTabelle.initEinstPopup.
 */
package melvaza.company.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsButtonListener implements ActionListener {
    private JobOffersPanel panel;

    SettingsButtonListener(JobOffersPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Intentionally does nothing.
    }
}
