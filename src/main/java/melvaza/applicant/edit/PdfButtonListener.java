/*
 * Saves the preview panel's document as a PDF file the user picks. A click in a test version only
 * shows the test-version message. Otherwise it sets the wait cursor and asks for a target file,
 * proposing the applicant's name. It remembers the chosen folder under the "verz.save.pdf"
 * setting, renders the document to a temporary PDF through the panel and copies that file to the
 * target. I/O, document and URI errors are shown through the controller, and the cursor is then
 * reset.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.channels.FileChannel;

import com.lowagie.text.DocumentException;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;
import tmtemplate.gui.fileDialogs.TmFileDialog;

/**
 * Listener for the button to save as pdf.
 */
final class PdfButtonListener implements ActionListener {

	/**
	 * Source of the controller, of the applicant data used for the proposed file name, and of the
	 * renderPdf call.
	 */
	private PrintPreviewPanel panel;
	
	/**
	 * Creates the listener.
	 * @param panel The panel displaying the document to print.
	 */
	PdfButtonListener(PrintPreviewPanel panel) {
		this.panel = panel;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent evt) {
                PrintPreviewPanel pp = panel;
                // In a test version no dialog opens and the cursor is left unchanged, because the
                // wait cursor is only set in the other branch.
                if (TmTemplate.istTestVersion(pp.controller)) {
                    TmTemplate.showTestVersionFehlermeldung(pp.controller);
                } else {
                    panel.controller.setCursorWait();
                    try {
                        // The applicant's display name becomes the file name proposed in the
                        // dialog.
                        String name = panel.personData.getDisplayName();

                        // The folder last stored under "verz.save.pdf" is the dialog's start
                        // directory. A null result means no file was chosen, and then nothing is
                        // written.
                        File saveAsPdf = TmFileDialog.dialogVerz(pp.controller, 1, 0, pp.controller.getData().getEinstellungen().getEinstellung("verz.save.pdf"), name, true, false, false);

                        if (saveAsPdf != null) {

                            String path = saveAsPdf.getParent();

                            // getParent is null for a bare name without a folder, and in that case
                            // the stored folder keeps its old value.
                            if (path != null) {
                                pp.controller.getData().getEinstellungen().setEinstellung("verz.save.pdf", path);
                            }

                            String endDatei = saveAsPdf.toString();
                            // Outside macOS the extension is added unless the last four characters
                            // already read ".pdf" in any case. For example "cv" becomes "cv.pdf"
                            // and "Lebenslauf.PDF" stays as it is. A name of four characters or
                            // fewer always gets the extension, so ".pdf" alone becomes ".pdf.pdf".
                            // On macOS the name is used unchanged.
                            if (!Controller.isMacOs()) {
                                // .pdf anhängen, falls nicht bereits vorhanden
                                if (endDatei.length() > 4) {
                                    String endung = endDatei.substring(endDatei.length() - 4);

                                    if (!endung.equalsIgnoreCase(".pdf")) {
                                        endDatei += ".pdf";
                                    }
                                } else {
                                    endDatei += ".pdf";
                                }
                            }
                            // Rendering happens before the target file is opened, so a failed
                            // render leaves no target file behind.
                            String tempDatei = pp.renderPdf();

                            FileInputStream fis = new FileInputStream(new File(tempDatei));
                            FileChannel source = fis.getChannel();
                            FileChannel dest = null;
                            try {
                                FileOutputStream fos = new FileOutputStream(new File(endDatei));
                                dest = fos.getChannel();

                                // Asks transferTo for source.size() bytes starting at position 0
                                // of the temporary PDF.
                                source.transferTo(0, source.size(), dest);
                            } finally {
                                // Both channels are closed even if the copy throws. dest is still
                                // null if the target file could not be opened.
                                if (source != null) {
                                    source.close();
                                }
                                if (dest != null) {
                                    dest.close();
                                }
                            }
                        }
                    } catch (IOException ex) {
                        // Each caught failure is shown through the controller, and execution then
                        // continues to the cursor reset below.
                        pp.controller.showFehler(ex);
                    } catch (DocumentException ex) {
                        pp.controller.showFehler(ex);
                    } catch (URISyntaxException ex) {
                        pp.controller.showFehler(ex);
                    }
                    panel.controller.setCursorDefault();
                }
	}
}
