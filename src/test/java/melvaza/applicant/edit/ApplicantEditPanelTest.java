/*
 * Drives the applicants tab of the shared program: a new applicant editor comes from
 * BewerberPanel.openTab, and its subpanels and buttons are reached through private fields read by
 * reflection. Modal dialogs are answered ahead of time with TestStart.onDialog and
 * TestStart.answer, which queue a handler or an option for the next dialog, so each registration
 * comes before the click that opens it. Checks read tables 2950, 2989 and the editors' table
 * models directly, and the preview's PDF text through PdfTextExtractor.
 */
package melvaza.applicant.edit;

import static melvaza.TestStart.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import melvaza.MainController;
import melvaza.TestStart;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;

/** Applicants tab: create and save, the empty name, experience, language and competence rows, the preview's PDF. */
class ApplicantEditPanelTest {

    private final MainController c = TestStart.controller();

    @Test
    void applicantIsRefusedWithoutNameThenSavedWithLookupPick() {
        BewerberPanel tab = new BewerberPanel(c);
        ApplicantEditPanel editor = open(tab);
        ApplicantGeneralPanel person = (ApplicantGeneralPanel) get(editor, "personalPanel");
        // Counted first so the refusal can be checked as an unchanged row count.
        int rows = c.getData().getTabelle(2950, 0).getZeilen().size();
        TestStart.messages().clear();
        // With no name, refreshSelected adds no row, shows exactly one message pane and leaves the
        // editor without a row object.
        tab.refreshSelected();
        assertEquals(rows, c.getData().getTabelle(2950, 0).getZeilen().size());
        assertEquals(1, TestStart.messages().size());
        assertNull(editor.getObj());

        text(person, "name1Field").setText("Miller");
        text(person, "name2Field").setText("Anna");
        // The gender lookup opens a modal list; the handler selects the row showing
        // c.s("weiblich") and clicks the button named auswaehlen, and is queued before the action
        // that opens it.
        TestStart.onDialog(d -> {
            JTable t = find(d, JTable.class);
            for (int r = 0; r < t.getRowCount(); r++)
                for (int col = 0; col < t.getColumnCount(); col++)
                    if (c.s("weiblich").equals(String.valueOf(t.getValueAt(r, col))))
                        t.setRowSelectionInterval(r, r);
            button(d, "auswaehlen").doClick();
        });
        person.genderButtonActionPerformed(null);
        click(editor, "saveButton");

        // The saved row keeps name1 in column 7, the picked gender in column 12 and a non-empty
        // column 4, and the tab title is built as "name1, name2".
        DataboxZeile row = editor.getObj();
        assertEquals(rows + 1, c.getData().getTabelle(2950, 0).getZeilen().size());
        assertEquals("Miller", row.get(7));
        assertEquals(c.s("weiblich"), row.get(12));
        assertFalse(row.get(4).isEmpty());
        assertTrue(editor.isUnchanged());
        assertEquals("Miller, Anna", ((JTabbedPane) get(tab, "tabbedPane")).getTitleAt(1));
    }

