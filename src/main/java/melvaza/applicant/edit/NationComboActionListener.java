package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards nationality button events to the owning ApplicantPanel handler.
 */
final class NationComboActionListener implements ActionListener {
    private ApplicantPanel panel;

    NationComboActionListener(ApplicantPanel panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent event) {
        this.panel.nationalityButtonActionPerformed(event);
    }
}
