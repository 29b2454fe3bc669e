/*
 * Forwards each click on the edit panel's save button to ApplicantEditPanel.save, which validates
 * and stores the applicant.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveActionListener implements ActionListener {
    private ApplicantEditPanel panel;

    SaveActionListener(ApplicantEditPanel panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent e) {
        panel.save();
    }
}
