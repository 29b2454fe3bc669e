/*
 * Forwards print-button action events to PrintPreviewPanel.printButtonActionPerformed, which
 * renders a fresh PDF from current data and prints it.
 */
package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PrintActionListener implements ActionListener {

    private PrintPreviewPanel panel;

    PrintActionListener(PrintPreviewPanel _panel) {
        panel = _panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt)
    {
        panel.printButtonActionPerformed(evt);
    }
}
