package melvaza.contactreport;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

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
        KontaktberichtPanel list = find(tabs, KontaktberichtPanel.class).get(0);
        TestStart.onDialog(d -> find(d, AbstractButton.class).stream().filter(b -> "ok".equals(b.getName())).findFirst().get().doClick());
        click(list, "addButton");
        assertEquals(1, list.table.getRowCount());

        TestStart.messages().clear();
        TmTemplate.showTestVersionFehlermeldung(c);
        String refused = TestStart.messages().remove(0);
        click(list, "printButton");
        click(list, "pdfButton");
        assertEquals(List.of(refused, refused), TestStart.messages());

        File pdf = File.createTempFile("list", ".pdf");
        new DialogPrintPdf(c, list.table, KontaktberichtPanel.title, list).schreibePdf(pdf);
        String page = new PdfTextExtractor(new PdfReader(pdf.getPath())).getTextFromPage(1);
        assertTrue(page.contains(KontaktberichtPanel.title), page);
        assertTrue(page.contains(list.table.getColumnName(0)), page);
        assertTrue(page.contains(String.valueOf(list.table.getValueAt(0, 0))), page);
    }

    private static void click(Object o, String field) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(field);
            f.setAccessible(true);
            ((AbstractButton) f.get(o)).doClick();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component comp : root.getComponents()) {
            if (type.isInstance(comp)) found.add(type.cast(comp));
            if (comp instanceof Container) found.addAll(find((Container) comp, type));
        }
        return found;
    }
}
