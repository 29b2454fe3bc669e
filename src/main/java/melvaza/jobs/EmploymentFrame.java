/*
 * Builds the main window: a tabbed pane inside a scroll pane holding employer, offer, application,
 * applicant, extras and settings panels, plus file, create, extras, settings and program menus.
 * The fields are package-private, so the action, import and settings helper classes in this
 * package reach the tabs, panels and controller through the frame. The show methods look a number
 * up in column 4 of a table and open the matching row in its panel. The open methods select a
 * panel and open its tab with no row.
 */
package melvaza.jobs;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

import melvaza.MainController;
import melvaza.applicant.edit.BewerberPanel;
import melvaza.applicant.ApplicationsPanel;
import melvaza.company.ui.EmployerPanel;
import melvaza.statistics.ExtrasTabsPanel;
import melvaza.panels.OfferTabsPanel;
import melvaza.settings.SettingsTree;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.gui.TmMainFrame;
import tmtemplate.gui.menues.MenuExtra;
import tmtemplate.gui.menues.MenuFile;
import tmtemplate.gui.menues.MenuProgram;
import tmtemplate.tmUtils.TmLog;

public final class EmploymentFrame extends JFrame {
	/**
	 * Shared with the import handlers and actions, which read settings and data through it after
	 * construction.
	 */
	MainController app;

	SettingsTree treePanel;
	private ExtrasTabsPanel extrasPanel;

	EmployerPanel employerPanel;
	OfferTabsPanel offerPanel;
	ApplicationsPanel applicationPanel;
	BewerberPanel applicantPanel;

	private JScrollPane scrollPane = new JScrollPane();
	JTabbedPane tabs = new JTabbedPane();

	public EmploymentFrame(MainController controller, List langs) {

		{
			final Image image = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Icon.png"));
			TmMainFrame.setIcon(image, this);
		}

		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		setTitle("xxx");
		tabs.addChangeListener(new TabChangeListener(this));

		scrollPane.setViewportView(tabs);

		final GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(scrollPane,
				GroupLayout.DEFAULT_SIZE, 609, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(scrollPane,
				GroupLayout.DEFAULT_SIZE, 477, Short.MAX_VALUE));
		pack();

		// Must be set before any panel is built, since every panel constructor, the standard init
		// and the menu texts from app.s use it.
		app = controller;
		app.setGui(this);

		TmMainFrame.initStandard(app);

		// Arbeitgeber
		employerPanel = new EmployerPanel(app);
		tabs.add(EmployerPanel.title, employerPanel);
		TmLog.log("PanelArbeitgeber created.");

		// Angebot
		offerPanel = new OfferTabsPanel(app);
		tabs.add(OfferTabsPanel.title, offerPanel);
		TmLog.log("PanelAngebot created.");

		// Bewerbung
		applicationPanel = new ApplicationsPanel(app);
		tabs.add(ApplicationsPanel.title, applicationPanel);
		TmLog.log("PanelBewerbung created.");

		// Bewerber
		applicantPanel = new BewerberPanel(app);
		tabs.add(BewerberPanel.title, applicantPanel);
		TmLog.log("PanelBewerber created.");

		// Extras
		extrasPanel = new ExtrasTabsPanel(app);
		tabs.add(ExtrasTabsPanel.title, extrasPanel);
		TmLog.log("PanelExtras created.");

		// Einstellungen
		treePanel = new SettingsTree(controller, new SettingsTabOpener(this), langs);
		tabs.add(SettingsTree.K_NAME, treePanel);

		// Menu
		final JMenuBar menuBar = new JMenuBar();
		setJMenuBar(menuBar);

		// Menu - Datei
		final JMenu mainMenu = new JMenu();
		mainMenu.setText(app.s("datei"));

		// Datei-Quicksave
		mainMenu.add(TmMainFrame.createQuickMenuItem(app, app.s("speichern"), "/16_16/save16.png",
				KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK),
				new SaveAction(this)));

