/*
 * Swing panel that lists contact reports in a table, with a toolbar for add, edit, delete,
 * refresh, print, export, PDF, a search field, a checkbox and table settings. The constructor
 * builds the layout, localizes the texts and fills a filter from the FilterSource, the search
 * field and the checkbox. It then creates the table model for tabNr from that filter and wires up
 * the listener classes, which read the panel's package-visible fields. Changes to the field or
 * checkbox reach feldeGeaendert, whose refresh rebuilds the filter, reloads the table and updates
 * the count. Refresh has no effect until the constructor has finished.
 */
package melvaza.contactreport;

import java.awt.Cursor;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmZahl;

import melvaza.bewerbung.ui.FilterSource;

public final class KontaktberichtPanel extends JPanel implements InterfaceWaitCursor, TmListenersInterface {
	/**
	 * Static, so each newly built panel overwrites the title that every panel and the print, PDF
	 * and export listeners read.
	 */
	public static String title;

	protected Controller controller;
	InterfacePanel_Edit editPanel;
	/**
	 * Set only as the constructor's last step and never reset.
	 */
	private boolean initialised = false;
	/**
	 * Table number shared by every panel; it selects the table model, the settings popups and the
	 * column list.
	 */
	public static int tabNr = 2996;
	/**
	 * Holds the conditions that updateFilter rebuilds from scratch; the same object is handed to
	 * the table model.
	 */
	private PanelEinstellungListe_Filter_BenDef filter;
	/**
	 * Null until TmTabelle.setTabMod returns in the constructor; refresh returns early while it is
	 * null.
	 */
	TabellenModell model;
	/**
	 * Column definitions for tabNr, sorted by localized title at the end of the constructor.
	 */
	private List columns = new ArrayList();
	/**
	 * Variant handed to the table model, the popups and the add and edit listeners.
	 */
	private int variante = 0;
	/**
	 * Supplies the three external filter values; updateFilter reads it on every rebuild and
	 * AddEntryListener reads it on every add, so it must not be null.
	 */
	FilterSource conditionSource;
	private JButton addButton;
	private JLabel countLabel;
	private JButton deleteButton;
	private JButton editButton;
	/**
	 * Package-visible so the listener classes can read the selection and hand the table to print,
	 * PDF and export.
	 */
	JTable table;
	private JLabel filterLabel;
	private JButton settingsButton;
	private JPanel toolPanel;
	private JScrollPane scrollPane;
	private JButton printButton;
	private JButton exportButton;
	private JButton pdfButton;
	/**
	 * Package-visible so RefreshListener can untick it; updateFilter reads its state.
	 */
	JCheckBox notDoneBox;
	private JButton refreshButton;
	/**
	 * Package-visible so RefreshListener can clear it; updateFilter reads its trimmed text.
	 */
	JTextField filterField;

	/**
	 * source must be non-null, because updateFilter dereferences it before the table model is
	 * created.
	 */
	public KontaktberichtPanel(Controller controller, InterfacePanel_Edit editPanel, DataboxZeile dtoVorgabeFeldWerte, int parentId,
							   int variante, FilterSource source) {
		new ButtonGroup();
		toolPanel = new JPanel();
		deleteButton = new JButton();
		editButton = new JButton();
		scrollPane = new JScrollPane();
		table = new JTable();
		countLabel = new JLabel();
		settingsButton = new JButton();
		addButton = new JButton();
		filterLabel = new JLabel();
		filterField = new JTextField();
		printButton = new JButton();
		exportButton = new JButton();
		pdfButton = new JButton();
		notDoneBox = new JCheckBox();
		refreshButton = new JButton();

		// Each icon must exist on the classpath: getResource returns null for a missing file, and
		// the ImageIcon constructor then fails.
		deleteButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png")));
		deleteButton.setToolTipText("");
		// The delete button also gets a DeleteSelectedRowsListener further down, and Swing calls
		// every registered listener on each click.
		deleteButton.addActionListener(new DeleteButtonListener(this));

		editButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png")));
		editButton.setToolTipText("");
		// The edit button likewise gets an EditRowListener later.
		editButton.addActionListener(new EditButtonListener(this));

		// Placeholder model of four rows and four columns; TmTabelle.setTabMod receives this table
		// further down, together with tabNr and the filter.
		table.setModel(new DefaultTableModel(
				new Object[][] {
						{ null, null, null, null },
						{ null, null, null, null },
						{ null, null, null, null },
						{ null, null, null, null } },
				new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }));
		table.setRowHeight(20);
		scrollPane.setViewportView(table);

