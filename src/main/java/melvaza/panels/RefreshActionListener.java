/*
 * Forwards refresh-button action events to PrintPreviewPanel.refreshButtonActionPerformed, which
 * rebuilds the preview document from the current panel data.
 */
package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshActionListener implements ActionListener {

    private PrintPreviewPanel panel;

    RefreshActionListener(PrintPreviewPanel _panel) {
        panel = _panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        panel.refreshButtonActionPerformed(evt);
    }

}
