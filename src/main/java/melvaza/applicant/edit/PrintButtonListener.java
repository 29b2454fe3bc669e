/*
 * Prints the preview panel's document. A click sets the wait cursor first. Unless the program is a
 * test version, it renders the document to a temporary PDF through the panel and hands that file
 * to PrintPdf, along with the controller's "auto" text. Each I/O, document, printer or URI failure
 * is logged under the PrintPreviewPanel logger name and shown as its text. The cursor is reset
 * after either branch.
 */
package melvaza.applicant.edit;

import com.lowagie.text.DocumentException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.logging.Level;

import tmtemplate.TmTemplate;
import tmtemplate.tmUtils.PrintPdf;

/**
 * Listener for the button to print the document.
 */
final class PrintButtonListener implements ActionListener {

	private PrintPreviewPanel panel;
	
	/**
	 * Creates the listener.
	 * @param panel The panel displaying the document to print.
	 */
	PrintButtonListener(PrintPreviewPanel panel) {
		this.panel = panel;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent evt) {
                // The wait cursor is set before the test-version check, so the reset at the end
                // applies to both branches.
                panel.controller.setCursorWait();
                PrintPreviewPanel pp = panel;
                if (TmTemplate.istTestVersion(pp.controller)) {
                    TmTemplate.showTestVersionFehlermeldung(pp.controller);
                } else {
                    try {
                        // The temporary PDF from renderPdf is the only input to the print call.
                        String datei = pp.renderPdf();

                        PrintPdf.print(datei, pp.controller.s("auto"));
                    } catch (IOException ex) {
                        // The log entry is filed under PrintPreviewPanel's class name, and the
                        // user sees only the exception's text.
                        java.util.logging.Logger.getLogger(PrintPreviewPanel.class.getName()).log(Level.SEVERE, null, ex);
                        pp.controller.showFehler(ex.toString());
                    } catch (DocumentException ex) {
                        java.util.logging.Logger.getLogger(PrintPreviewPanel.class.getName()).log(Level.SEVERE, null, ex);
                        pp.controller.showFehler(ex.toString());
                    } catch (PrinterException ex) {
                        java.util.logging.Logger.getLogger(PrintPreviewPanel.class.getName()).log(Level.SEVERE, null, ex);
                        pp.controller.showFehler(ex.toString());
                    } catch (URISyntaxException ex) {
                        java.util.logging.Logger.getLogger(PrintPreviewPanel.class.getName()).log(Level.SEVERE, null, ex);
                        pp.controller.showFehler(ex.toString());
                    }
                }
                panel.controller.setCursorDefault();
	}
}
