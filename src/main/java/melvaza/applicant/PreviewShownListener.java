/*
 * Reloads the panel's preview document each time the panel becomes visible, so it shows the
 * current application data.
 */
package melvaza.applicant;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class PreviewShownListener extends ComponentAdapter {

    private PrintPreviewPanel adaptee;

    PreviewShownListener(PrintPreviewPanel adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public void componentShown(ComponentEvent e) {
        adaptee.ladeDokument();

    }
}
