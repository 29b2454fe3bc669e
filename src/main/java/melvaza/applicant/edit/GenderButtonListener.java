package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards gender button events to the owning ApplicantPanel handler.
 */
final class GenderButtonListener implements ActionListener {
    private ApplicantPanel panel;

    GenderButtonListener(ApplicantPanel panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent event) {
        this.panel.genderButtonActionPerformed(event);
    }
}
