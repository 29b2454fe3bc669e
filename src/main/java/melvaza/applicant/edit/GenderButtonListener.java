/*
 * Keeps no state beyond the ApplicantGeneralPanel it was built with, and passes each gender button
 * event unchanged to that panel's instance handler.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards gender button events to the owning ApplicantGeneralPanel handler.
 */
final class GenderButtonListener implements ActionListener {
    private ApplicantGeneralPanel panel;

    GenderButtonListener(ApplicantGeneralPanel panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent event) {
        this.panel.genderButtonActionPerformed(event);
    }
}