		final JMenu importMenu = MenuFile.getMenuImport(app);
		// Table 2900 rows get EmployerImportHandler and table 2950 rows get
		// ApplicantImportHandler, so imported rows receive timestamps and a number in column 4
		// when it is empty.
		MenuFile.addTabelle(app, importMenu, 2900, 100, app.s("arbeitgeber"), new EmployerImportHandler(this));
		MenuFile.addTabelle(app, importMenu, 2950, 100, app.s("bewerber"), new ApplicantImportHandler(this));
		mainMenu.add(importMenu);

		mainMenu.add(MenuFile.getMenuSicherung(app));
		// The exit entry is left out on macOS.
		if (!MainController.isMacOs())
			mainMenu.add(MenuFile.getMenuBeenden(app));

		menuBar.add(mainMenu);

		// Quickcreate Menu
		final JMenu menuCreate = new JMenu();
		menuCreate.setText(app.s("anlegen"));

		// anlegen - Arbeitgeber
		menuCreate.add(
				TmMainFrame.createQuickMenuItem(app, app.s("arbeitgeber"), "/16_16/arbeitgeber16.png",
						KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0),
						new NewEmployerAction(this)));

		// anlegen - Angebot
		menuCreate.add(
				TmMainFrame.createQuickMenuItem(app, app.s("stellenangebot"), "/16_16/stellenangebot16.png",
						KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0),
						new NewOfferAction(this)));

		// anlegen - Bewerbung
		menuCreate.add(
				TmMainFrame.createQuickMenuItem(app, app.s("bewerbung"), "/16_16/bewerbung16.png",
						KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0),
						new NewApplicationAction(this)));

		// anlegen - Bewerber
		menuCreate.add(
				TmMainFrame.createQuickMenuItem(app, app.s("bewerber"), "/16_16/bewerber16.png",
						KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0),
						new NewApplicantAction(this)));

		menuBar.add(menuCreate);

		// Menu - Extras
		final JMenu extrasMenu = new JMenu();
		extrasMenu.setText(app.s("extras"));
		extrasMenu.add(MenuExtra.getMenuScreenshot(app));
		menuBar.add(extrasMenu);

		menuBar.add(treePanel.getMenu());
		// The program menu gets the tab pane itself, not a single panel.
		menuBar.add(MenuProgram.getMenu(app, tabs));

		// Runs last, so plugins see the tab pane with all built-in tabs already added.
		app.loadPlugins(tabs);
	}

	public final void selectInTree(final int index) {
		// SettingsTabOpener calls this after selecting the settings tab.
		treePanel.selectInJTree1(index);
	}

	public final void openOfferTab() {
		// The wait cursor shows only while the panel opens its tab; the default cursor is set
		// again straight after.
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		tabs.setSelectedComponent(offerPanel);
		offerPanel.openTab(null);
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public final void openApplicationTab() {
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		tabs.setSelectedComponent(applicationPanel);
		applicationPanel.openTab(null);
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public final void showEmployer(final String num) {
		// Looks for num in column 4 of table 2900. If no row matches, the selected tab stays as it
		// is and nothing opens.
		final DataboxZeile zeile = app.getData().getTabelle(2900, 0).suchen(4, num);
		if (zeile != null) {
			tabs.setSelectedComponent(employerPanel);
			employerPanel.openTab(zeile);
		}
	}

	public final void showApplicant(final String num) {
		final DataboxZeile zeile = app.getData().getTabelle(2950, 0).suchen(4, num);
		if (zeile != null) {
			tabs.setSelectedComponent(applicantPanel);
			applicantPanel.openTab(zeile);
		}
	}

	public final void showOffer(final String num) {
		// Offers live in table 2930 and applications in table 2940; both are searched by column 4
		// like employers and applicants.
		final DataboxZeile zeile = app.getData().getTabelle(2930, 0).suchen(4, num);
		if (zeile != null) {
			tabs.setSelectedComponent(offerPanel);
			offerPanel.openTab(zeile);
		}
	}

	public final void showApplication(final String num) {
		final DataboxZeile zeile = app.getData().getTabelle(2940, 0).suchen(4, num);
		if (zeile != null) {
			tabs.setSelectedComponent(applicationPanel);
			applicationPanel.openTab(zeile);
		}
	}

}
