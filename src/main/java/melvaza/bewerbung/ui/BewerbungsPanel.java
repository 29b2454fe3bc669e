/*
 * Shows a table of applications narrowed by numbers read from a FilterSource. The constructor lays
 * out the buttons, count label and table, fills the filter, and only then creates the table model
 * with it. Two ApplicationsListener instances call back into the panel: one from the show button
 * runs showSelected, the other runs refresh when the panel is shown. refresh rebuilds the filter,
 * reloads the table and then recounts.
 */
package melvaza.bewerbung.ui;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;

import melvaza.jobs.EmploymentFrame;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.tmUtils.TmZahl;

/**
 * The applications (2940) of the offer or applicant an editor shows, narrowed by the editor's
 * offer number (column 9) and applicant number (column 23). Reloaded whenever the tab is shown.
 */
public final class BewerbungsPanel extends JPanel {
	/**
	 * Static and set by every constructor, like the other embedded lists.
	 */
	public static String title;

	private Controller controller;
	/**
	 * Read again on every refresh, so numbers that change after construction are picked up.
	 */
	private FilterSource source;
	private PanelEinstellungListe_Filter_BenDef filter;
	private TabellenModell model;
	private JTable table = new JTable();
	/**
	 * Starts at [0] and is rewritten by showCount after each load.
	 */
	private JLabel countLabel = new JLabel("[0]");
	private JButton showButton = new JButton();
	private JButton settingsButton = new JButton();

	public BewerbungsPanel(Controller controller, InterfacePanel_Edit editPanel, DataboxZeile zeile, int objId, int variant, FilterSource source) {
		this.controller = controller;
		this.source = source;
		title = controller.s("bewerbungen");
		JScrollPane scrollPane = new JScrollPane(table);
		showButton.setIcon(new ImageIcon(getClass().getResource("/16_16/zoom16.png")));
		showButton.setText(controller.s("bewerbung_anzeigen"));
		showButton.addActionListener(new ApplicationsListener(this));
		settingsButton.setIcon(new ImageIcon(getClass().getResource("/einst24.png")));
		settingsButton.setToolTipText(controller.s("tabelleneinstellungen"));

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setAutoCreateContainerGaps(true);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addComponent(showButton)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(countLabel)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(settingsButton, 32, 32, 32))
				.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 700, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createSequentialGroup()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
						.addComponent(showButton, 33, 33, 33)
						.addComponent(countLabel)
						.addComponent(settingsButton, 33, 33, 33))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE));

		filter = new PanelEinstellungListe_Filter_BenDef(controller);
		// Must run before setTabMod on the next line, so the model is created with the filter
		// conditions already in place.
		updateFilter();
		model = TmTabelle.setTabMod(controller, 2940, variant, table, filter);
		// This popup is attached to the settings button. The call below builds a second one
		// without a button and passes it on together with the show and settings buttons and their
		// texts.
		TmTabelle.initEinstPopup(controller, settingsButton, 2940, variant, model, table);
		TmTabelle.setBE_und_DoppelClick(table, TmTabelle.initEinstPopup(controller, null, 2940, variant, model, table),
				null, null, null, null, showButton, controller.s("bewerbung_anzeigen"), settingsButton, controller.s("einstellungen"));
		showCount();
		// The record's numbers may change while the editor is open (first save), so each showing
		// reloads.
		addComponentListener(new ApplicationsListener(this));
	}

	public JTable getTable() {
		return table;
	}

	void refresh() {
		updateFilter();
		// Runs after updateFilter, so the reload sees the new conditions.
		TmTabelle.refreshTabelle(model, null, table);
		// Counted after the reload, so the label matches the rows now in the table.
		showCount();
	}

	private void updateFilter() {
		// Starts from no conditions, so each refresh reflects only the numbers the source returns
		// now.
		filter.removeAllBedingungen();
		// The getters must not return null, since isEmpty is called on the result. When both are
		// empty, no condition is added.
		if (!source.getFilterStellenangebot().isEmpty()) {
			filter.addBedingung(9, source.getFilterStellenangebot());
		}
		if (!source.getFilterBewerber().isEmpty()) {
			filter.addBedingung(23, source.getFilterBewerber());
		}
	}

	private void showCount() {
		// Uses the JTable's current row count, formatted through TmZahl.
		countLabel.setText("[" + TmZahl.getZahlToString(controller, table.getRowCount()) + "]");
	}

	/**
	 * Opens the selected application in the main window's applications tab.
	 */
	void showSelected() {
		// getSelectedRow gives -1 when nothing is selected. The guard turns that into a null row,
		// so nothing opens.
		int index = table.getSelectedRow();
		DataboxZeile row = index < 0 ? null : model.getObjNachIndex(index);
		// Column 4 of the row goes to showApplication. controller.getGui() has to be an
		// EmploymentFrame, or the cast throws ClassCastException.
		if (row != null) {
			((EmploymentFrame) controller.getGui()).showApplication(row.get(4));
		}
	}
}
