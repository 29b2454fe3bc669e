/*
 * Builds an application form in three side-by-side sections. It fills the form from a row of table
 * 2940 or, for a new record, with the next free number, and writes it back into the same column
 * indices. Each text field in fields sits at the index of the row column it holds, so loading,
 * saving and the getters all address data by column number. The offer and applicant copies cannot
 * be typed into; after loading they change through pickers, where a dialog hands the chosen row to
 * a picked listener. ApplicantPickedListener, for example, passes it to fillApplicantFields.
 */
package melvaza.applicant;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import melvaza.app.applicant.ApplicantListPanel;
import melvaza.app.job.JobListPanel;
import melvaza.jobs.EmploymentFrame;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTextArea;
import tmtemplate.tmUtils.TmTextEdit;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZeit;

/**
 * General data of an application (table 2940), the first tab of EditPanel: number, designation,
 * status, source and comment of its own, and copies of the job offer (columns 5 to 22) and the
 * applicant (23 to 30) picked from their lists. Column 35, the match, is MatchingPanel's.
 */
@SuppressWarnings({"serial", "rawtypes", "unchecked"})
public final class ApplicationGeneralPanel extends JPanel implements ApplicationData {

	// It is static, so it is shared by all instances, and each constructor overwrites it with the
	// localized "allgemein" text.
	public static String sectionName;
	// The counter holds the last number handed out; a new form takes the next free one.
	public static String numberPrefixSetting = "num.praefix.2940";
	// Read as an int and rewritten with the number actually handed out, so numbers skipped as
	// taken are not offered again.
	public static String numberSetting = "num.nummer.2940";

	// Offer columns copied to columns 5 to 22 (employer 5-8, offer number 9, then the offer's
	// details); 21 and 22 are dates in DB format.
	private static final int[] JOB_COLUMNS = {5, 6, 7, 8, 4, 19, 20, 21, 23, 29, 30, 31, 35, 36, 37, 28, 32, 33};
	// Applicant columns copied to columns 23 to 30: number, salutation, title, names, desired salary.
	private static final int[] APPLICANT_COLUMNS = {4, 5, 6, 7, 8, 9, 25, 26};
	// Holds one label for each entry of fields from 5 to 30, read as LABELS[c - 5]. Its 26 entries
	// are 18 offer labels followed by 8 applicant labels, so it must stay in step with JOB_COLUMNS
	// and APPLICANT_COLUMNS.
	private static final String[] LABELS = {"arbeitgeber", "bezeichnung", "kategorie", "branche",
			"stellenangebot", "referenznummer", "taetigkeitsbezeichnung", "kategorie", "branche", "land", "ort",
			"karrierelevel", "anstellungsart", "gehalt", "bis", "einsatzgebiet", "einsatzbeginn", "einsatzende",
			"nummer", "anrede", "titel", "name1", "name2", "name3", "wunschgehalt", "bis"};

	Controller controller;
	private InterfacePanel_Edit editPanel;
	// Left out of the duplicate number search: objId for a new record, the row's own id otherwise.
	private int rowId;
	// Both start as the current time and are replaced by a loaded row's non-empty columns 0 and 2.
	// They feed the created and updated labels, and writeToRow also saves createdStamp.
	private String createdStamp;
	private String updatedStamp;
	// Written by the pick listeners while they fill fields.
	boolean formInitialized = false;
	// MatchingPanel's listener, told by the pick listeners when an offer or applicant is picked.
	IListener listener;

	// Entries 0 to 4 are never created, so every loop over this array starts at 5.
	private JTextField[] fields = new JTextField[31];
	JTextField numberField = new JTextField();
	JTextField designationField = new JTextField();
	// Filled from tables 2941 and 2942, the same tables that lookupStatus and lookupSource open.
	JComboBox comboStatus = new JComboBox();
	JComboBox comboSource = new JComboBox();
	JTextArea commentArea = new JTextArea(5, 20);
	private JLabel createdLabel = new JLabel();
	private JLabel updatedLabel = new JLabel();
	JButton showOfferButton = new JButton();
	JButton showApplicantButton = new JButton();