		// Replaced by the real row count once the model is set.
		countLabel.setText("[0]");

		settingsButton.setIcon(new ImageIcon(getClass().getResource("/einst24.png")));
		settingsButton.setToolTipText("");
		settingsButton.addActionListener(new SettingsButtonListener(this));

		addButton.setIcon(new ImageIcon(getClass().getResource("/add 24-24.png")));
		// The literal texts here and on the filter label and filter field are overwritten with
		// strings from controller.s once the controller is assigned.
		addButton.setText("Kontaktbericht");
		addButton.setToolTipText("");

		filterLabel.setText("Filter:");

		filterField.setText("jTextField1");

		printButton.setIcon(new ImageIcon(getClass().getResource("/print 24-24.png")));
		printButton.setToolTipText("Drucken");
		printButton.setFocusPainted(false);
		printButton.setMaximumSize(new Dimension(57, 33));
		printButton.setMinimumSize(new Dimension(57, 33));
		printButton.setPreferredSize(new Dimension(57, 33));
		printButton.addActionListener(new PrintListener(this));

		exportButton.setIcon(new ImageIcon(getClass().getResource("/export_24.png")));
		exportButton.setToolTipText("Exportieren");
		exportButton.setFocusPainted(false);
		exportButton.addActionListener(new ExportListener(this));

		pdfButton.setIcon(new ImageIcon(getClass().getResource("/pdf_24.png")));
		pdfButton.setToolTipText("Als pdf-Datei speichern");
		pdfButton.setFocusPainted(false);
		pdfButton.addActionListener(new PdfListener(this));

		notDoneBox.setText("Nicht erledigt");

		refreshButton.setIcon(new ImageIcon(getClass().getResource("/refresh_24.png")));
		refreshButton.addActionListener(new RefreshListener(this));

