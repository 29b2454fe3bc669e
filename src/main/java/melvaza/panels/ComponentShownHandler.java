/*
 * Rebuilds the print preview each time the PrintPreviewPanel it holds becomes visible, by calling
 * refreshDocument from the componentShown event.
 */
package melvaza.panels;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class ComponentShownHandler extends ComponentAdapter {

    private PrintPreviewPanel panel;

    ComponentShownHandler(PrintPreviewPanel _panel) {
        panel = _panel;
    }

    @Override
    public final void componentShown(ComponentEvent evt) {
        panel.refreshDocument();
    }

}
