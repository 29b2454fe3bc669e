/*
 * Exercises the employers tab through its journal list and its editor tabs, and reads every effect
 * back from table 2900. The numbering test sets a prefix and a counter and plants a row holding
 * the next number so that it is skipped. It checks that a save with an empty name is refused, then
 * checks the stored columns after a valid save. Other tests delete a row through the journal's
 * filter and delete button, create an offer from an editor inside the main window, and check how
 * the journal renders the colour column.
 */
package melvaza.company.ui;

import static melvaza.TestStart.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import melvaza.JournalPanel;
import melvaza.MainController;
import melvaza.TestStart;
import melvaza.jobs.EmploymentFrame;
import melvaza.panels.StellenangebotAllgemeinPanel;
import tmtemplate.databox.DataboxZeile;

/** Employers tab: numbering, the refused empty name, save, delete from the list, a new offer for the employer. */
class EmployerPanelTest {

    private final MainController c = TestStart.controller();

    @Test
    void newEmployerIsNumberedRefusedWithoutNameAndSaved() {
        c.setEinstellung(GeneralDataPanel.praefixKey, "AG-");
        c.setEinstellung(GeneralDataPanel.nummerKey, "40");
        // With prefix AG- and counter 40 the next number would be AG-41. That number is taken by
        // this row, so the editor must propose AG-42.
        DataboxZeile taken = c.newDto();
        taken.set(4, "AG-41");
        c.getData().add(2900, taken);
        EmployerPanel panel = new EmployerPanel(c);
        int rows = journalTable(panel).getRowCount();

        click(find(panel, JournalPanel.class), "addButton");
        EmployerEditPanel editor = find(panel, EmployerEditPanel.class);
        assertEquals("AG-42", editor.generalPanel.getFilterArbeitgeber());
        // Messages are cleared so that the single message counted after the save is the refusal of
        // the empty name.
        TestStart.messages().clear();
        editor.saveButton.doClick();
        assertEquals(1, TestStart.messages().size());
        assertNull(c.getData().getTabelle(2900, 0).suchen(4, "AG-42"));

        editor.generalPanel.nameField.setText("Acme Ltd");
        // Choosing a category is what makes column 6 of the saved row non-empty, as checked below.
        editor.generalPanel.categoryCombo.setSelectedItem(editor.generalPanel.categoryCombo.getItemAt(1));
        ((JTextField) get(editor.contactPanel, "name1Field")).setText("Miller");
        editor.saveButton.doClick();
        DataboxZeile row = c.getData().getTabelle(2900, 0).suchen(4, "AG-42");
        assertEquals("Acme Ltd", row.get(5));
        assertFalse(row.get(6).isEmpty());
        assertEquals("Miller", row.get(16));
        // The counter is stored as 42, the number actually used, not the skipped 41.
        assertEquals(42, c.getEinstellungInt(GeneralDataPanel.nummerKey));
        assertEquals(rows + 1, journalTable(panel).getRowCount());
        // Tab 0 is the list. The editor's tab at index 1 takes the employer's name as its title
        // after the save.
        assertEquals("Acme Ltd", panel.tabbedPane.getTitleAt(1));
        // The save button is disabled once nothing is left unsaved.
        assertFalse(editor.saveButton.isEnabled());
    }

    @Test
    void deletedEmployerLeavesListAndItsTabCloses() {
        DataboxZeile row = c.newDto();
        row.set(4, "DEL-1");
        row.set(5, "Gone Inc");
        c.getData().add(2900, row);
        EmployerPanel panel = new EmployerPanel(c);
        // Opening a tab for the row gives two tabs, the list's and this editor's.
        panel.openTab(row);
        assertEquals(2, panel.tabbedPane.getTabCount());

        JournalPanel journal = find(panel, JournalPanel.class);
        ((JTextField) get(journal, "filterField")).setText("gone inc");
        assertEquals(1, journalTable(panel).getRowCount());
        journalTable(panel).setRowSelectionInterval(0, 0);
        TestStart.answer(JOptionPane.YES_OPTION);
        click(journal, "deleteButton");
        assertNull(c.getData().getTabelle(2900, 0).getObjById(row.getId()));
        // Deleting the row also closes its editor tab, which leaves only the list.
        assertEquals(1, panel.tabbedPane.getTabCount());
        assertEquals(0, journalTable(panel).getRowCount());
    }

    @Test
    void newOfferOfAnEmployerHasTheEmployerSet() {
        // The main window is used because the new offer's form is looked up in its content pane.
        EmploymentFrame frame = (EmploymentFrame) c.getGui();
        EmployerPanel panel = find(frame.getContentPane(), EmployerPanel.class);
        panel.openTab(null);
        EmployerEditPanel editor = find(panel, EmployerEditPanel.class);
        editor.generalPanel.nameField.setText("Offering Co");

        // Adding an offer from an unsaved editor stores the employer first, so a row named
        // Offering Co exists afterwards.
        click(editor.offersPanel, "addButton");
        DataboxZeile employer = c.getData().getTabelle(2900, 0).suchen(5, "Offering Co");
        assertNotNull(employer);
        List<StellenangebotAllgemeinPanel> offers = all(frame.getContentPane(), StellenangebotAllgemeinPanel.class);
        // The last offer form in the window is taken as the new one, and its employer filter must
        // hold the employer's number from column 4.
        assertEquals(employer.get(4), offers.get(offers.size() - 1).getFilterArbeitgeber());
    }

    @Test
    void statusChosenInTheBoxIsShownInItsColourInTheJournal() {
        EmployerPanel panel = new EmployerPanel(c);
        panel.openTab(null);
        EmployerEditPanel editor = find(panel, EmployerEditPanel.class);
        // an own number: the number proposed here may be the one of an unsaved editor in the main window
        ((JTextField) get(editor.generalPanel, "numberField")).setText("COL-1");
        editor.generalPanel.nameField.setText("Coloured Co");
        editor.generalPanel.statusCombo.setSelectedItem(c.s("aktiv"));
        editor.saveButton.doClick();
        // The status chosen here is stored as the colour #00ff00 in column 8.
        assertEquals("#00ff00", c.getData().getTabelle(2900, 0).suchen(5, "Coloured Co").get(8));

        JTable table = journalTable(panel);
        // Clearing the selection keeps the renderer from painting the selection colour instead of
        // the cell's own colour.
        table.clearSelection();
        int row = -1;
        // Searches column 1 for the name. If several rows match, the last one wins; if none match,
        // row stays -1.
        for (int r = 0; r < table.getRowCount(); r++)
            if ("Coloured Co".equals(table.getValueAt(r, 1)))
                row = r;
        int col = table.getColumnModel().getColumnIndex(c.s("farbe"));
        // prepareRenderer returns the component as the table would paint it, so its background is
        // the colour the user sees.
        assertEquals(Color.decode("#00ff00"), table.prepareRenderer(table.getCellRenderer(row, col), row, col).getBackground());
    }

    private static JTable journalTable(EmployerPanel panel) {
        return find(find(panel, JournalPanel.class), JTable.class);
    }
}
