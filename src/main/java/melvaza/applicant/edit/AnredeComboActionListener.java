package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards gender button events to the owning ApplicantPanel handler.
 */
final class AnredeComboActionListener implements ActionListener {
    private ApplicantPanel panel;

    AnredeComboActionListener(ApplicantPanel panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent event) {
        this.panel.genderButtonActionPerformed(event);
    }
}