	// For a new record row is null and objId becomes rowId; a loaded row replaces rowId with its
	// own id.
	public ApplicationGeneralPanel(Controller controller, InterfacePanel_Edit editPanel, DataboxZeile row, int objId) {
		this.controller = controller;
		this.editPanel = editPanel;
		this.rowId = objId;
		sectionName = controller.s("allgemein");
		createdStamp = TmTimestamp.getCurTimeStamp();
		updatedStamp = createdStamp;
		// Created disabled, so the offer and applicant copies are filled only by loading or
		// picking, not by typing.
		for (int c = 5; c < fields.length; c++) {
			fields[c] = new JTextField();
			TmTextEdit.setEnabled(fields[c], false);
		}
		Databox_Combobox.fillComboAusDatabox(controller, comboStatus, 2941, 0, 2);
		Databox_Combobox.fillComboAusDatabox(controller, comboSource, 2942, 0, 2);
		TmTextArea.turnOffTabs(commentArea);
		// Must follow the field creation above, because initComponents adds fields 5 to 30 to the
		// layout and would fail on a null entry.
		initComponents();

		// Picked offers and applicants mark the form changed too; number and designation also
		// retitle the tab.
		for (int c = 5; c < fields.length; c++) {
			TmListeners.initListener(editPanel, fields[c], 0);
		}
		TmListeners.initListener(editPanel, numberField, 0);
		TmListeners.initListener(editPanel, numberField, 10);
		TmListeners.initListener(editPanel, designationField, 0);
		TmListeners.initListener(editPanel, designationField, 10);
		TmListeners.initListener(editPanel, comboStatus, 0);
		TmListeners.initListener(editPanel, comboSource, 0);
		TmListeners.initListener(editPanel, commentArea, 0);

		// Filled here already: MatchingPanel, built next, reads the offer and applicant numbers.
		loadFromRow(row);
		// Turned true only after loadFromRow, so it is false while the loaded values go into the
		// fields.
		formInitialized = true;
	}

