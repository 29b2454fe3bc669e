package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards nationality button events to the owning ApplicantPanel handler.
 */
final class NationalityButtonListener implements ActionListener {
    private ApplicantPanel panel;

    NationalityButtonListener(ApplicantPanel panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent event) {
        this.panel.nationalityButtonActionPerformed(event);
    }
}