    @Test
    void experienceAndLanguageAreAddedEditedAndDeleted() {
        ApplicantEditPanel editor = open(new BewerberPanel(c));
        ExperiencePanel exp = (ExperiencePanel) get(editor, "experiencePanel");
        // The handler fills the company field and confirms; the new row's column 3 holds
        // exp.parentId as text.
        TestStart.onDialog(d -> {
            text(find(d, BerufserfahrungEditPanel.class), "unternehmenField").setText("Acme Works");
            button(d, "ok").doClick();
        });
        click(exp, "experienceAddButton");
        assertEquals(1, exp.experienceTable.getRowCount());
        assertEquals("" + exp.parentId, exp.experienceModel.getObjNachIndex(0).get(3));
        exp.experienceTable.setRowSelectionInterval(0, 0);
        TestStart.messages().clear();
        // Delete asks a yes/no question answered with YES; its text names the company of the row.
        TestStart.answer(JOptionPane.YES_OPTION);
        click(exp, "experienceDeleteButton");
        assertEquals(0, exp.experienceTable.getRowCount());
        assertTrue(TestStart.messages().get(0).contains("Acme Works"));

        TestStart.onDialog(d -> {
            find(d, SprachkenntnisEditPanel.class).spracheCombo.setSelectedItem(c.s("englisch"));
            button(d, "ok").doClick();
        });
        click(exp, "languageAddButton");
        assertEquals(1, exp.languageTable.getRowCount());
        // The row object is taken before the edit, and the edit's new level is checked on that
        // same object in column 5.
        DataboxZeile language = exp.languageModel.getObjNachIndex(0);
        assertEquals(c.s("englisch"), language.get(4));
        exp.languageTable.setRowSelectionInterval(0, 0);
        TestStart.onDialog(d -> {
            find(d, SprachkenntnisEditPanel.class).kenntnisCombo.setSelectedItem(c.s("verhandlungssicher"));
            button(d, "ok").doClick();
        });
        click(exp, "languageEditButton");
        assertEquals(c.s("verhandlungssicher"), language.get(5));
        exp.languageTable.setRowSelectionInterval(0, 0);
        TestStart.answer(JOptionPane.YES_OPTION);
        click(exp, "languageDeleteButton");
        assertEquals(0, exp.languageTable.getRowCount());
        // Deleting removes the row from table 2989 as well as from the table.
        assertFalse(c.getData().getTabelle(2989, 0).getZeilen().contains(language));
    }

    @Test
    void competenceFromTheDialogAndNameReachThePdfBehindTheTestVersionCheck() throws Exception {
        // A catalogue row in table 2999 with the name in column 5, for the competence dialog to
        // list.
        DataboxZeile catalogue = c.newDto();
        catalogue.set(1, "IT");
        catalogue.set(3, "Programming");
        catalogue.set(5, "Haskell Skill");
        c.getData().add(2999, catalogue);
        ApplicantEditPanel editor = open(new BewerberPanel(c));
        text((ApplicantGeneralPanel) get(editor, "personalPanel"), "name1Field").setText("Petrova");
        CompetencePanel competences = (CompetencePanel) get(editor, "competencePanel");
        // The handler selects Haskell Skill in the dialog's competenceTable, clicks
        // basicKnowledgeButton and disposes the dialog; the panel then shows one row with level
        // "1" in column 4.
        TestStart.onDialog(d -> {
            JTable t = (JTable) get(d, "competenceTable");
            for (int r = 0; r < t.getRowCount(); r++)
                if ("Haskell Skill".equals(String.valueOf(t.getValueAt(r, 0))))
                    t.setRowSelectionInterval(r, r);
            click(d, "basicKnowledgeButton");
            d.dispose();
        });
        click(competences, "addButton");
        assertEquals(1, competences.table.getRowCount());
        assertEquals("1", competences.tableModel.getObjNachIndex(0).get(4));

        PrintPreviewPanel preview = (PrintPreviewPanel) get(editor, "printPreviewPanel");
        // In the test version the pdf button shows only the nicht_in_testversion message, while
        // renderPdf still produces the document checked below.
        assertTrue(TmTemplate.istTestVersion(c));
        TestStart.messages().clear();
        click(preview, "pdfButton");
        assertEquals(List.of(c.s("nicht_in_testversion")), TestStart.messages());
        PdfReader pdf = new PdfReader(preview.renderPdf());
        String page = "";
        for (int p = 1; p <= pdf.getNumberOfPages(); p++)
            page += new PdfTextExtractor(pdf).getTextFromPage(p);
        assertTrue(page.contains("Petrova"), page);
        assertTrue(page.contains("Haskell Skill"), page);
    }

    private static ApplicantEditPanel open(BewerberPanel tab) {
        // The new tab is the selected one, so its component is the editor just opened.
        tab.openTab(null);
        return (ApplicantEditPanel) ((JTabbedPane) get(tab, "tabbedPane")).getSelectedComponent();
    }
}
