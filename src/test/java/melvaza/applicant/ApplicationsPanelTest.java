/*
 * Exercises the applications tab on the shared program from TestStart.controller, so rows added
 * here stay in the same data for later tests; each test uses distinct offer and applicant numbers.
 * Helpers add offer, applicant and competence rows straight into the data, open a new edit tab and
 * fill the form's offer and applicant through the picker that pick drives with a Swing timer.
 * Assertions read the saved row back from table 2940 by its number and check copied columns, the
 * save button's enabled state, the match percentage and the text of the rendered PDF.
 */
package melvaza.applicant;

import static melvaza.TestStart.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.Timer;

import org.junit.jupiter.api.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import melvaza.JournalPanel;
import melvaza.MainController;
import melvaza.TestStart;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;

/** Applications tab: create and save, the refused number, the match percentage, the preview. */
class ApplicationsPanelTest {

    /**
     * Cached per JVM, so every test instance shares one program and its data, including rows that
     * earlier tests added.
     */
    private final MainController c = TestStart.controller();

    @Test
    void applicationIsCreatedSavedWithCtrlSAndRefusedWithTakenOrEmptyNumber() {
        ApplicationsPanel tabs = new ApplicationsPanel(c);
        // row gives the offer ST-11 in column 4, the title in column 20 and "Saved Job Co" in
        // column 6; the applicant row in table 2950 carries its name in column 7.
        DataboxZeile offer = row(2930, 4, "ST-11", 20, "Saved Job");
        row(2950, 4, "B-11", 7, "Saved Person");
        EditPanel edit = open(tabs);
        ApplicationGeneralPanel form = find(edit, ApplicationGeneralPanel.class);
        // The number the form proposes for the new application is kept to find the saved row
        // later.
        String number = form.numberField.getText();
        // pick starts its timer before running the action, so the timer can act on the picker
        // while pickOffer is still running.
        pick("Saved Job", () -> form.pickOffer(null));
        pick("Saved Person", () -> form.pickApplicant(null));
        form.comboStatus.setSelectedIndex(1);
        saveButton(edit).doClick();

        // The saved row takes the offer number into column 9, the offer's column 6 unchanged, the
        // applicant number into 23, the person's name into 26 and the chosen status into 32.
        DataboxZeile saved = c.getData().getTabelle(2940, 0).suchen(4, number);
        assertEquals("ST-11", saved.get(9));
        assertEquals(offer.get(6), saved.get(6));
        assertEquals("B-11", saved.get(23));
        assertEquals("Saved Person", saved.get(26));
        assertEquals(form.comboStatus.getItemAt(1), saved.get(32));
        // After a successful save the button is disabled, and the journal table lists one row per
        // row of table 2940.
        assertFalse(saveButton(edit).isEnabled());
        assertEquals(c.getData().getTabelle(2940, 0).getZeilen().size(),
                find(find(tabs, JournalPanel.class), JTable.class).getRowCount());

        // Editing a field enables save again; saveCurrentTab stores the same row, found again by
        // its number, with the designation in column 34.
        form.designationField.setText("Renamed");
        assertTrue(saveButton(edit).isEnabled());
        tabs.saveCurrentTab();
        assertEquals("Renamed", c.getData().getTabelle(2940, 0).suchen(4, number).get(34));

        EditPanel second = open(tabs);
        ApplicationGeneralPanel form2 = find(second, ApplicationGeneralPanel.class);
        assertNotEquals(number, form2.numberField.getText());
        int rows = c.getData().getTabelle(2940, 0).getZeilen().size();
        // The taken number and the empty number are each refused: the table keeps its size and
        // save stays enabled.
        for (String refused : new String[] {number, ""}) {
            form2.numberField.setText(refused);
            saveButton(second).doClick();
            assertEquals(rows, c.getData().getTabelle(2940, 0).getZeilen().size());
            assertTrue(saveButton(second).isEnabled());
        }
    }

    @Test
    void matchPercentFollowsCompetencesOfPrefixedOfferAndApplicant() {
        // The prefix is set before the tab opens so the proposed number starts with BW-, and
        // cleared right after so later tests get numbers without it.
        c.setEinstellung(ApplicationGeneralPanel.numberPrefixSetting, "BW-");
        EditPanel edit = matched("ST-21", "Match Job", "B-21", "Match Person");
        assertTrue(find(edit, ApplicationGeneralPanel.class).numberField.getText().startsWith("BW-"));
        c.setEinstellung(ApplicationGeneralPanel.numberPrefixSetting, "");
        MatchingPanel match = find(edit, MatchingPanel.class);
        // The offer has two competence rows (Java, SQL) and the applicant one (Java).
        assertEquals(2, match.tabelleStel.getRowCount());
        assertEquals(1, match.tabelleBewerber.getRowCount());
        // Java 3 of 3 and SQL 0 of 2: 3 of 5
        assertEquals("60", match.getPercentText());

        // Adding SQL level 1 to the applicant and refreshing gives Java 3 of 3 plus SQL 1 of 2,
        // that is 4 of 5, 80.
        skill(2991, c.getData().getTabelle(2950, 0).suchen(4, "B-21"), "SQL", "1");
        labelled(match, c.s("aktualisieren")).doClick();
        assertEquals("80", match.getPercentText());
        saveButton(edit).doClick();
        // The saved row is found by the offer number in column 9 and stores the percentage in
        // column 35.
        DataboxZeile saved = c.getData().getTabelle(2940, 0).getZeilen().stream()
                .filter(z -> z.get(9).equals("ST-21")).findFirst().get();
        assertEquals("80", saved.get(35));
    }

