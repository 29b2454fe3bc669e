/*
 * Tests the offer editors opened in an OfferTabsPanel. The first test saves an offer under its
 * proposed number. It then gives a second editor the taken number and an empty one, checking each
 * time that no row is added and save stays enabled. The second test picks a category from the
 * lookup dialog and adds a competence through the qualification panel's dialog, then saves. It
 * checks the rows stored in tables 2930 and 2931 and reads the text of every page of the print
 * preview's PDF.
 */
package melvaza.panels;

import static melvaza.TestStart.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import melvaza.MainController;
import melvaza.TestStart;
import tmtemplate.databox.DataboxZeile;

/** Offers tab: create and save, the number check, a lookup pick, a competence, the preview's PDF. */
class OfferTabsPanelTest {

    private final MainController c = TestStart.controller();

    @Test
    void offerIsCreatedSavedAndRefusedWithTakenOrEmptyNumber() throws Exception {
        OfferTabsPanel tabs = new OfferTabsPanel(c);
        StellenangebotEditPanel host = open(tabs);
        StellenangebotAllgemeinPanel form = find(host, StellenangebotAllgemeinPanel.class);
        // The editor must propose a non-empty number before anything is entered.
        String nummer = text(form, "nummerField").getText();
        assertFalse(nummer.isEmpty());
        text(form, "taetigkeitField").setText("Offer Saved");
        saveButton(host).doClick();
        DataboxZeile row = c.getData().getTabelle(2930, 0).suchen(4, nummer);
        // The text of the field named taetigkeitField is stored in column 20.
        assertEquals("Offer Saved", row.get(20));
        assertFalse(saveButton(host).isEnabled());

        StellenangebotEditPanel second = open(tabs);
        StellenangebotAllgemeinPanel form2 = find(second, StellenangebotAllgemeinPanel.class);
        // A second editor must propose a number other than the one already saved.
        assertNotEquals(nummer, form2.getNummer());
        int rows = c.getData().getTabelle(2930, 0).getZeilen().size();
        // Both the taken number and an empty one must be refused: the row count stays the same and
        // save stays enabled.
        for (String refused : new String[] {nummer, ""}) {
            text(form2, "nummerField").setText(refused);
            saveButton(second).doClick();
            assertEquals(rows, c.getData().getTabelle(2930, 0).getZeilen().size());
            assertTrue(saveButton(second).isEnabled());
        }
    }

    @Test
    void lookupCompetenceAndPreviewPdf() throws Exception {
        DataboxZeile kategorie = c.newDto();
        kategorie.set(2, "Picked Category");
        c.getData().add(2933, kategorie);

        StellenangebotEditPanel host = open(new OfferTabsPanel(c));
        StellenangebotAllgemeinPanel form = find(host, StellenangebotAllgemeinPanel.class);
        text(form, "taetigkeitField").setText("Preview Title");

        TestStart.onDialog(d -> {
            JTable t = find(d, JTable.class);
            // Every cell is searched, so the pick does not depend on which column shows the entry.
            for (int r = 0; r < t.getRowCount(); r++)
                for (int col = 0; col < t.getColumnCount(); col++)
                    if ("Picked Category".equals(String.valueOf(t.getValueAt(r, col))))
                        t.setRowSelectionInterval(r, r);
            button(d, "auswaehlen").doClick();
            d.dispose();
        });
        // The handler is called directly with a null event, as the test does not need one.
        form.kategorieButtonActionPerformed(null);
        assertEquals("Picked Category", form.kategorieCombo.getSelectedItem());

        QualificationPanel qp = find(host, QualificationPanel.class);
        String[] picked = new String[1];
        TestStart.onDialog(d -> {
            JTable t = (JTable) get(d, "competenceTable");
            // The first competence in the dialog is picked, and its text is kept for the checks
            // after the save.
            t.setRowSelectionInterval(0, 0);
            picked[0] = String.valueOf(t.getValueAt(0, 0));
            // The button clicked here is what leads to the value "1" checked in column 4 of the
            // stored row.
            click(d, "basicKnowledgeButton");
            d.dispose();
        });
        click(qp, "addCompetenceButton");
        assertEquals(1, qp.competenceTable.getRowCount());
        saveButton(host).doClick();
        DataboxZeile offer = c.getData().getTabelle(2930, 0).suchen(4, form.getNummer());
        assertEquals("Picked Category", offer.get(21));
        DataboxZeile skill = c.getData().getTabelle(2931, 0).getZeilen().stream()
                .filter(z -> z.get(0).equals(String.valueOf(offer.getId()))).findFirst().get();
        assertEquals(picked[0], skill.get(3));
        assertEquals("1", skill.get(4));

        // createPdf returns the path of the written file.
        String pdf = find(host, PrintPreviewPanel.class).createPdf();
        PdfReader reader = new PdfReader(pdf);
        String page = "";
        // The text of all pages is joined, so the checks hold even when the content runs over
        // several pages.
        for (int i = 1; i <= reader.getNumberOfPages(); i++)
            page += new PdfTextExtractor(reader).getTextFromPage(i);
        assertTrue(page.contains("Preview Title"), page);
        assertTrue(page.contains(picked[0]), page);
    }

    private StellenangebotEditPanel open(OfferTabsPanel tabs) {
        tabs.openTab(null);
        // The editor just opened is expected to be the last one found.
        List<StellenangebotEditPanel> all = all(tabs, StellenangebotEditPanel.class);
        return all.get(all.size() - 1);
    }

    private static AbstractButton saveButton(StellenangebotEditPanel host) {
        return (AbstractButton) get(host, "speichernButton");
    }
}
