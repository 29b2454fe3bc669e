/*
 * Keeps no state beyond the ApplicantGeneralPanel it was built with; each action event goes
 * straight to that panel's nationality handler, unchanged.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards nationality button events to the owning ApplicantGeneralPanel handler.
 */
final class NationalityButtonListener implements ActionListener {
    private ApplicantGeneralPanel panel;

    NationalityButtonListener(ApplicantGeneralPanel panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent event) {
        this.panel.nationalityButtonActionPerformed(event);
    }
}