	private void loadFromRow(DataboxZeile row) {
		// Example: prefix "B-" and counter 41 try B-42 first. If another row has B-42, B-43 is
		// free, the counter is saved as 43 and the field shows B-43. The counter is saved when the
		// form opens, before any save of the record.
		if (row == null) {
			String prefix = controller.getEinstellung(numberPrefixSetting);
			// A missing prefix setting gives numbers without a prefix.
			if (prefix == null) {
				prefix = "";
			}
			int next = controller.getEinstellungInt(numberSetting) + 1;
			while (isNumberTaken(prefix + next)) {
				next++;
			}
			controller.setEinstellung(numberSetting, next + "");
			numberField.setText(prefix + next);
		} else {
			// From here on isNumberTaken skips this row, so keeping its own number does not count
			// as a duplicate.
			rowId = row.getId();
			// Empty stamps keep the current time set in the constructor.
			if (!row.get(0).isEmpty()) {
				createdStamp = row.get(0);
			}
			if (!row.get(2).isEmpty()) {
				updatedStamp = row.get(2);
			}
			numberField.setText(row.get(4));
			for (int c = 5; c < fields.length; c++) {
				// Columns 21 and 22 are converted from DB to GUI date format; writeToRow converts
				// them back.
				fields[c].setText(c == 21 || c == 22 ? TmDatum.dbToGui(controller, row.get(c)) : row.get(c));
			}
			commentArea.setText(row.get(31));
			TmUtils.setComboItem(row.get(32), comboStatus);
			TmUtils.setComboItem(row.get(33), comboSource);
			designationField.setText(row.get(34));
		}
		createdLabel.setText(TmDatum.getGuiDatumAusTS(controller, createdStamp) + " "
				+ TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), createdStamp));
		updatedLabel.setText(TmDatum.getGuiDatumAusTS(controller, updatedStamp) + " "
				+ TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), updatedStamp));
		// Each show button depends on its number field: 9 for the offer, 23 for the applicant.
		showOfferButton.setEnabled(!fields[9].getText().isEmpty());
		showApplicantButton.setEnabled(!fields[23].getText().isEmpty());
	}

	/**
	 * Columns 0 to 34; the first save sets updated equal to created.
	 */
	final void writeToRow(DataboxZeile row) {
		row.set(0, createdStamp);
		// Decided by column 2 of the row passed in, not by updatedStamp. A row whose column 2 is
		// empty counts as a first save; any other gets the current time.
		row.set(2, row.get(2).isEmpty() ? createdStamp : TmTimestamp.getCurTimeStamp());
		row.set(4, numberField.getText());
		for (int c = 5; c < fields.length; c++) {
			// guiToDb_onheNull reverses the dbToGui used on load for the two date columns.
			row.set(c, c == 21 || c == 22 ? TmDatum.guiToDb_onheNull(controller, fields[c].getText()) : fields[c].getText());
		}
		row.set(31, commentArea.getText());
		row.set(32, TmUtils.getComboValue(comboStatus));
		row.set(33, TmUtils.getComboValue(comboSource));
		row.set(34, designationField.getText());
	}

	/**
	 * The number must be set and not used by another application; the message lists the faults.
	 */
	final boolean validateInput() {
		FehlerMeldungController errors = new FehlerMeldungController(controller);
		// The duplicate search runs only for a non-empty number, so an empty one yields one
		// message, not two.
		if (numberField.getText().isEmpty()) {
			errors.addFehlerLeeresFeld(controller.s("nummer"));
		} else if (isNumberTaken(numberField.getText())) {
			errors.addFehlerNummerVorhanden();
		}
		// The message is shown here, so callers only need the boolean.
		if (errors.istFehlerhaft()) {
			errors.showFehlermeldung();
			return false;
		}
		return true;
	}

	// Scans every row of table 2940, variant 0, with exact, case-sensitive equality. Example:
	// editing row 7 with number B-42 finds row 7 itself, but its id equals rowId, so only another
	// row with B-42 counts.
	private boolean isNumberTaken(String number) {
		for (DataboxZeile row : controller.getData().getTabelle(2940, 0).getZeilen()) {
			if (row.get(4).equals(number) && row.getId() != rowId) {
				return true;
			}
		}
		return false;
	}

	/** Offer row of table 2930 into columns 5 to 22. */
	final void fillJobFields(DataboxZeile offer) {
		// Example: i = 0 copies offer column 5 into fields[5], and i = 4 copies offer column 4,
		// the offer number, into fields[9]. getOfferNumber and the show button read fields[9].
		for (int i = 0; i < JOB_COLUMNS.length; i++) {
			fields[5 + i].setText(offer.get(JOB_COLUMNS[i]));
		}
		// The loop already put the raw DB values of columns 32 and 33 into these fields; here they
		// are replaced with the GUI date format.
		fields[21].setText(TmDatum.dbToGui(controller, offer.get(32)));
		fields[22].setText(TmDatum.dbToGui(controller, offer.get(33)));
		showOfferButton.setEnabled(true);
	}

	/** Applicant row of table 2950 into columns 23 to 30. */
	final void fillApplicantFields(DataboxZeile applicant) {
		// Example: i = 0 puts applicant column 4, its number, into fields[23]; i = 6 and 7 put
		// columns 25 and 26 into the desired salary pair 29 and 30.
		for (int i = 0; i < APPLICANT_COLUMNS.length; i++) {
			fields[23 + i].setText(applicant.get(APPLICANT_COLUMNS[i]));
		}
		showApplicantButton.setEnabled(true);
	}

	// ---------------------------------------------------------------------------
	// Buttons: pick and show the offer and the applicant, the status and source lookups

	/** Picks the job offer. */
	final void pickOffer(ActionEvent evt) {
		// The offer picker is wider (850) than the applicant picker (600); the height is fixed at
		// 700 in showPicker.
		showPicker(new JobListPanel(controller), 850, new OfferPickedListener(this));
	}

	/** Shows the job offer in its tab. */
	final void showOffer(ActionEvent evt) {
		// Nothing happens without an offer number. The cast requires the controller's GUI to be an
		// EmploymentFrame.
		if (!fields[9].getText().isEmpty()) {
			controller.setCursorWait();
			((EmploymentFrame) controller.getGui()).showOffer(fields[9].getText());
			controller.setCursorDefault();
		}
	}

	/** Picks the applicant. */
	final void pickApplicant(ActionEvent evt) {
		showPicker(new ApplicantListPanel(controller), 600, new ApplicantPickedListener(this));
	}

	/** Shows the applicant in its tab. */
	final void showApplicant(ActionEvent evt) {
		// Uses the same guard and cast as showOffer, with the applicant number in fields[23].
		if (!fields[23].getText().isEmpty()) {
			controller.setCursorWait();
			((EmploymentFrame) controller.getGui()).showApplicant(fields[23].getText());
			controller.setCursorDefault();
		}
	}

	/** Status lookup (2941). */
	final void lookupStatus(ActionEvent evt) {
		showLookup("status", 2941, new StatusPickedListener(this));
	}

	/** Source lookup (2942). */
	final void lookupSource(ActionEvent evt) {
		showLookup("eingangsart", 2942, new SourcePickedListener(this));
	}

	// Strips the list down to picking: every action button and the second filter are hidden.
	// Variant 1 is forced, which for table 2930 is the picker layout that OfferTableSetup defines.
	private void showPicker(InterfacePanelEinstellungen_Detail list, int width, IListener picked) {
		PanelEinstellungListeConfig config = list.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(width, 700));
		config.setButtonCreateHide(true);
		config.setButtonEditHide(true);
		config.setButtonDeleteHide(true);
		config.setButtonRefreshHide(true);
		config.setButtonPDFHide(true);
		config.setButtonPrintHide(true);
		config.setButtonExportHide(true);
		config.setFilter2Hide(true);
		config.setTabellenVariante(1);
		new DialogEinstellungenDict(controller, new PE_TAB(controller, list, null), picked).setVisible(true);
	}

	// Same dialog setup as AddOfferLanguageListener: the list only, without its detail panel, 550
	// by 600, for a dictionary table.
	private void showLookup(String title, int table, IListener picked) {
		PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller, controller.s(title), table, 0, null);
		PanelEinstellungListeConfig config = detail.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(550, 600));
		new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null), picked).setVisible(true);
	}

	// ---------------------------------------------------------------------------
	// Layout: master data, job offer and applicant side by side

	private void initComponents() {
		JPanel master = section("stammdaten");
		addRow(master, "createdt", createdLabel);
		addRow(master, "updatedt", updatedLabel);
		addRow(master, "nummer", numberField);
		addRow(master, "bezeichnung", designationField);
		addRow(master, "status", withButton(comboStatus, new StatusLookupListener(this)));
		addRow(master, "eingangsart", withButton(comboSource, new SourceLookupListener(this)));
		addRow(master, "kommentar", new JScrollPane(commentArea));

		JPanel offer = section("stellenangebot");
		addRow(offer, null, buttons(new PickOfferListener(this), showOfferButton, "stellenangebot_anzeigen",
				new ShowOfferListener(this)));
		JPanel applicant = section("bewerber");
		addRow(applicant, null, buttons(new PickApplicantListener(this), showApplicantButton, "bewerber_anzeigen",
				new ShowApplicantListener(this)));
		// Below 23, c goes to the offer section and the rest to the applicant section, each
		// labelled with LABELS[c - 5]. The rows appear in column order below the select buttons.
		for (int c = 5; c < fields.length; c++) {
			addRow(c < 23 ? offer : applicant, LABELS[c - 5], fields[c]);
		}

		// GridLayout gives the three sections equal width, and top pins each to the north so it
		// keeps its preferred height.
		JPanel main = new JPanel(new GridLayout(1, 3));
		main.add(top(master));
		main.add(top(offer));
		main.add(top(applicant));
		setLayout(new BorderLayout());
		add(new JScrollPane(main), BorderLayout.CENTER);
	}

	private JPanel section(String key) {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(controller.s(key)));
		return panel;
	}

	private void addRow(JPanel panel, String key, JComponent comp) {
		GridBagConstraints gc = new GridBagConstraints();
		// gridy is the number of components already added. A labelled row adds two, so rows take
		// gridy 0, 2, 4 and so on, while the unlabelled button rows add one. Only the increasing
		// order matters.
		gc.gridy = panel.getComponentCount();
		gc.insets = new Insets(2, 4, 2, 4);
		gc.anchor = GridBagConstraints.WEST;
		// A null key leaves column 0 empty for that row.
		if (key != null) {
			panel.add(new JLabel(controller.s(key) + ":"), gc);
		}
		gc.gridx = 1;
		gc.weightx = 1;
		gc.fill = GridBagConstraints.HORIZONTAL;
		panel.add(comp, gc);
	}

	private JPanel withButton(JComboBox combo, ActionListener lookup) {
		// getResource returns null when the icon is not on the classpath, and the ImageIcon
		// constructor then fails, so the image must be packaged with the classes.
		JButton button = new JButton(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
		button.addActionListener(lookup);
		JPanel panel = new JPanel(new BorderLayout(4, 0));
		panel.add(combo, BorderLayout.CENTER);
		panel.add(button, BorderLayout.EAST);
		return panel;
	}

	private JPanel buttons(ActionListener select, JButton show, String showTip,
			ActionListener showAction) {
		JButton selectButton = new JButton(controller.s("auswaehlen..."));
		selectButton.addActionListener(select);
		// show is a field, so loadFromRow and the fill methods can enable it later; only the
		// select button is created here.
		show.setIcon(new ImageIcon(getClass().getResource("/16_16/zoom16.png")));
		show.setToolTipText(controller.s(showTip));
		show.addActionListener(showAction);
		JPanel panel = new JPanel(new BorderLayout(4, 0));
		panel.add(selectButton, BorderLayout.WEST);
		panel.add(show, BorderLayout.EAST);
		return panel;
	}

	private static JPanel top(JPanel section) {
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(section, BorderLayout.NORTH);
		return panel;
	}

	// ---------------------------------------------------------------------------
	// ApplicationData and FilterSource

	@Override
	public final void addChangeListener(IListener listener) {
		// Holds a single listener, and another call replaces it. ApplicantPickedListener calls it
		// without a null check, so it must be set before an applicant is picked.
		this.listener = listener;
	}

	/** Tab title: the designation and the number, or "Application" and the number. */
	@Override
	public final String getDesignation() {
		// Example: designation "Senior Dev" and number B-42 give "Senior Dev (B-42)". An empty
		// designation gives the localized "bewerbung" text, a space and B-42.
		if (designationField.getText().isEmpty()) {
			return controller.s("bewerbung") + " " + numberField.getText();
		}
		return designationField.getText() + " (" + numberField.getText() + ")";
	}

	@Override
	public final String getOfferNumber() {
		// fields[9] holds column 4 of the picked offer row, its number.
		return fields[9].getText();
	}

	@Override
	public final String getApplicantNumber() {
		return fields[23].getText();
	}

	@Override
	public final String getFilterStellenangebot() {
		return getOfferNumber();
	}

	/** This application's number. */
	@Override
	public final String getFilterBewerbung() {
		return numberField.getText();
	}

	/** The applicant number, as in the applicant editor. */
	@Override
	public final String getFilterBewerber() {
		return getApplicantNumber();
	}

	/** The employer number. */
	@Override
	public final String getFilterArbeitgeber() {
		// fields[5] holds column 5 of the picked offer row.
		return fields[5].getText();
	}

	@Override
	public final String getCreated() {
		// Returns the label text, that is the formatted date and time, not the raw timestamp.
		return createdLabel.getText();
	}

	@Override
	public final String getUpdated() {
		return updatedLabel.getText();
	}

	@Override
	public final String getNumberText() {
		return numberField.getText();
	}

	@Override
	public final String getDesignationValue() {
		return designationField.getText();
	}

	@Override
	public final String getStatus() {
		return TmUtils.getComboValue(comboStatus);
	}

	@Override
	public final String getSource() {
		return TmUtils.getComboValue(comboSource);
	}

	@Override
	public final String getEmployerNumberValue() {
		return fields[5].getText();
	}

	@Override
	public final String getEmployerName() {
		return fields[6].getText();
	}

	@Override
	public final String getEmployerCategory() {
		return fields[7].getText();
	}

	@Override
	public final String getEmployerBranch() {
		return fields[8].getText();
	}

	@Override
	public final String getJobNumberValue() {
		return fields[9].getText();
	}

	@Override
	public final String getReference() {
		return fields[10].getText();
	}

	@Override
	public final String getActivity() {
		return fields[11].getText();
	}

	@Override
	public final String getCategory() {
		return fields[12].getText();
	}

	@Override
	public final String getBranch() {
		return fields[13].getText();
	}

	@Override
	public final String getCountry() {
		return fields[14].getText();
	}

	@Override
	public final String getCity() {
		return fields[15].getText();
	}

	@Override
	public final String getCareerLevel() {
		return fields[16].getText();
	}

	@Override
	public final String getEmploymentType() {
		return fields[17].getText();
	}

	@Override
	public final String getSalaryRange() {
		// Fields 18 and 19 come from offer columns 36 and 37.
		return range(fields[18].getText(), fields[19].getText());
	}

	@Override
	public final String getWorkArea() {
		return fields[20].getText();
	}

	@Override
	public final String getStartDate() {
		return fields[21].getText();
	}

	@Override
	public final String getEndDate() {
		return fields[22].getText();
	}

	@Override
	public final String getApplicantNumberValue() {
		return fields[23].getText();
	}

	@Override
	public final String getSalutation() {
		return fields[24].getText();
	}

	@Override
	public final String getTitle() {
		return fields[25].getText();
	}

	@Override
	public final String getName1() {
		return fields[26].getText();
	}

	@Override
	public final String getName2() {
		return fields[27].getText();
	}

	@Override
	public final String getName3() {
		return fields[28].getText();
	}

	@Override
	public final String getDesiredSalaryRange() {
		// Fields 29 and 30 come from applicant columns 25 and 26.
		return range(fields[29].getText(), fields[30].getText());
	}

	@Override
	public final String getComment() {
		return commentArea.getText();
	}

	// "3000" and "" give "3000", "3000" and "4000" give "3000-4000", as the offer form does.
	private static String range(String from, String to) {
		// An empty to returns from unchanged, even when from is empty too; an empty from with
		// "4000" gives "-4000".
		return to.isEmpty() ? from : from + "-" + to;
	}
}
