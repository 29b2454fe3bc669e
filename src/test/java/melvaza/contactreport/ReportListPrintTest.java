/*
 * Creates one report in a new offer editor. It then checks that the print and PDF buttons each
 * produce the same message as TmTemplate.showTestVersionFehlermeldung. Finally it calls
 * DialogPrintPdf directly and checks that the first page of its PDF holds the list's title, its
 * first column name and its first cell.
 */
package melvaza.contactreport;

import static melvaza.TestStart.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import melvaza.MainController;
import melvaza.TestStart;
import melvaza.panels.OfferTabsPanel;
import tmtemplate.TmTemplate;
import tmtemplate.gui.andere.DialogPrintPdf;

/** Printing and saving the report list: both stay behind the test-version check; the PDF behind it holds the list. */
class ReportListPrintTest {

    private final MainController c = TestStart.controller();

    @Test
    void printAndPdfAreRefusedInTheTestVersionAndThePdfHoldsTheList() throws Exception {
        OfferTabsPanel tabs = new OfferTabsPanel(c);
        tabs.openTab(null);
        KontaktberichtPanel list = find(tabs, KontaktberichtPanel.class);
        // OK is clicked on the empty form, which gives the list exactly one row to print.
        TestStart.onDialog(d -> button(d, "ok").doClick());
        click(list, "addButton");
        assertEquals(1, list.table.getRowCount());

        TestStart.messages().clear();
        // The refusal is produced once directly, so the buttons' messages can be compared with it
        // without depending on its wording.
        TmTemplate.showTestVersionFehlermeldung(c);
        String refused = TestStart.messages().remove(0);
        click(list, "printButton");
        click(list, "pdfButton");
        // Each button must give exactly that message, and no other message may appear.
        assertEquals(List.of(refused, refused), TestStart.messages());

        File pdf = File.createTempFile("list", ".pdf");
        // Calling schreibePdf directly writes the file without any dialog being shown.
        new DialogPrintPdf(c, list.table, KontaktberichtPanel.title, list).schreibePdf(pdf);
        String page = new PdfTextExtractor(new PdfReader(pdf.getPath())).getTextFromPage(1);
        assertTrue(page.contains(KontaktberichtPanel.title), page);
        assertTrue(page.contains(list.table.getColumnName(0)), page);
        assertTrue(page.contains(String.valueOf(list.table.getValueAt(0, 0))), page);
    }
}
