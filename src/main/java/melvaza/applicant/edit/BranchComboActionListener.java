package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards branch combo events to the owning ApplicantPanel handler.
 */
final class BranchComboActionListener implements ActionListener {
    private ApplicantPanel panel;

    BranchComboActionListener(ApplicantPanel panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent e) {
        panel.branchComboActionPerformed(e);
    }
}
