/*
 * Drives the contact-report list that sits in each new offer editor. Hooks registered with
 * TestStart.onDialog fill the report form. For a picker opened from inside the form, a second hook
 * is registered within the first one before the picker's button is clicked. Results are checked in
 * table 2996 and in the list's table, which shows only reports of the offer that owns the list.
 * The tests cover the prefilled offer number replaced by a pick, a refused taken number, the
 * not-done box and the text filter followed by a delete, and lookups of topic, type and
 * application.
 */
package melvaza.contactreport;

import static melvaza.TestStart.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import melvaza.MainController;
import melvaza.TestStart;
import melvaza.panels.OfferTabsPanel;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.einstellungen.miListe.PE_TAB;

/** Contact reports inside the offer editor: create with a picked offer, number check, search, delete. */
class KontaktberichtPanelTest {

    /**
     * One controller from TestStart is used for every test here.
     */
    private final MainController c = TestStart.controller();

    @Test
    void reportWithPickedOfferShowsOnlyInThatOffersList() {
        OfferTabsPanel tabs = new OfferTabsPanel(c);
        KontaktberichtPanel listB = open(tabs);
        // The hook cancels the form, so the click below adds no report, only the save of offer B.
        TestStart.onDialog(d -> button(d, "abbrechen").doClick());
        click(listB, "addButton");   // saves offer B (field code 33); the dialog is cancelled
        String offerB = listB.conditionSource.getFilterStellenangebot();
        KontaktberichtPanel listA = open(tabs);

        // A one-element array lets the lambda hand the form's value back to the test method.
        String[] prefilled = new String[1];
        TestStart.onDialog(d -> {
            ContactReportPanel form = find(d, ContactReportPanel.class);
            prefilled[0] = form.jobNumberField.getText();
            // Picking the offer row whose column 4 holds offer B's number replaces offer A's
            // number that the form opened with.
            pick(form, "jobSelectButton", 4, offerB);
            button(d, "ok").doClick();
        });
        click(listA, "addButton");

        // The form was prefilled with offer A's number, the one its list filters on.
        assertEquals(listA.conditionSource.getFilterStellenangebot(), prefilled[0]);
        DataboxZeile report = c.getData().getTabelle(2996, 0).suchen(12, offerB);
        assertNotNull(report);
        assertFalse(report.get(4).isEmpty());
        // The report belongs to offer B, so offer A's list stays empty. List B shows the report
        // only after refresh(), because the report was added from the other list.
        assertEquals(0, listA.table.getRowCount());
        listB.refresh();
        assertEquals(1, listB.table.getRowCount());
    }

    @Test
    void takenNumberIsSkippedAndRefused() {
        KontaktberichtPanel list = open(new OfferTabsPanel(c));
        // When no prefix setting exists, the prefix counts as empty.
        String prefix = c.getEinstellung("num.praefix.2996") == null ? "" : c.getEinstellung("num.praefix.2996");
        DataboxZeile taken = c.newDto();
        taken.set(0, "taken");
        // Plants the number that would come next. For example, with prefix K- and counter 7 the
        // row takes K-8, so the form must propose a different number.
        taken.set(4, prefix + (c.getEinstellungInt("num.nummer.2996") + 1));
        c.getData().add(2996, taken);
        // The row count before the attempt is kept to show that the refused save adds nothing.
        int rows = c.getData().getTabelle(2996, 0).getZeilen().size();
        TestStart.messages().clear();

        String[] proposed = new String[1];
        boolean[] stayedOpen = new boolean[1];
        TestStart.onDialog(d -> {
            JTextField number = (JTextField) get(find(d, ContactReportPanel.class), "contactNumberField");
            proposed[0] = number.getText();
            number.setText(taken.get(4));
            button(d, "ok").doClick();
            // If the dialog is still displayable after OK, the form refused to close on the taken
            // number. Cancel then closes it.
            stayedOpen[0] = d.isDisplayable();
            button(d, "abbrechen").doClick();
        });
        click(list, "addButton");

        assertNotEquals(taken.get(4), proposed[0]);
        assertTrue(stayedOpen[0]);

        // Exactly one message is expected: the refusal.
        assertEquals(1, TestStart.messages().size());
        assertEquals(rows, c.getData().getTabelle(2996, 0).getZeilen().size());
    }

