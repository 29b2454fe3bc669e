/*
 * Prints the panel's application unless the test-version check stops it. In that case the panel
 * renders a temporary PDF, and PrintPdf prints it together with the localized "auto" text. Each
 * checked error is logged under the panel's class name and shown to the user as its toString text.
 * The wait cursor is set before the check and reset at the end on every path that catches, the
 * test-version path included.
 */
package melvaza.applicant;

import com.lowagie.text.DocumentException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

import tmtemplate.TmTemplate;
import tmtemplate.tmUtils.PrintPdf;

final class PrintActionListener implements ActionListener {

    private PrintPreviewPanel adaptee;

    PrintActionListener(PrintPreviewPanel adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        adaptee.controller.setCursorWait();
        // Unlike the PDF save, the cursor is already waiting here, so the reset below also runs
        // after the test-version message.
        if (TmTemplate.istTestVersion(adaptee.controller)) {
            TmTemplate.showTestVersionFehlermeldung(adaptee.controller);
        } else //do the print:
        {
            try {
                String pdf = adaptee.createPdf();

                // The second argument is the localized text for key "auto", passed on unchanged.
                PrintPdf.print(pdf, adaptee.controller.s("auto"));
            } catch (IOException ex) {
                Logger.getLogger(PrintPreviewPanel.class.getName()).log(Level.SEVERE, null, ex);
                adaptee.controller.showFehler(ex.toString());
            } catch (DocumentException ex) {
                Logger.getLogger(PrintPreviewPanel.class.getName()).log(Level.SEVERE, null, ex);
                adaptee.controller.showFehler(ex.toString());
            } catch (PrinterException ex) {
                Logger.getLogger(PrintPreviewPanel.class.getName()).log(Level.SEVERE, null, ex);
                adaptee.controller.showFehler(ex.toString());
            } catch (URISyntaxException ex) {
                Logger.getLogger(PrintPreviewPanel.class.getName()).log(Level.SEVERE, null, ex);
                adaptee.controller.showFehler(ex.toString());
            }

        }
        adaptee.controller.setCursorDefault();
    }
}
