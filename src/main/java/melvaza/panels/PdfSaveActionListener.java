/*
 * Forwards PDF-button action events to PrintPreviewPanel.pdfButtonActionPerformed, which asks for
 * a target file and saves a freshly rendered PDF there.
 */
package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PdfSaveActionListener implements ActionListener {

    private PrintPreviewPanel panel;

    PdfSaveActionListener(PrintPreviewPanel _panel) {
        panel = _panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt)
    {
        panel.pdfButtonActionPerformed(evt);
    }
}
