/*
 * Edits one application record. setObjToGui builds the tabs for a given id or a fresh one, and
 * setGuiToObj copies the general and matching tabs into a row. save and tabEscClickSave validate
 * the input, store the row under tableId and refresh the opener's table. Field changes reported
 * through feldeGeaendert enable the save button, and storing disables it again. formInitialisiert
 * is false while the constructor or setObjToGui builds components. Calls that read generalPanel,
 * such as getPanelTitelEdit, need setObjToGui to have run.
 */
package melvaza.applicant;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle;

import melvaza.contactreport.KontaktberichtPanel;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.standard.dateien.PanelDateien;

/**
 * Application editor: a save button above a tab set. The button's enabled state doubles as the
 * unsaved-changes flag that isUnchanged and tabEscFragen read.
 */
public final class EditPanel extends JPanel implements InterfacePanel_Edit {

	private Controller                     controller;
	private DataboxZeile                   dataRow;
	/**
	 * False while the constructor or setObjToGui is building components; isFormInitialisiert
	 * reports it.
	 */
	private boolean                        formInitialisiert;
	private ApplicationGeneralPanel             generalPanel;
	private MatchingPanel                  matchingPanel;
	private KontaktberichtPanel            korrespondenzPanel;
	private PanelDateien                   dateienPanel;
	private ScannedDocumentsPanel          scannedDocumentsPanel;
	private PrintPreviewPanel              printPreviewPanel;
	private InterfaceOpenReiter            tabOpener;
	/**
	 * Table id used by every add and updateTabelle call; the constructor sets it to 2940.
	 */
	private int                            tableId;
	/**
	 * Id of the shown record; it stays 0 until setObjToGui assigns the given row's id or a new
	 * DTO's id, and setGuiToObj writes it into rows only when it is non-zero.
	 */
	private int                            objId;

	private JButton saveButton;
	private JTabbedPane tabbedPane;

