/*
 * Action listener that calls save on the editor panel it was built with, once for each event it
 * receives.
 */
package melvaza.company.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Save button of the employer editor.
 */
final class EmployerSaveListener implements ActionListener {
    private EmployerEditPanel panel;

    EmployerSaveListener(EmployerEditPanel panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent e) {
        panel.save();
    }
}
