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

    private final MainController c = TestStart.controller();

    @Test
    void reportWithPickedOfferShowsOnlyInThatOffersList() {
        OfferTabsPanel tabs = new OfferTabsPanel(c);
        KontaktberichtPanel listB = open(tabs);
        TestStart.onDialog(d -> button(d, "abbrechen").doClick());
        click(listB, "addButton");   // saves offer B (field code 33); the dialog is cancelled
        String offerB = listB.conditionSource.getFilterStelle();
        KontaktberichtPanel listA = open(tabs);

        String[] prefilled = new String[1];
        TestStart.onDialog(d -> {
            ContactReportPanel form = find(d, ContactReportPanel.class);
            prefilled[0] = form.jobNumberField.getText();
            TestStart.onDialog(pick -> {
                JTable t = find(pick, PE_TAB.class).getTable();
                for (int r = 0; r < t.getRowCount(); r++)
                    if (((TabellenModell) t.getModel()).getObjNachIndex(r).get(4).equals(offerB))
                        t.setRowSelectionInterval(r, r);
                button(pick, "auswaehlen").doClick();
            });
            click(form, "jobSelectButton");
            button(d, "ok").doClick();
        });
        click(listA, "addButton");

        assertEquals(listA.conditionSource.getFilterStelle(), prefilled[0]);
        DataboxZeile report = c.getData().getTabelle(2996, 0).suchen(12, offerB);
        assertNotNull(report);
        assertFalse(report.get(4).isEmpty());
        assertEquals(0, listA.table.getRowCount());
        listB.refresh();
        assertEquals(1, listB.table.getRowCount());
    }

    @Test
    void takenNumberIsSkippedAndRefused() {
        KontaktberichtPanel list = open(new OfferTabsPanel(c));
        String prefix = c.getEinstellung("num.praefix.2996") == null ? "" : c.getEinstellung("num.praefix.2996");
        DataboxZeile taken = c.newDto();
        taken.set(0, "taken");
        taken.set(4, prefix + (c.getEinstellungInt("num.nummer.2996") + 1));
        c.getData().add(2996, taken);
        int rows = c.getData().getTabelle(2996, 0).getZeilen().size();
        TestStart.messages().clear();

        String[] proposed = new String[1];
        boolean[] stayedOpen = new boolean[1];
        TestStart.onDialog(d -> {
            JTextField number = (JTextField) get(find(d, ContactReportPanel.class), "contactNumberField");
            proposed[0] = number.getText();
            number.setText(taken.get(4));
            button(d, "ok").doClick();
            stayedOpen[0] = d.isDisplayable();
            button(d, "abbrechen").doClick();
        });
        click(list, "addButton");

        assertNotEquals(taken.get(4), proposed[0]);
        assertTrue(stayedOpen[0]);

        assertEquals(1, TestStart.messages().size());
        assertEquals(rows, c.getData().getTabelle(2996, 0).getZeilen().size());
    }

    @Test
    void searchNotDoneAndDelete() {
        KontaktberichtPanel list = open(new OfferTabsPanel(c));
        for (String done : new String[] {"J", "N"}) {
            TestStart.onDialog(d -> {
                ContactReportPanel form = find(d, ContactReportPanel.class);
                ((JTextField) get(form, "contactExtraField")).setText("Topic" + done);
                ((AbstractButton) get(form, "doneCheckBox")).setSelected(done.equals("J"));
                button(d, "ok").doClick();
            });
            click(list, "addButton");
        }
        assertEquals(2, list.table.getRowCount());
        list.notDoneBox.doClick();
        assertEquals(1, list.table.getRowCount());
        list.notDoneBox.doClick();
        list.filterField.setText("topicj");
        assertEquals(1, list.table.getRowCount());

        DataboxZeile row = list.model.getObjNachIndex(0);
        list.table.setRowSelectionInterval(0, 0);
        TestStart.answer(JOptionPane.YES_OPTION);
        click(list, "deleteButton");
        assertNull(c.getData().getTabelle(2996, 0).getObjById(row.getId()));
        list.filterField.setText("");
        assertEquals(1, list.table.getRowCount());
    }

    /** A new offer editor in the offers tab, and its contact-report list. */
    private static KontaktberichtPanel open(OfferTabsPanel tabs) {
        tabs.openTab(null);
        List<KontaktberichtPanel> all = all(tabs, KontaktberichtPanel.class);
        return all.get(all.size() - 1);
    }
}