		// One toolbar row sits above the scroll pane. The only flexible horizontal gap is the one
		// before countLabel, so when the panel widens the count label and settings button stay at
		// the right edge while the scroll pane stretches to full width.
		GroupLayout toolPanelLayout = new GroupLayout(toolPanel);
		toolPanel.setLayout(toolPanelLayout);
		toolPanelLayout.setHorizontalGroup(toolPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(toolPanelLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(toolPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 873, Short.MAX_VALUE)
								.addGroup(toolPanelLayout.createSequentialGroup()
										.addComponent(addButton)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(editButton, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(refreshButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(printButton, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(exportButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(pdfButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
										.addGap(18, 18, 18)
										.addComponent(filterLabel)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(filterField, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(notDoneBox)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addComponent(countLabel)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(settingsButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)))
						.addContainerGap()));
		// Vertically the toolbar keeps its 33-pixel button height, and the scroll pane, with a
		// preferred height of 429, takes all extra height.
		toolPanelLayout.setVerticalGroup(toolPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, toolPanelLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(toolPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
								.addGroup(toolPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
										.addComponent(editButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
										.addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
										.addComponent(addButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
										.addComponent(printButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
										.addGroup(GroupLayout.Alignment.TRAILING, toolPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
												.addComponent(pdfButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
												.addComponent(exportButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))
										.addGroup(GroupLayout.Alignment.TRAILING, toolPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
												.addComponent(filterLabel)
												.addComponent(filterField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
												.addComponent(notDoneBox))
										.addComponent(refreshButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))
								.addComponent(settingsButton)
								.addComponent(countLabel))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 429, Short.MAX_VALUE)
						.addContainerGap()));

		// toolPanel fills the whole panel in both directions.
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(toolPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(toolPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

		// Fields are assigned only after the widgets exist and before anything below reads
		// controller, variante or conditionSource.
		this.controller = controller;
		this.editPanel = editPanel;
		this.variante = variante;
		this.conditionSource = source;
		title = controller.s("kontaktberichte");
		addButton.setText(this.controller.s("kontaktbericht"));
		addButton.setToolTipText(this.controller.s("hinzufuegen"));
		editButton.setToolTipText(this.controller.s("aendern"));
		deleteButton.setToolTipText(this.controller.s("loeschen"));
		filterLabel.setText("   " + this.controller.s("filterbegriff") + ":");
		notDoneBox.setText(this.controller.s("nicht_erledigt"));
		filterField.setText("");
		printButton.setToolTipText(this.controller.s("tabelle_ausdrucken"));
		exportButton.setToolTipText(this.controller.s("tabelle_in_csv-format_exportieren"));
		pdfButton.setToolTipText(this.controller.s("tabelle_als_pdf-datei_abspeichern"));
		settingsButton.setToolTipText(this.controller.s("tabelleneinstellungen"));
		this.refreshButton.setToolTipText(this.controller.s("aktualisieren"));
		// The filter is created and filled before setTabMod, so the model starts with the current
		// conditions; refresh later reuses the same filter object.
		this.filter = new PanelEinstellungListe_Filter_BenDef(this.controller);
		this.updateFilter();
		this.model = TmTabelle.setTabMod(this.controller, tabNr, this.variante, table, this.filter);
		// Shows the first real count; for example, a model with 12 rows shows 12, formatted by
		// TmZahl, inside brackets.
		if (countLabel != null) {
			countLabel.setText("[" + TmZahl.getZahlToString(this.controller, table.getRowCount()) + "]");
		}
		// These listeners are created only here, after variante has been assigned, because they
		// copy tabNr and variante when they are built; built earlier they would hold the field's
		// initial 0.
		addButton.addActionListener(new AddEntryListener(this, tabNr, this.variante, table, countLabel));
		deleteButton.addActionListener(new DeleteSelectedRowsListener(this, tabNr, table, countLabel));
		editButton.addActionListener(new EditRowListener(this, tabNr, this.variante, table, countLabel));
		// One popup is bound to the settings button. The second call, with no button, yields the
		// popup that setBE_und_DoppelClick wires to the table together with the add, delete, edit
		// and settings buttons and their localized labels.
		TmTabelle.initEinstPopup(this.controller, settingsButton, tabNr, this.variante, this.model, table);
		TmTabelle.setBE_und_DoppelClick(table,
				TmTabelle.initEinstPopup(this.controller, null, tabNr, this.variante, this.model, table),
				addButton, this.controller.s("hinzufuegen"), deleteButton, this.controller.s("loeschen"), editButton, this.controller.s("aendern"), settingsButton, this.controller.s("einstellungen"));
		// Both controls are registered with field id 0, the only id that feldeGeaendert reacts to.
		TmListeners.initListener(this, this.filterField, 0);
		TmListeners.initListener(this, this.notDoneBox, 0);
		// Columns are looked up for tabNr with variant 0 and then sorted by their localized titles
		// through TitleComparator.
		this.columns = this.controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(KontaktberichtPanel.tabNr, 0).getColumns();
		Collections.sort(this.columns, new TitleComparator(this));
		// Last step, so any refresh requested while construction is still running returns at the
		// initialised check.
		initialised = true;
	}

	/*##############################################################################################################################################
	  ##############################################################################################################################################
	  #########################   U N T E R P R O G R A M M E
	  ##############################################################################################################################################
	  ############################################################################################################################################*/
	@Override
	public void setCursorWait() {
		// The wait cursor is set through the controller and also directly on the table;
		// setCursorDefault undoes both in the same order.
		controller.setCursorWait();
		table.setCursor(new Cursor(Cursor.WAIT_CURSOR));
	}

	@Override
	public void setCursorDefault() {
		controller.setCursorDefault();
		table.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * @return true, wenn das Formular initialisiert ist, andernfalls false.
	 */
	@Override
	public boolean isFormInitialisiert() {
		// Because initialised is never reset, this stays true once the constructor has completed.
		if (initialised) return true;
		return false;
	}

	/**
	 * Wird bei Änderungen an den registrierten Feldern aufgerufen.
	 */
	@Override
	public void feldeGeaendert(int feldId) {
		// Only id 0, under which the filter field and checkbox are registered, leads to a reload;
		// all other ids are ignored.
		if (feldId == 0) {
			refresh();
		}
	}

	/**
	 * Reloads the list: it rebuilds the filter, refreshes the model without passing a row (unlike
	 * the dialog callbacks, which pass the saved row), and rewrites the count label. It is called
	 * from feldeGeaendert and RefreshListener.
	 */
	final void refresh() {
		// nicht initialisiert?
		if (!initialised) return;
		this.updateFilter();
		// This check comes after updateFilter, so the filter is rebuilt even while no model
		// exists.
		if (this.model == null) return;
		TmTabelle.refreshTabelle(this.model, null, this.table);
		this.countLabel.setText("[" + TmZahl.getZahlToString(this.controller, this.table.getRowCount()) + "]");
	}

	private void updateFilter() {
		// Clearing first keeps conditions from piling up across refreshes; for example, two
		// refreshes with the checkbox ticked still leave a single column-8 condition.
		this.filter.removeAllBedingungen();
		// Each non-empty FilterSource value becomes one condition on a fixed column: columns 12,
		// 18 and 22 in this order.
		if (!this.conditionSource.getFilterStellenangebot().isEmpty()) {
			this.filter.addBedingung(12, this.conditionSource.getFilterStellenangebot());
		}
		if (!this.conditionSource.getFilterBewerbung().isEmpty()) {
			this.filter.addBedingung(18, this.conditionSource.getFilterBewerbung());
		}
		if (!this.conditionSource.getFilterBewerber().isEmpty()) {
			this.filter.addBedingung(22, this.conditionSource.getFilterBewerber());
		}
		// The text is trimmed, so a field holding only spaces adds no search condition, and "  abc
		// " searches for "abc".
		String suchbegriff = this.filterField.getText().trim();
		if (!suchbegriff.isEmpty()) {
			// Suchbegriff über die Spalten 4 bis 27
			List<Integer> alleSpalten = new ArrayList<Integer>();
			alleSpalten.add(4);
			alleSpalten.add(5);
			alleSpalten.add(6);
			alleSpalten.add(7);
			alleSpalten.add(8);
			alleSpalten.add(9);
			alleSpalten.add(10);
			alleSpalten.add(11);
			alleSpalten.add(12);
			alleSpalten.add(13);
			alleSpalten.add(14);
			alleSpalten.add(15);
			alleSpalten.add(16);
			alleSpalten.add(17);
			alleSpalten.add(18);
			alleSpalten.add(19);
			alleSpalten.add(20);
			alleSpalten.add(21);
			alleSpalten.add(22);
			alleSpalten.add(23);
			alleSpalten.add(24);
			alleSpalten.add(25);
			alleSpalten.add(26);
			alleSpalten.add(27);
			// A single condition carries the whole column list and the term, rather than one
			// condition per column.
			this.filter.addBedingung(alleSpalten, suchbegriff, 6);
		}
		// A ticked checkbox restricts column 8 to "N"; an unticked one adds nothing.
		if (this.notDoneBox.isSelected()) {
			this.filter.addBedingung(8, "N");
		}
	}
}
