/*
 * Links a Swing button to the category handler of the ApplicantGeneralPanel given at construction,
 * passing the event through untouched.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards category button events to the owning ApplicantGeneralPanel handler.
 */
final class CategoryButtonListener implements ActionListener {
    private ApplicantGeneralPanel panel;

    CategoryButtonListener(ApplicantGeneralPanel panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent e) {
        // This is an instance call, so panel itself is the receiver.
        panel.categoryButtonActionPerformed(e);
    }
}
