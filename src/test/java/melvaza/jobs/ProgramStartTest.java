/*
 * Starts the program the way TestStart does and checks the main window, the trial date, the
 * first-start date-format dialog and the File-menu import. Where a running window is enough, the
 * shared controller is reused. The trial and date-format tests start in a new temporary data
 * folder so that the stored start date and first-start state are their own. The expiry test sets
 * the stored start date back more than a month. It then catches System.exit with a security
 * manager that turns the exit into an exception carrying its status.
 */
package melvaza.jobs;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;

import melvaza.JournalPanel;
import melvaza.MainController;
import melvaza.TestStart;
import melvaza.applicant.ApplicationsPanel;
import melvaza.applicant.edit.BewerberPanel;
import melvaza.company.ui.EmployerPanel;
import melvaza.panels.OfferTabsPanel;
import melvaza.panels.StellenangebotAllgemeinPanel;
import melvaza.settings.SettingsTree;
import melvaza.statistics.ExtrasTabsPanel;
import tmtemplate.databox.DataboxZeile;

/** The start from main: main window, trial check, import from the File menu. */
class ProgramStartTest {

	@Test
	void startShowsTheMainWindowWithSixTabsAndTheMenus() {
		// The app field of the main window gives the controller it belongs to.
		EmploymentFrame frame = (EmploymentFrame) TestStart.controller().getGui();
		MainController c = frame.app;
		assertTrue(frame.isShowing());
		List<Class<?>> tabs = new ArrayList<>();
		for (int i = 0; i < frame.tabs.getTabCount(); i++)
			tabs.add(frame.tabs.getComponentAt(i).getClass());
		// Both the tab order and the panel type of each tab are checked.
		assertEquals(List.of(EmployerPanel.class, OfferTabsPanel.class, ApplicationsPanel.class, BewerberPanel.class,
				ExtrasTabsPanel.class, SettingsTree.class), tabs);
		JMenuBar bar = frame.getJMenuBar();
		assertEquals(5, bar.getMenuCount());
		assertEquals(c.s("datei"), bar.getMenu(0).getText());
		assertEquals(4, bar.getMenu(1).getItemCount());
		// The es_dt database setting exists after a start; the expiry test below rewrites it.
		assertNotNull(c.getDBEinstellung("es_dt"));
	}

	@Test
	void aStartMoreThanAMonthAfterTheFirstShowsTheExpiryMessageAndEnds() throws Exception {
		File dir = Files.createTempDirectory("melvaza-trial").toFile();
		MainController first = TestStart.start(dir);
		Calendar past = Calendar.getInstance();
		// Today minus one month and one more day is just past the one-month limit.
		past.add(Calendar.MONTH, -1);
		past.add(Calendar.DAY_OF_MONTH, -1);
		// The date is written in the same pattern the setting is read with, replacing the value
		// the first start stored.
		first.setDBEinstellung("es_dt", new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(past.getTime()));
		TestStart.messages().clear();
		System.setSecurityManager(new SecurityManager() {
			// All other permissions are granted so the second start can run normally.
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				// only System.exit ends the start; the frame's EXIT_ON_CLOSE setting asks too
				if (StackWalker.getInstance().walk(f -> f.anyMatch(s -> s.getClassName().equals("java.lang.Runtime"))))
					throw new SecurityException("exit " + status);
			}
		});
		try {
			SecurityException ended = assertThrows(SecurityException.class, () -> TestStart.start(dir));
			assertEquals("exit 0", ended.getMessage());
		} finally {
			// The manager is removed in finally, so it does not stay installed when an assertion
			// fails.
			System.setSecurityManager(null);
		}
		// The first message recorded during the second start must begin with the demo_v text.
		assertTrue(TestStart.messages().get(0).startsWith(first.s("demo_v")));
	}

	@Test
	void theFirstStartAsksForTheDateFormatAndARestartDoesNot() throws Exception {
		File dir = Files.createTempDirectory("melvaza-wizard").toFile();
		// The hook is registered before start() because the dialog appears during the start. It
		// selects the pattern yyyy-MM-dd.
		TestStart.onDialog(d -> TestStart.find(d, JComboBox.class).setSelectedItem("yyyy-MM-dd"));
		EmploymentFrame frame = (EmploymentFrame) TestStart.start(dir).getGui();
		frame.openOfferTab();
		StellenangebotAllgemeinPanel form = TestStart.find(frame.offerPanel, StellenangebotAllgemeinPanel.class);
		// A new offer's creation-date label must show today in the pattern chosen above.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), ((JLabel) TestStart.get(form, "createdDateValue")).getText());

		TestStart.messages().clear();
		TestStart.start(dir);
		// A second start in the same folder must record no messages.
		assertEquals(List.of(), TestStart.messages());
	}

	@Test
	void importOfEmployersFromTheFileMenuAddsNumberedRows() throws Exception {
		EmploymentFrame frame = (EmploymentFrame) TestStart.controller().getGui();
		MainController c = frame.app;
		File csv = File.createTempFile("employers", ".csv");
		// A header line with the columns firmenname and ort, followed by two semicolon-separated
		// rows.
		Files.write(csv.toPath(), "firmenname;ort\nAlpha Import GmbH;Berlin\nBeta Import AG;Wien\n".getBytes(StandardCharsets.UTF_8));
		TestStart.onDialog(d -> {
			// The file chooser is taken as the first component of the dialog's content pane.
			JFileChooser chooser = (JFileChooser) d.getContentPane().getComponent(0);
			chooser.setSelectedFile(csv);
			chooser.approveSelection();
		});
		// The second item of the File menu is a submenu, and its first item starts the import.
		JMenu importMenu = (JMenu) frame.getJMenuBar().getMenu(0).getItem(1);
		((JMenuItem) importMenu.getItem(0)).doClick();

		JournalPanel journal = TestStart.find(frame.employerPanel, JournalPanel.class);
		// The count label shows the total rows of table 2900 in brackets, for example "[12]" for
		// 12 rows.
		assertEquals("[" + c.getData().getTabelle(2900, 0).getZeilen().size() + "]", ((JLabel) TestStart.get(journal, "countLabel")).getText());
		DataboxZeile alpha = find(c, "Alpha Import GmbH");
		DataboxZeile beta = find(c, "Beta Import AG");
		// The ort column of the file ends up in column 11.
		assertEquals("Wien", beta.get(11));
		assertFalse(alpha.get(4).isEmpty());
		// Each imported row gets its own non-empty number in column 4.
		assertNotEquals(alpha.get(4), beta.get(4));
		assertFalse(alpha.get(0).isEmpty());
	}

	private static DataboxZeile find(MainController c, String name) {
		// Looks the employer up by name in column 5 and fails with that name as the message when
		// it is missing.
		DataboxZeile row = c.getData().getTabelle(2900, 0).suchen(5, name);
		assertNotNull(row, name);
		return row;
	}
}
