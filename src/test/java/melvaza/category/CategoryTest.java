/*
 * Tests the settings pages for subcategories, which save into table 2998, and competences, which
 * save into table 2999, each shown in a PE_TAB list with neu, aendern and loeschen buttons,
 * together with the CompetenceDialog picker. The click helper queues a dialog handler and presses
 * the list button on the event thread with invokeAndWait, so the modal edit dialog opens and is
 * answered by TestStart's poller before the call returns. New rows are looked up by name, then by
 * id after renames and deletions. CompetenceDialog tests build the dialog on the event thread and
 * drive its three tables in component order: categories, subcategories and competences.
 */
package melvaza.category;

import static melvaza.TestStart.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import melvaza.MainController;
import melvaza.TestStart;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.tmUtils.TmString;

/** The competence settings pages (subcategories, competences) and the competence picker. */
class CategoryTest {

    private final MainController c = TestStart.controller();

    @Test
    void subcategoryIsAddedEditedAndDeleted() throws Exception {
        PE_TAB tab = new PE_TAB(c, new SubkategorieDetailPanel(c), null);
        // The handler picks the category and enters the name; Enter in the field saves, and
        // click's wrapper then disposes the dialog.
        click(tab, "neu", d -> {
            find(d, SubkategorieEditPanel.class).categoryCombo.setSelectedItem(c.s("marketing"));
            enter(d, "Sub One");
        });
        // The new row is found by its name in column 3; column 1 holds the chosen category.
        DataboxZeile row = row(2998, 3, "Sub One");
        assertEquals(c.s("marketing"), row.get(1));

        select(tab, "Sub One");
        // Renaming keeps the row's id, so the same row is read back by getObjById.
        click(tab, "aendern", d -> enter(d, "Sub Two"));
        assertEquals("Sub Two", c.getData().getTabelle(2998, 0).getObjById(row.getId()).get(3));

        select(tab, "Sub Two");
        // No handler is queued for delete; its confirmation pane is answered with YES instead.
        TestStart.answer(JOptionPane.YES_OPTION);
        click(tab, "loeschen", null);
        assertNull(c.getData().getTabelle(2998, 0).getObjById(row.getId()));
    }

    @Test
    void competenceIsAddedEditedAndDeletedWithEnterInItsField() throws Exception {
        PE_TAB tab = new PE_TAB(c, new CompetenzDetailPanel(c), null);
        click(tab, "neu", d -> {
            CompetenzEditPanel p = find(d, CompetenzEditPanel.class);
            p.categoryCombo.setSelectedItem(c.s("marketing"));
            p.subcategoryCombo.setSelectedItem(c.s("marktforschung"));
            enter(d, "Comp One");
        });
        // Competence rows hold the category in column 1, the subcategory in column 3 and the name
        // in column 5.
        DataboxZeile row = row(2999, 5, "Comp One");
        assertEquals(c.s("marketing"), row.get(1));
        assertEquals(c.s("marktforschung"), row.get(3));

        select(tab, "Comp One");
        click(tab, "aendern", d -> enter(d, "Comp Two"));
        assertEquals("Comp Two", c.getData().getTabelle(2999, 0).getObjById(row.getId()).get(5));

        select(tab, "Comp Two");
        TestStart.answer(JOptionPane.YES_OPTION);
        click(tab, "loeschen", null);
        assertNull(c.getData().getTabelle(2999, 0).getObjById(row.getId()));
    }