    @Test
    void previewDocumentShowsTheApplicationAndPrintIsBehindTheTrialCheck() throws Exception {
        EditPanel edit = matched("ST-31", "Preview Job", "B-31", "Preview Person");
        ApplicationGeneralPanel form = find(edit, ApplicationGeneralPanel.class);
        form.designationField.setText("Preview Application");
        // The ampersand and the less-than sign check that such characters reach the PDF text
        // unchanged.
        form.commentArea.setText("R&D team, salary < 60k");
        // Q&A is added to the offer after the form is filled and must still appear in the PDF; no
        // refresh runs, and the expected 60% is the 3-of-5 match of the setup.
        skill(2931, c.getData().getTabelle(2930, 0).suchen(4, "ST-31"), "Q&A", "1");
        PrintPreviewPanel preview = find(edit, PrintPreviewPanel.class);
        PdfReader pdf = new PdfReader(preview.createPdf());
        String page = "";
        // PdfTextExtractor pages are numbered from 1; all pages are joined into one string for the
        // checks.
        for (int p = 1; p <= pdf.getNumberOfPages(); p++)
            page += new PdfTextExtractor(pdf).getTextFromPage(p);
        for (String expected : new String[] {"Preview Application", "Preview Job", "Preview Person", "Java", "60%", "R&D team, salary < 60k", "Q&A"})
            assertTrue(page.contains(expected), page);

        // Cleared first so the count covers only the print click, which must show exactly one
        // option pane that TestStart closes.
        TestStart.messages().clear();
        all(preview, AbstractButton.class).stream().filter(b -> c.s("drucken").equals(b.getToolTipText())).findFirst().get().doClick();
        assertEquals(1, TestStart.messages().size());
    }

    /** A new application for an offer with competences Java 3 and SQL 2 and an applicant with Java 3. */
    private EditPanel matched(String offerNumber, String job, String applicantNumber, String person) {
        // Both rows get column 6 from row; their ids tie the competence rows added next to them.
        DataboxZeile offer = row(2930, 4, offerNumber, 20, job);
        DataboxZeile applicant = row(2950, 4, applicantNumber, 7, person);
        skill(2931, offer, "Java", "3");
        skill(2931, offer, "SQL", "2");
        skill(2991, applicant, "Java", "3");
        EditPanel edit = open(new ApplicationsPanel(c));
        ApplicationGeneralPanel form = find(edit, ApplicationGeneralPanel.class);
        pick(job, () -> form.pickOffer(null));
        pick(person, () -> form.pickApplicant(null));
        return edit;
    }

    /**
     * Column 0 holds the owner's id as text, linking the row to an offer or applicant; columns 1
     * and 2 get the fixed values IT and Languages, 3 the name and 4 the level.
     */
    private DataboxZeile skill(int table, DataboxZeile owner, String name, String level) {
        DataboxZeile row = c.newDto();
        row.set(0, owner.getId() + "");
        row.set(1, "IT");
        row.set(2, "Languages");
        row.set(3, name);
        row.set(4, level);
        c.getData().add(table, row);
        return row;
    }

    /**
     * Sets two columns and column 6 to value2 plus " Co"; for example, row(2930, 4, "ST-11", 20,
     * "Saved Job") gives column 6 "Saved Job Co".
     */
    private DataboxZeile row(int table, int col, String value, int col2, String value2) {
        DataboxZeile row = c.newDto();
        row.set(col, value);
        row.set(col2, value2);
        row.set(6, value2 + " Co");
        c.getData().add(table, row);
        return row;
    }

    private EditPanel open(ApplicationsPanel tabs) {
        // The test takes the last EditPanel found below tabs, in component order, as the tab just
        // opened.
        tabs.openTab(null);
        List<EditPanel> all = all(tabs, EditPanel.class);
        return all.get(all.size() - 1);
    }

    /** Double-clicks the row showing text in the picker that action opens. */
    private static void pick(String text, Runnable action) {
        // Every 100 ms on the event thread the timer looks for a showing picker, searches its
        // table for a cell whose text equals text and sends a double click there.
        Timer timer = new Timer(100, null);
        int[] ticks = {0};
        timer.addActionListener(e -> {
            for (Window w : Window.getWindows())
                if (w instanceof DialogEinstellungenDict && w.isShowing()) {
                    JTable t = find((Container) w, JTable.class);
                    for (int r = 0; r < t.getRowCount(); r++)
                        for (int col = 0; col < t.getColumnCount(); col++)
                            if (text.equals(String.valueOf(t.getValueAt(r, col)))) {
                                timer.stop();
                                t.setRowSelectionInterval(r, r);
                                // Click count 2 with button 1, two pixels inside the cell's
                                // rectangle, after selecting the row.
                                t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_CLICKED, 0, 0,
                                        t.getCellRect(r, col, true).x + 2, t.getCellRect(r, col, true).y + 2, 2, false, MouseEvent.BUTTON1));
                                return;
                            }
                    // Ticks count only while a picker is showing; after 31 without a match (about
                    // 3 s) the picker is disposed so the action can return.
                    if (++ticks[0] > 30) {
                        timer.stop();
                        w.dispose();
                    }
                }
        });
        timer.start();
        action.run();
    }

    private static AbstractButton saveButton(EditPanel edit) {
        return (AbstractButton) get(edit, "saveButton");   // EditPanel is final: its own field
    }
}