    @Test
    void searchNotDoneAndDelete() {
        KontaktberichtPanel list = open(new OfferTabsPanel(c));
        // Creates one report marked done and one not done. The field named timeField gets TopicJ
        // or TopicN, which the text filter below searches for.
        for (String done : new String[] {"J", "N"}) {
            TestStart.onDialog(d -> {
                ContactReportPanel form = find(d, ContactReportPanel.class);
                ((JTextField) get(form, "timeField")).setText("Topic" + done);
                ((AbstractButton) get(form, "doneCheckBox")).setSelected(done.equals("J"));
                button(d, "ok").doClick();
            });
            click(list, "addButton");
        }
        assertEquals(2, list.table.getRowCount());
        // The first click leaves only the report that is not done, and the second click brings
        // both back.
        list.notDoneBox.doClick();
        assertEquals(1, list.table.getRowCount());
        list.notDoneBox.doClick();
        // "topicj" matches TopicJ, so the text filter ignores case.
        list.filterField.setText("topicj");
        assertEquals(1, list.table.getRowCount());

        // The row's id is kept so that its removal from table 2996 can be checked after the
        // delete.
        DataboxZeile row = list.model.getObjNachIndex(0);
        list.table.setRowSelectionInterval(0, 0);
        TestStart.answer(JOptionPane.YES_OPTION);
        click(list, "deleteButton");
        assertNull(c.getData().getTabelle(2996, 0).getObjById(row.getId()));
        // With the filter cleared, only the report not deleted is left.
        list.filterField.setText("");
        assertEquals(1, list.table.getRowCount());
    }

    @Test
    void pickedTopicTypeAndApplicationAreShownAndStored() {
        // The application row links offer ST-PICK in column 9 and applicant BW-PICK in column 23.
        // Picking BG-PICK must therefore fill both numbers into the form.
        DataboxZeile topic = c.newDto();
        topic.set(2, "Interview");
        c.getData().add(2995, topic);
        DataboxZeile offer = c.newDto();
        offer.set(4, "ST-PICK");
        c.getData().add(2930, offer);
        DataboxZeile applicant = c.newDto();
        applicant.set(4, "BW-PICK");
        c.getData().add(2950, applicant);
        DataboxZeile application = c.newDto();
        application.set(4, "BG-PICK");
        application.set(9, "ST-PICK");
        application.set(23, "BW-PICK");
        c.getData().add(2940, application);

        KontaktberichtPanel list = open(new OfferTabsPanel(c));
        Object[] shown = new Object[4];
        TestStart.onDialog(d -> {
            ContactReportPanel form = find(d, ContactReportPanel.class);
            pick(form, "topicFolderButton", 2, "Interview");
            pick(form, "typeFolderButton", 2, c.s("telefonat"));
            pick(form, "applicationSelectButton", 4, "BG-PICK");
            shown[0] = form.topicCombo.getSelectedItem();
            shown[1] = form.typeCombo.getSelectedItem();
            shown[2] = form.jobNumberField.getText();
            shown[3] = ((JTextField) get(form, "applicantNumberField")).getText();
            button(d, "ok").doClick();
        });
        click(list, "addButton");

        // The form must already show the picked values before OK is clicked.
        assertArrayEquals(new Object[] {"Interview", c.s("telefonat"), "ST-PICK", "BW-PICK"}, shown);
        DataboxZeile report = c.getData().getTabelle(2996, 0).suchen(7, "Interview");
        // The type is stored in column 9, the offer in column 12 and the applicant in column 22.
        assertEquals(c.s("telefonat"), report.get(9));
        assertEquals("ST-PICK", report.get(12));
        assertEquals("BW-PICK", report.get(22));
    }

    /** Opens a picker of the form with its button and picks the row whose column col holds value. */
    private static void pick(ContactReportPanel form, String button, int col, String value) {
        // The picker hook is registered before the button click that opens it. Each matching row
        // is selected in turn, so the last match ends up selected.
        TestStart.onDialog(pick -> {
            JTable t = find(pick, PE_TAB.class).getTable();
            for (int r = 0; r < t.getRowCount(); r++)
                if (((TabellenModell) t.getModel()).getObjNachIndex(r).get(col).equals(value))
                    t.setRowSelectionInterval(r, r);
            button(pick, "auswaehlen").doClick();
        });
        click(form, button);
    }

    /** A new offer editor in the offers tab, and its contact-report list. */
    private static KontaktberichtPanel open(OfferTabsPanel tabs) {
        tabs.openTab(null);
        // The editor just opened is expected to hold the last list found in the tabs panel.
        List<KontaktberichtPanel> all = all(tabs, KontaktberichtPanel.class);
        return all.get(all.size() - 1);
    }
}
