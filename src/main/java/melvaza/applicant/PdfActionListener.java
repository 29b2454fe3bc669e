/*
 * Saves the panel's application as a PDF file the user picks. After the test-version check, it
 * opens a save dialog that starts in the folder remembered under the "verz.save.pdf" setting, and
 * it stores the chosen file's folder back under that setting. It then adds a ".pdf" ending where
 * needed, asks the panel to render a temporary PDF and copies that file to the chosen name. The
 * wait cursor is reset after a cancelled dialog, a finished copy or a shown checked error.
 */
package melvaza.applicant;

import com.lowagie.text.DocumentException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.channels.FileChannel;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;
import tmtemplate.gui.fileDialogs.TmFileDialog;

final class PdfActionListener implements ActionListener {

    private PrintPreviewPanel adaptee;

    PdfActionListener(PrintPreviewPanel adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        // The check comes before setCursorWait, so in a test version only the message appears and
        // the cursor is never changed.
        if (TmTemplate.istTestVersion(adaptee.controller)) {
            TmTemplate.showTestVersionFehlermeldung(adaptee.controller);
            return;
        }
        adaptee.controller.setCursorWait();
        try {
            String defaultname = adaptee.application.getDesignation();
            String pfad = adaptee.controller.getData().getEinstellungen().getEinstellung("verz.save.pdf");
            File file = TmFileDialog.dialogVerz(adaptee.controller, 1, 0, pfad, defaultname, true, false, false);
            // On a null file the whole save is skipped and control falls through to resetting the
            // cursor.
            if (file != null) {
                String dir = file.getParent();
                // getParent is null for a bare name without a folder; the remembered folder then
                // stays as it was.
                if (dir != null) {
                    adaptee.controller.getData().getEinstellungen().setEinstellung("verz.save.pdf", dir);
                }
                String source = file.toString();
                String suffix;
                // Outside macOS the last four characters are compared case-insensitively: "cv.PDF"
                // stays, "cv.txt" becomes "cv.txt.pdf", and names of four characters or fewer
                // always get ".pdf". On macOS the name is used exactly as the dialog returned it.
                if (Controller.isMacOs() == false) {
                    if (source.length() > 4) {
                        suffix = source.substring(source.length() - 4);
                        if (!suffix.equalsIgnoreCase(".pdf")) {
                            source += ".pdf";
                        }
                    } else {
                        source += ".pdf";
                    }
                }
                // The PDF is rendered to a temporary file first; its bytes are then copied in one
                // transfer to the chosen name, and FileOutputStream replaces any file already
                // there.
                String pdf = adaptee.createPdf();
                FileChannel in = new FileInputStream(new File(pdf)).getChannel();
                FileChannel out = null;
                try {
                    out = new FileOutputStream(new File(source)).getChannel();
                    in.transferTo(0, in.size(), out);
                } finally {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                }
            }
        } catch (IOException ex) {
            adaptee.controller.showFehler(ex);
        } catch (DocumentException ex) {
            adaptee.controller.showFehler(ex);
        } catch (URISyntaxException ex) {
            adaptee.controller.showFehler(ex);
        }
        adaptee.controller.setCursorDefault();
    }
}
