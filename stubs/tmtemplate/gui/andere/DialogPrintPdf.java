// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.gui.andere;

import java.awt.print.PrinterException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;

import javax.swing.JFileChooser;
import javax.swing.JTable;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;
import tmtemplate.gui.fileDialogs.TmFileDialog;

/** Prints a list or saves it as a PDF file (title, header row, the shown cells). */
public class DialogPrintPdf {

	private final Controller c;
	private final JTable table;
	private final String title;
	private final InterfaceWaitCursor wc;

	public DialogPrintPdf(Controller c, JTable table, String title, InterfaceWaitCursor wc) {
		this.c = c;
		this.table = table;
		this.title = title == null ? "" : title;
		this.wc = wc;
	}

	public void drucken() {
		if (TmTemplate.istTestVersion(c)) {
			TmTemplate.showTestVersionFehlermeldung(c);
			return;
		}
		wc.setCursorWait();
		try {
			table.print(JTable.PrintMode.FIT_WIDTH, new MessageFormat(quote(title)), new MessageFormat("- {0} -"));
		} catch (PrinterException ex) {
			c.showFehler(ex);
		} finally {
			wc.setCursorDefault();
		}
	}

	public void speichernAlsPdf() {
		if (TmTemplate.istTestVersion(c)) {
			TmTemplate.showTestVersionFehlermeldung(c);
			return;
		}
		String verz = c.getData().getEinstellungen().getEinstellung("verz.save.pdf");
		File file = TmFileDialog.dialogVerz(c, JFileChooser.SAVE_DIALOG, JFileChooser.FILES_ONLY, verz, title, true, false, false);
		if (file == null) {
			return;
		}
		if (file.getParent() != null) {
			c.getData().getEinstellungen().setEinstellung("verz.save.pdf", file.getParent());
		}
		if (!Controller.isMacOs() && !file.getName().toLowerCase().endsWith(".pdf")) {
			file = new File(file.getPath() + ".pdf");
		}
		wc.setCursorWait();
		try {
			schreibePdf(file);
		} catch (IOException | DocumentException ex) {
			c.showFehler(ex);
		} finally {
			wc.setCursorDefault();
		}
	}

	/** Writes the table as shown (title, header row, cells) into the PDF file f; landscape when wide. */
	public void schreibePdf(File f) throws IOException, DocumentException {
		int spalten = table.getColumnCount();
		Document doc = new Document(spalten > 5 ? PageSize.A4.rotate() : PageSize.A4, 30, 30, 30, 30);
		try (OutputStream out = new FileOutputStream(f)) {
			PdfWriter.getInstance(doc, out);
			doc.open();
			Font normal = font(9, Font.NORMAL);
			doc.add(new Paragraph(title, font(14, Font.BOLD)));
			doc.add(new Paragraph(" ", normal));
			if (spalten > 0) {
				PdfPTable t = new PdfPTable(spalten);
				t.setWidthPercentage(100);
				t.setHeaderRows(1);
				Font fett = font(9, Font.BOLD);
				for (int i = 0; i < spalten; i++) {
					PdfPCell cell = new PdfPCell(new Phrase(table.getColumnName(i), fett));
					cell.setGrayFill(0.85f);
					t.addCell(cell);
				}
				for (int r = 0; r < table.getRowCount(); r++) {
					for (int i = 0; i < spalten; i++) {
						t.addCell(new Phrase(text(table.getValueAt(r, i)), normal));
					}
				}
				doc.add(t);
			}
			doc.close();
		}
	}

	private static String text(Object o) {
		if (o instanceof Boolean) {
			return ((Boolean) o) ? "X" : "";
		}
		return o == null ? "" : o.toString();
	}

	/** The Unicode font in the data folder where present (Cyrillic etc.), else Helvetica. */
	private Font font(float size, int style) {
		File ttf = new File(c.getDataDir(), "ARIALUNI.TTF");
		if (ttf.isFile()) {
			try {
				return new Font(BaseFont.createFont(ttf.getPath(), BaseFont.IDENTITY_H, BaseFont.EMBEDDED), size, style);
			} catch (Exception ex) {
				// falls back to the built-in font
			}
		}
		return new Font(Font.HELVETICA, size, style);
	}

	private static String quote(String s) {
		return "'" + s.replace("'", "''") + "'";
	}
}
