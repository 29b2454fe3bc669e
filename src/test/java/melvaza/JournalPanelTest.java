/*
 * Adds a row to the table behind a tab, deletes it through that tab's journal, and checks that the
 * row is gone. It also checks that the last line of the confirmation names the row by number and
 * name. The TestStart helpers record each message shown in messages() and take the reply that the
 * next dialog will get from answer().
 */
package melvaza;

import static melvaza.TestStart.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Container;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

import melvaza.applicant.ApplicationsPanel;
import melvaza.applicant.edit.BewerberPanel;
import tmtemplate.databox.DataboxZeile;

/** The journals' delete question. */
class JournalPanelTest
{
  private final MainController c = TestStart.controller();

  @Test
  void deleteQuestionNamesApplicantsAndApplicationsByNumberAndName()
  {
    DataboxZeile applicant = c.newDto();
    applicant.set(4, "BW-J1");
    applicant.set(5, "Ms");
    applicant.set(7, "Jane");
    applicant.set(8, "Roe");
    // The applicant's number is in field 4 and the first and last names are in fields 7 and 8. The
    // salutation in field 5 does not appear in the expected line.
    assertEquals("BW-J1 Jane Roe", deleteQuestion(new BewerberPanel(c), 2950, applicant));
    DataboxZeile application = c.newDto();
    application.set(4, "BG-J1");
    application.set(5, "1");
    application.set(34, "Night shift");
    // The value "1" in field 5 does not appear in the line; only the number and the text in field
    // 34 do.
    assertEquals("BG-J1 Night shift", deleteQuestion(new ApplicationsPanel(c), 2940, application));
  }

  /** Deletes row from the journal of tab (table nr) and returns the line of the question that names it. */
  private String deleteQuestion(Container tab, int nr, DataboxZeile row)
  {
    c.getData().add(nr, row);
    JournalPanel journal = find(tab, JournalPanel.class);
    // Filtering on the row's own number is what lets the test select index 0 as that row.
    journal.filterField.setText(row.get(4));
    journal.table.setRowSelectionInterval(0, 0);
    // Old messages are cleared so that get(0) below is the delete question.
    TestStart.messages().clear();
    // The reply is set before the click because the dialog opens inside the click.
    TestStart.answer(JOptionPane.YES_OPTION);
    click(journal, "deleteButton");
    // If the row survives, the failure shows the messages that were recorded.
    assertNull(c.getData().getTabelle(nr, 0).getObjById(row.getId()), String.valueOf(TestStart.messages()));
    String[] lines = TestStart.messages().get(0).split("\n");
    return lines[lines.length - 1];
  }
}