    @Test
    void emptyNamesAreRefused() throws Exception {
        int sub = c.getData().getTabelle(2998, 0).getZeilen().size();
        int comp = c.getData().getTabelle(2999, 0).getZeilen().size();
        // Each handler records whether its dialog is still displayable after Enter, that is,
        // whether the form kept it open; click's wrapper disposes it afterwards.
        boolean[] open = new boolean[2];
        TestStart.messages().clear();
        click(new PE_TAB(c, new SubkategorieDetailPanel(c), null), "neu", d -> {
            find(d, SubkategorieEditPanel.class).categoryCombo.setSelectedItem(c.s("finanzen"));
            // Blank text made of spaces counts as empty, the same as the empty string below.
            enter(d, "  ");
            open[0] = d.isDisplayable();
        });
        click(new PE_TAB(c, new CompetenzDetailPanel(c), null), "neu", d -> {
            CompetenzEditPanel p = find(d, CompetenzEditPanel.class);
            p.categoryCombo.setSelectedItem(c.s("finanzen"));
            p.subcategoryCombo.setSelectedItem(c.s("steuern"));
            enter(d, "");
            open[1] = d.isDisplayable();
        });
        assertTrue(open[0] && open[1]);
        assertEquals(sub, c.getData().getTabelle(2998, 0).getZeilen().size());
        assertEquals(comp, c.getData().getTabelle(2999, 0).getZeilen().size());
        // The refusal messages arrive in order: first the one naming the subcategory, then the one
        // naming the competence.
        assertTrue(TestStart.messages().get(0).contains(c.s("subkategorie")));
        assertTrue(TestStart.messages().get(1).contains(c.s("kompetenz")));
    }

    @Test
    void dialogListsCatalogueByCategoryAndHandsOnPickedLevel() throws Exception {
        List<Object[]> picked = new ArrayList<>();
        List<TmString> excluded = new ArrayList<>();
        // The excluded path informationstechnologie, anwendungen, sap keeps that competence out of
        // the list; the callback records each pick as row, level and text.
        excluded.add(new TmString(c.s("informationstechnologie"), c.s("anwendungen"), c.s("sap")));
        CompetenceDialog[] dialog = new CompetenceDialog[1];
        // The dialog is built on the event thread, and invokeAndWait returns once it exists.
        SwingUtilities.invokeAndWait(() -> dialog[0] = new CompetenceDialog(c, excluded,
                (zeile, level, text) -> picked.add(new Object[] {zeile, level, text})));
        List<JTable> tables = all(dialog[0], JTable.class);
        JTable categories = tables.get(0), subcategories = tables.get(1), competences = tables.get(2);
        assertEquals(c.s("alle"), categories.getValueAt(0, 0));
        // Row 0 is the alle entry, followed by the six categories, seven rows in all.
        assertEquals(7, categories.getRowCount());

        SwingUtilities.invokeAndWait(() -> {
            int i = rowOf(categories, c.s("informationstechnologie"));
            categories.setRowSelectionInterval(i, i);
        });
        // Selecting a category lists alle and its two subcategories; the four competences shown
        // leave out the excluded sap entry.
        assertEquals(List.of(c.s("alle"), c.s("anwendungen"), c.s("programmiersprachen")), column(subcategories));
        List<Object> shown = column(competences);
        assertTrue(shown.containsAll(List.of(c.s("microsoft_office"), c.s("java"), c.s("c++"), c.s("abap"))));
        assertEquals(4, shown.size());

        SwingUtilities.invokeAndWait(() -> {
            int i = rowOf(competences, c.s("java"));
            competences.setRowSelectionInterval(i, i);
            // The expert button reports the selected competence with level 3 and the button's own
            // text.
            labelled(dialog[0], c.s("expertenkenntnisse")).doClick();
        });
        assertEquals(1, picked.size());
        assertEquals(c.s("java"), ((DataboxZeile) picked.get(0)[0]).get(5));
        assertEquals(3, picked.get(0)[1]);
        assertEquals(c.s("expertenkenntnisse"), picked.get(0)[2]);
        // The picked competence leaves the list and is appended to the excluded list passed in,
        // which now holds two entries.
        assertFalse(column(competences).contains(c.s("java")));
        assertEquals(2, excluded.size());
        dialog[0].dispose();
    }

