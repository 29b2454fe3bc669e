// Stand-in for the missing tmtemplate framework, written from this program's calls.
// A plain printer stand-in: it hands the PDF file to a print service or the desktop.
package tmtemplate.tmUtils;

import java.awt.Desktop;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.print.DocFlavor;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;

public class PrintPdf {

	/** Prints the PDF file on the default printer; option ("auto") leaves printer and format to it. */
	public static void print(String pdf, String option) throws PrinterException, IOException {
		File f = new File(pdf);
		if (!f.isFile()) {
			throw new IOException(pdf);
		}
		PrintService ps = PrintServiceLookup.lookupDefaultPrintService();
		DocFlavor flavor = DocFlavor.INPUT_STREAM.PDF;
		if (ps != null && ps.isDocFlavorSupported(flavor)) {
			try (InputStream in = new FileInputStream(f)) {
				ps.createPrintJob().print(new SimpleDoc(in, flavor, null), null);
				return;
			} catch (PrintException e) {
				throw new PrinterException(e.toString());
			}
		}
		if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.PRINT)) {
			Desktop.getDesktop().print(f);
			return;
		}
		throw new PrinterException("no printer for " + pdf);
	}
}
