package melvaza.applicant.edit;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Updates the preview when the panel is shown.
 */
final class PrintPreviewShownListener extends ComponentAdapter {

    private PrintPreviewPanel panel;

    /**
     * Updates the preview when the panel is shown.
     * @param panel The print preview panel.
     */
    PrintPreviewShownListener(PrintPreviewPanel panel) {
        this.panel = panel;
    }

    /**
     * Fires each time the panel becomes visible, so the preview is rebuilt from the current field
     * values.
     */
    @Override
    public final void componentShown(final ComponentEvent evt) {
        panel.updatePreview();
    }
}