    @Test
    void dialogButtonsAddASubcategoryUnderTheSelectedCategoryAndDeleteIt() throws Exception {
        CompetenceDialog[] dialog = new CompetenceDialog[1];
        // An empty excluded list and a callback that ignores picks, since only the subcategory
        // buttons are tested.
        SwingUtilities.invokeAndWait(() -> dialog[0] = new CompetenceDialog(c, new ArrayList<>(), (zeile, level, text) -> { }));
        List<JTable> tables = all(dialog[0], JTable.class);
        JTable categories = tables.get(0), subcategories = tables.get(1);
        // The add button files the new subcategory under the selected category, personalwesen
        // here.
        SwingUtilities.invokeAndWait(() -> {
            int i = rowOf(categories, c.s("personalwesen"));
            categories.setRowSelectionInterval(i, i);
        });
        TestStart.onDialog(d -> {
            enter(d, "Dialog Sub");
            d.dispose();
        });
        // invokeAndWait blocks until the modal name dialog opened by the click is closed by the
        // handler.
        SwingUtilities.invokeAndWait(((AbstractButton) get(dialog[0], "addSubcategoryButton"))::doClick);
        DataboxZeile row = row(2998, 3, "Dialog Sub");
        assertEquals(c.s("personalwesen"), row.get(1));
        assertTrue(column(subcategories).contains("Dialog Sub"));

        SwingUtilities.invokeAndWait(() -> {
            int i = rowOf(subcategories, "Dialog Sub");
            subcategories.setRowSelectionInterval(i, i);
        });
        TestStart.messages().clear();
        TestStart.answer(JOptionPane.YES_OPTION);
        SwingUtilities.invokeAndWait(((AbstractButton) get(dialog[0], "deleteSubcategoryButton"))::doClick);
        // The confirmation text ends with the subcategory's name; after YES the row leaves table
        // 2998 and the list.
        assertTrue(TestStart.messages().get(0).endsWith("Dialog Sub"));
        assertNull(c.getData().getTabelle(2998, 0).getObjById(row.getId()));
        assertFalse(column(subcategories).contains("Dialog Sub"));
        dialog[0].dispose();
    }

    // ---------------------------------------------------------------------------

    /** Clicks the list button of the page; fill answers the edit dialog it opens. */
    private static void click(PE_TAB tab, String name, Consumer<JDialog> fill) throws Exception {
        // With fill null no handler is queued, for actions that open only an option pane answered
        // through TestStart.answer.
        if (fill != null) {
            // closed after the fill in any case, so a form that does not save fails instead of hanging
            TestStart.onDialog(d -> {
                fill.accept(d);
                d.dispose();
            });
        }
        AbstractButton b = button(tab, name);
        // Run through invokeAndWait, which returns only once the modal dialog the click opens has
        // closed.
        SwingUtilities.invokeAndWait(b::doClick);
    }

    /** Types the name into the form's text field and presses Enter there. */
    private static void enter(JDialog d, String text) {
        // The first JTextField of the content pane, depth first; postActionEvent fires the field's
        // action listeners as Enter would.
        JTextField f = find(d.getContentPane(), JTextField.class);
        f.setText(text);
        f.postActionEvent();
    }

    private static void select(PE_TAB tab, String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            int i = rowOf(tab.getTable(), text);
            tab.getTable().setRowSelectionInterval(i, i);
        });
    }

    private DataboxZeile row(int nr, int col, String value) {
        return c.getData().getTabelle(nr, 0).suchen(col, value);
    }

    /**
     * Compares the cell values themselves with equals, not their string forms, and fails with an
     * AssertionError naming the text when no cell matches.
     */
    private static int rowOf(JTable t, String text) {
        for (int r = 0; r < t.getRowCount(); r++) {
            for (int k = 0; k < t.getColumnCount(); k++) {
                if (text.equals(t.getValueAt(r, k))) {
                    return r;
                }
            }
        }
        throw new AssertionError(text + " not listed");
    }

    /**
     * The values of column 0 in row order, used to compare whole lists.
     */
    private static List<Object> column(JTable t) {
        List<Object> l = new ArrayList<>();
        for (int r = 0; r < t.getRowCount(); r++) {
            l.add(t.getValueAt(r, 0));
        }
        return l;
    }
}