	public EditPanel(Controller controller, InterfaceOpenReiter tabOpener, DataboxZeile dataRow, String panelLabel) {
		this.tableId = 2940;
		this.formInitialisiert = false;
		this.objId = 0;

		this.tabbedPane = new JTabbedPane();

		this.saveButton = new JButton();
		this.saveButton.setIcon(new ImageIcon(EditPanel.class.getResource("/save 24-24.png")));
		this.saveButton.setText("Speichern");
		// Starts disabled, so an opened existing record counts as unchanged until
		// feldeGeaendert(0) enables it.
		this.saveButton.setEnabled(false);
		this.saveButton.addActionListener(new SaveButtonListener(this));

		GroupLayout layout;
		this.setLayout(layout = new GroupLayout(this));
		// The save button sits in a leading row between container gaps; the tab pane spans the
		// full width below it and takes all extra height.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addComponent(this.tabbedPane, GroupLayout.DEFAULT_SIZE, 584, Short.MAX_VALUE)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addComponent(this.saveButton)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
			)
		);
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
				.addContainerGap()
				.addComponent(this.saveButton)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(this.tabbedPane, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE)
			)
		);

		this.controller = controller;
		this.tabOpener = tabOpener;
		this.dataRow = dataRow;
		// Replaces the fixed label set above with the controller's localized text.
		this.saveButton.setText(this.controller.s("speichern"));
		this.saveButton.setToolTipText("Ctrl-S");

		formInitialisiert = true;
	}

	@Override
	public final void setObjToGui(final DataboxZeile listRow) {
		formInitialisiert = false;

		// A null row means a new record: a fresh DTO supplies the id, and the save button is
		// enabled at once, so the new record counts as unsaved.
		if (listRow == null) {
			objId = this.controller.newDto().getId();
			this.saveButton.setEnabled(true);
		} else {
			objId = listRow.getId();
		}

		// Every tab gets the same controller, this panel as its edit callback, the stored dataRow
		// and objId; the matching and contact-report tabs also get generalPanel.
		this.generalPanel = new ApplicationGeneralPanel(this.controller, this, this.dataRow, this.objId);
		this.tabbedPane.add(ApplicationGeneralPanel.sectionName, generalPanel);
		
		this.matchingPanel = new MatchingPanel(this.controller, this, this.dataRow, this.objId, this.generalPanel);
		this.tabbedPane.add(MatchingPanel.kompetenzenTitel, this.matchingPanel);
		
		this.korrespondenzPanel = new KontaktberichtPanel(this.controller, this, 
				this.dataRow, this.objId, 12, this.generalPanel);
		this.tabbedPane.add(KontaktberichtPanel.title, this.korrespondenzPanel);
		

		this.dateienPanel = new PanelDateien(this.controller, this, this.dataRow, this.objId);
		this.tabbedPane.add(PanelDateien.K_NAME, this.dateienPanel);
		
		this.scannedDocumentsPanel = new ScannedDocumentsPanel(this.controller, this, this.dataRow, objId);
		this.tabbedPane.add(ScannedDocumentsPanel.title, this.scannedDocumentsPanel);
				
		// Built last, since it needs both generalPanel and matchingPanel.
		printPreviewPanel = new PrintPreviewPanel(this.controller, this.generalPanel, this.matchingPanel);
		this.tabbedPane.add(PrintPreviewPanel.title, printPreviewPanel);

		formInitialisiert = true;
	}

	@Override
	public final void setGuiToObj(final DataboxZeile listRow) {
		// With objId 0 the row keeps the id it already has.
		if (objId != 0) {
			listRow.setId(objId);
		}
		// Needs setObjToGui to have run first; before that, generalPanel and matchingPanel are null.
		generalPanel.writeToRow(listRow);
		matchingPanel.saveMatchPercent(listRow);
	}

	/**
	 * Stops at the first failure: generalPanel's own validation first, then the controller-wide
	 * error check, which shows its message before returning false.
	 */
	public final boolean sindEingabenKorrekt() {
		if (generalPanel.validateInput() == false) {
			return false;
		}
		final FehlerMeldungController fmc = new FehlerMeldungController(this.controller);
		if (fmc.istFehlerhaft()) {
			fmc.showFehlermeldung();
			return false;
		}
		return true;
	}

	/**
	 * Returns without storing if validation fails. With no stored row, a new DTO is filled, added
	 * and kept as dataRow, so a second save updates that row instead of adding another; otherwise
	 * the stored row is filled and updated in place.
	 */
	public final void save() {
		if (sindEingabenKorrekt() == false) {
			return;
		}
		this.controller.setCursorWait();
		if (this.dataRow == null) {
			final DataboxZeile neu = this.controller.newDto();
			setGuiToObj(neu);
			this.controller.getData().add(this.tableId, neu);
			this.dataRow = neu;
		} else {
			setGuiToObj(this.dataRow);
			this.controller.getData().updateTabelle(this.tableId, this.dataRow);
		}

		// After storing, refreshes the opener's table, renames the tab from generalPanel's
		// designation and clears the unsaved flag by disabling the button.
		this.tabOpener.refreshTabelle(null);
		this.tabOpener.refreshTabName(this, this.getPanelTitelEdit());
		this.saveButton.setEnabled(false);
		this.controller.setCursorDefault();
	}

	public final boolean isUnchanged() {
		return !this.saveButton.isEnabled();
	}

	@Override
	public final JPanel getPanel() {
		return this;
	}

	@Override
	public final boolean tabEscFragen() {
		// True exactly when the save button is disabled, that is when nothing is pending; this is
		// the same test isUnchanged uses.
		if (!this.saveButton.isEnabled()) {
			return true;
		}
		return false;
	}

	@Override
	public final String tabFrageTitle() {
		return this.controller.s("bestaetigung");
	}

	@Override
	public final String tabFrageMess() {
		return this.controller.s("moechten_sie_die_vorgenommenen_aenderungen_speichern");
	}

	/**
	 * Stores like save, but for a new record the new row is not kept in dataRow, and neither the
	 * tab name nor the cursor is changed; returns false when validation fails and true after
	 * storing.
	 */
	@Override
	public final boolean tabEscClickSave() {
		if (sindEingabenKorrekt() == false) {
			return false;
		}
		if (this.dataRow == null) {
			final DataboxZeile neu = this.controller.newDto();
			setGuiToObj(neu);
			this.controller.getData().add(this.tableId, neu);
		} else {
			setGuiToObj(this.dataRow);
			this.controller.getData().updateTabelle(this.tableId, this.dataRow);
		}
		this.tabOpener.refreshTabelle(null);
		this.saveButton.setEnabled(false);
		return true;
	}

	@Override
	public final void tabEscClickCancel() {
		return;
	}

	@Override
	public final void feldeGeaendert(int editFeldId) {
		// Id 0 marks an edit and enables save; 1 and 2 are ignored, 10 renames the tab when an
		// opener exists, 33 runs save, and any other id does nothing.
		if (editFeldId == 0) {
			this.saveButton.setEnabled(true);
			return;
		}
		if ((editFeldId != 1) && (editFeldId != 2)) {
			if (editFeldId == 10) {
				if (this.tabOpener != null) {
					this.tabOpener.refreshTabName(getPanel(), getPanelTitelEdit());
				}
			} else if (editFeldId == 33) {
				save();
			}
		}
	}

	@Override
	public final boolean isFormInitialisiert() {
		return formInitialisiert;
	}

	@Override
	public final void tabClose(int mode) {
		this.tabOpener.tabClose(mode);
	}

	@Override
	public final DataboxZeile getObj() {
		return this.dataRow;
	}

	@Override
	public final void setEnterKeyListener(IListener arg0) {		
	}

	@Override
	public final String getPanelTitelEdit() {
		// Reads generalPanel, so it fails before setObjToGui has built that tab; save calls it
		// only after storing.
		return generalPanel.getDesignation();
	}

	@Override
	public final String getPanelTitelNew() {
		return this.controller.s("neue_bewerbung");
	}

}
