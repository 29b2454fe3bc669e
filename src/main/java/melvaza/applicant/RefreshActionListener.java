/*
 * Rebuilds the preview from current application data when the refresh button is pressed, the same
 * load that runs whenever the panel is shown.
 */
package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshActionListener implements ActionListener {

    private PrintPreviewPanel adaptee;

    RefreshActionListener(PrintPreviewPanel adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        adaptee.ladeDokument();
    }
}
