package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for the refresh button to update the preview.
 * 
 */
final class PrintPreviewRefreshListener implements ActionListener {

    private PrintPreviewPanel panel;

    /**
     * Creates the listener.
     * @param panel The panel displaying the document to print.
     */
    PrintPreviewRefreshListener(PrintPreviewPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(final ActionEvent evt) {
        // Rebuilds the preview from the current field values on demand, the same as when the panel
        // is shown.
        panel.updatePreview();
    }
}
