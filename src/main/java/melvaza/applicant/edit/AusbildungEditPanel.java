/*
 * Provides the Swing form for creating or editing one education entry of an applicant, held as a
 * DataboxZeile whose columns 0 to 16 map onto the panel's labels, combos, text fields and text
 * areas. The constructor builds the components, translates the labels through the Controller and
 * fills the combos from lookup lists. The host calls setObjToGui to show a stored row,
 * sindEingabenKorrekt to check input, and setGuiToObj to copy the input back into a row. The panel
 * stamps that row with the owner id and timestamps and saves typed values of the three editable
 * combos to their lookups. Two folder buttons open dictionary dialogs that edit the category and
 * degree lists.
 */
package melvaza.applicant.edit;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.UIManager;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTextArea;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZeit;

public final class AusbildungEditPanel extends JPanel implements InterfacePanel_Edit{
	
	/**
	 * Package-private so the static button handlers below, which receive the panel as a parameter,
	 * can read it; every translated text and lookup call goes through it.
	 */
	Controller controller;
	/**
	 * The row last handed to the constructor or to setObjToGui, possibly null; getObj returns it
	 * unchanged because setGuiToObj writes into its argument instead.
	 */
	private DataboxZeile row;
	/**
	 * Start as the construction time and are replaced only by non-empty timestamp columns of a
	 * loaded row, so the labels never show an empty value.
	 */
	private String createdTs;
	private String updatedTs;
	/**
	 * Stays false until the constructor's last step, so isFormInitialisiert reports false while
	 * the fields are still being filled.
	 */
	boolean initialized = false;
	
	/**
	 * The tab host from the constructor; tabClose only forwards to it.
	 */
	private InterfaceOpenReiter tabs;


	// die Id des Bewerbers, dem diese Ausbildung gehört
	private int ownerId = 0;

	/**
	 * Creates new form AusbildungEditPanel
	 */
	public AusbildungEditPanel(Controller controller, InterfaceOpenReiter tab, DataboxZeile row, int ownerId) {

		// Must run first: every component field is null until initComponents assigns it, and all
		// the setText and fill calls below depend on them.
		initComponents();

		this.controller = controller;
		tabs = tab;

		// The row is only stored here; its values reach the fields only when setObjToGui is
		// called, so a fresh panel shows empty defaults.
		this.row = row;
		this.ownerId = ownerId;
		
		
		// Overwrites the fixed German or placeholder texts set in initComponents with translated
		// ones plus a colon, for example the key "ort" becomes controller.s("ort") + ":".
		createdLabel.setText(controller.s("createdt") + ":");
		updatedLabel.setText(controller.s("updatedt") + ":");
		kategorieLabel.setText(controller.s("kategorie") + ":");
		abLabel.setText(controller.s("ab") + ":");
		bisLabel.setText(controller.s("bis") + ":");
		landLabel.setText(controller.s("land") + ":");
		ortLabel.setText(controller.s("ort") + ":");
		bezeichnungLabel.setText(controller.s("bezeichnung") + ":");
		abschlussLabel.setText(controller.s("abschluss") + ":");
		abschlussnoteLabel.setText(controller.s("abschlussnote") + ":");
		fachLabel.setText(controller.s("fach") + ":");
		schwerpunkteLabel.setText(controller.s("schwerpunkte") + ":");
		kommentarLabel.setText(controller.s("kommentar") + ":");
		kategorieButton.setToolTipText(controller.s("auswaehlen..."));
		abschlussButton.setToolTipText(controller.s("auswaehlen..."));
		

		// erst mal symbolisch die jetzige Zeit eintragen
		createdTs = TmTimestamp.getCurTimeStamp();
		// A new panel shows the same moment as both created and updated until a loaded row
		// supplies its own values.
		updatedTs = createdTs;
		// Each timestamp is split into a date label and a time label, and the time uses the
		// controller's long time format.
		createdDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, createdTs));
		createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), createdTs));
		updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, updatedTs));
		updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), updatedTs));

		// Replaces the "Item 1" to "Item 4" placeholder model from initComponents; the lookup id
		// and column arguments must match the ones used for the same combo in setGuiToObj and in
		// the dictionary dialog.
		Databox_Combobox.fillComboAusDatabox(controller, kategorieCombo, 2981, 0, 2);
		TmUtils.fillComboMitMonaten(controller, abMonthCombo);
		// Clears placeholder texts such as "jTextField1" that initComponents put into the year
		// fields.
		abYearField.setText("");
		TmUtils.fillComboMitMonaten(controller, bisMonthCombo);
		bisYearField.setText("");
		// Land, Ort and Fach are the editable combos, so their lists are also written back in
		// setGuiToObj when the user types a new value.
		Databox_Combobox.fillComboAusDatabox(controller, landCombo, 10014, 0, 2);
		Databox_Combobox.fillComboAusDatabox(controller, ortCombo, 2972, 0, 2);
		bezeichnungField.setText("");
		Databox_Combobox.fillComboAusDatabox(controller, abschlussCombo, 2982, 0, 2);
		abschlussnoteField.setText("");
		Databox_Combobox.fillComboAusDatabox(controller, fachCombo, 2983, 0, 2);
		schwerpunkteArea.setText("");
		// Applied to both multi-line areas, which are otherwise left with Swing's default key
		// handling.
		TmTextArea.turnOffTabs(schwerpunkteArea);
		kommentarArea.setText("");
		TmTextArea.turnOffTabs(kommentarArea);


		// Set last, only after every field holds its real content.
		initialized = true;
	}

	@Override
	public final String getPanelTitelEdit() {
		// Title for an existing row; the new-row title below uses the "anlegen" text instead.
		return controller.s("aendern");
	}

	@Override
	public final String getPanelTitelNew() {
		return controller.s("anlegen");
	}

	@Override
	public final void setObjToGui(DataboxZeile row) {

		// Replaced even when the argument is null, so a later getObj returns null too.
		this.row = row;
		
		// The row must hold at least columns 0 to 16; column 0 is the created timestamp and column
		// 2 the updated one.
		if (row != null) {
			// An empty column keeps the previous value, for example a row with column 0 "" keeps
			// the constructor's current time as its created date.
			if (!row.get(0).isEmpty()) {
				createdTs = row.get(0);
			}
			if (!row.get(2).isEmpty()) {
				updatedTs = row.get(2);
			}
		}
		
		// The labels are refreshed before the null check, so a null row still shows the current
		// timestamps while the other fields keep what they had.
		createdDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, createdTs));
		createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), createdTs));
		updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, updatedTs));
		updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), updatedTs));
		

		if (row == null) {
			return;
		}
		// The column order here must match the indexes written in setGuiToObj: 4 category, 5 and 6
		// start month and year, 7 and 8 end month and year, 9 land, 10 ort, 11 bezeichnung, 12
		// abschluss, 13 grade, 14 fach, 15 schwerpunkte, 16 kommentar; column 1 is neither read
		// here nor written there.
		TmUtils.setComboItem(row.get(4), kategorieCombo);
		TmUtils.setComboItem(row.get(5), abMonthCombo);
		abYearField.setText(row.get(6));
		TmUtils.setComboItem(row.get(7), bisMonthCombo);
		bisYearField.setText(row.get(8));
		TmUtils.setComboItem(row.get(9), landCombo);
		TmUtils.setComboItem(row.get(10), ortCombo);
		bezeichnungField.setText(row.get(11));
		TmUtils.setComboItem(row.get(12), abschlussCombo);
		abschlussnoteField.setText(row.get(13));
		TmUtils.setComboItem(row.get(14), fachCombo);
		schwerpunkteArea.setText(row.get(15));
		kommentarArea.setText(row.get(16));
	}

	/**
	 * Uebertraegt die Daten aus der GUI in ein Objekt vom Typ DataboxZeile.
	 *
	 * @see setObjToGui
	 * @param zeile
	 */
	@Override
	public final void setGuiToObj(DataboxZeile zeile) {
		
		// For a loaded row this writes back its own created timestamp; for a new one it writes the
		// construction time shown in the labels.
		zeile.set(0, createdTs);
		// The choice depends on the target row's own column 2, not on this.row; a row whose column
		// 2 is empty gets the same value in columns 0 and 2.
		if (zeile.get(2).isEmpty()) {
			zeile.set(2, createdTs); // if it's a new record, use createdTs
		} else {
			// Edit mode - use current time
			zeile.set(2, TmTimestamp.getCurTimeStamp());
		}
		
		// Column 3 holds the id of the owning applicant as text, so ownerId 2 is stored as
		// "2".
		zeile.set(3, ownerId + "");

		// Combo values are taken through TmUtils.getComboValue, the counterpart of setComboItem in
		// setObjToGui; year fields and the grade are stored as typed, without checks here.
		zeile.set(4, TmUtils.getComboValue(kategorieCombo));
		zeile.set(5, TmUtils.getComboValue(abMonthCombo));
		zeile.set(6, abYearField.getText());
		zeile.set(7, TmUtils.getComboValue(bisMonthCombo));
		zeile.set(8, bisYearField.getText());
		zeile.set(9, TmUtils.getComboValue(landCombo));
		zeile.set(10, TmUtils.getComboValue(ortCombo));
		zeile.set(11, bezeichnungField.getText());
		zeile.set(12, TmUtils.getComboValue(abschlussCombo));
		zeile.set(13, abschlussnoteField.getText());
		zeile.set(14, TmUtils.getComboValue(fachCombo));
		zeile.set(15, schwerpunkteArea.getText());
		zeile.set(16, kommentarArea.getText());
		
		// Runs after the row is filled and only for the three combos set editable in
		// initComponents; kategorie and abschluss are not editable and their lists change only
		// through the dictionary dialogs.
		Databox_Combobox.saveComboToDataboxLookup(controller, landCombo, 10014, 0, 2);
		Databox_Combobox.saveComboToDataboxLookup(controller, ortCombo, 2972, 0, 2);
		Databox_Combobox.saveComboToDataboxLookup(controller, fachCombo, 2983, 0, 2);
	}

	/**
	 * Ueberprueft die Eingaben im Panel auf Korrektheit.
	 *
	 * @return true falls alles okay ist; false sonst => bei false wird nicht
	 * gespeichert/upgedated
	 */
	@Override
	public final boolean sindEingabenKorrekt() {

		// Builds a new FehlerMeldungController from the controller and asks it whether an error is
		// pending; if so it shows the message and returns false, which by the Javadoc stops the
		// save.
		FehlerMeldungController fMeld = new FehlerMeldungController(controller);
		if(fMeld.istFehlerhaft()) {
			fMeld.showFehlermeldung();
			return false;
		}
		 
		// Reached when the controller reports no error; no field of this panel is inspected here.
		return true;
	}

	/**
	 * Fuer Tabs.
	 */
	@Override
	public final JPanel getPanel() {
		// Returns the panel itself so the tab host can place it directly.
		return this;
	}

	/**
	 *
	 * @return true falls dieses Panel bei Drücken der Esc-Taste noch fragen soll,
	 * bevor schließen; 
	 * false soll es schnell schließen
	 */
	@Override
	public final boolean tabEscFragen() {
		// False means, per the Javadoc above, that Esc closes the tab at once without a
		// confirmation question.
		return false;
	}

	@Override
	public final String tabFrageTitle() {
		// Translated title for the confirmation question.
		return controller.s("bestaetigung");
	}

	@Override
	public final String tabFrageMess() {
		// The question text is returned as a fixed string, not looked up through the controller
		// like the title.
		return "Speichern?";
	}

	@Override
	public final boolean tabEscClickSave() {
		return true;
	}

	@Override
	public final void tabEscClickCancel() {
		
	 }
	
	 @Override
	public final void feldeGeaendert(int feldID) {
		
		 switch (feldID) {
			 case 1:
				 break;
			 default:
				 break;
		 }
	 }

	/**
	 * @return true, wenn initialisiert
	 */
	@Override
	public final boolean isFormInitialisiert() {
		// Reads the flag set at the end of the constructor.
		return initialized;
	}

	/**
	 *
	 * @param tabIndex der Index des zu schließenden Tabs
	 */
	@Override
	public final void tabClose(int tabIndex) {
		// Forwards the index unchanged to the host passed to the constructor.
		tabs.tabClose(tabIndex);
	}

	/**
	 *
	 * @return die zuletzt gesetzte DataboxZeile
	 */
	@Override
	public final DataboxZeile getObj() {

		// Gives back the stored row object, not a new row built from the fields; call setGuiToObj
		// to get the current input.
		return row;
	}

	@Override
	public final void setEnterKeyListener(IListener listener) {
		
		// Registers the listener on the eleven single-line inputs; the two text areas are left
		// out, so Enter there goes to the area itself.
		TmListeners.initEnterListener(listener, kategorieCombo);
		TmListeners.initEnterListener(listener, abMonthCombo);
		TmListeners.initEnterListener(listener, abYearField);
		TmListeners.initEnterListener(listener, bisMonthCombo);
		TmListeners.initEnterListener(listener, bisYearField);
		TmListeners.initEnterListener(listener, landCombo);
		TmListeners.initEnterListener(listener, ortCombo);
		TmListeners.initEnterListener(listener, bezeichnungField);
		TmListeners.initEnterListener(listener, abschlussCombo);
		TmListeners.initEnterListener(listener, abschlussnoteField);
		TmListeners.initEnterListener(listener, fachCombo);
	}

	// oeffnet den Dialog zum Bearbeiten der Kategorien
	static void kategorieButtonActionPerformed(AusbildungEditPanel panel, ActionEvent evt) {
		// Opens the dictionary for lookup 2981, the one kategorieCombo is filled from, with the
		// detail part hidden and a fixed 550 by 600 size. This panel is handed to
		// AusbildungKategorieDictListener.
		PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(panel.controller, panel.controller.s("kategorie"), 2981, 0, null);
		// The config belongs to the detail object and is changed before PE_TAB and the dialog are
		// created around it, so the hidden detail part and the size are in place when the dialog
		// is built.
		PanelEinstellungListeConfig config = detail.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(550, 600));
		// Each click creates a new dialog, PE_TAB and listener; nothing from the dialog is kept in
		// the panel's fields.
		new DialogEinstellungenDict(panel.controller, new PE_TAB(panel.controller, detail, null), new AusbildungKategorieDictListener(panel)).setVisible(true);
	}

	// oeffnet den Dialog zum Bearbeiten der Abschluesse
	static void abschlussButtonActionPerformed(AusbildungEditPanel panel, ActionEvent evt) {
		// Same dialog for lookup 2982, the source of abschlussCombo, titled with the "abschluss"
		// text. This panel goes to AbschlussDictListener.
		PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(panel.controller, panel.controller.s("abschluss"), 2982, 0, null);
		// Same steps as the category handler, only the title, lookup id and listener differ.
		PanelEinstellungListeConfig config = detail.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(550, 600));
		// The dialog gets its own AbschlussDictListener created around this panel, independent of
		// the category dialog's listener.
		new DialogEinstellungenDict(panel.controller, new PE_TAB(panel.controller, detail, null), new AbschlussDictListener(panel)).setVisible(true);
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
        // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
        private void initComponents() {

                // Creates every component before any property is set, since the layout below
                // refers to all of them.
                createdLabel = new JLabel();
                createdDateLabel = new JLabel();
                createdTimeLabel = new JLabel();
                updatedLabel = new JLabel();
                updatedDateLabel = new JLabel();
                updatedTimeLabel = new JLabel();
                kategorieLabel = new JLabel();
                kategorieCombo = new JComboBox<>();
                kategorieButton = new JButton();
                landLabel = new JLabel();
                ortLabel = new JLabel();
                abschlussnoteLabel = new JLabel();
                abLabel = new JLabel();
                bisLabel = new JLabel();
                schwerpunkteLabel = new JLabel();
                schwerpunkteScroll = new JScrollPane();
                schwerpunkteArea = new JTextArea();
                abschlussLabel = new JLabel();
                fachLabel = new JLabel();
                kommentarLabel = new JLabel();
                bezeichnungLabel = new JLabel();
                abMonthCombo = new JComboBox<>();
                bisMonthCombo = new JComboBox<>();
                abYearField = new JTextField();
                bisYearField = new JTextField();
                kommentarScroll = new JScrollPane();
                kommentarArea = new JTextArea();
                landCombo = new JComboBox<>();
                ortCombo = new JComboBox<>();
                bezeichnungField = new JTextField();
                abschlussCombo = new JComboBox<>();
                abschlussnoteField = new JTextField();
                fachCombo = new JComboBox<>();
                abschlussButton = new JButton();

                // These texts and the "Item" models are placeholders; the constructor overwrites
                // the labels and fills the combos right after this method returns.
                createdLabel.setText("createdt:");

                createdDateLabel.setText("jLabel2");

                createdTimeLabel.setText("jLabel3");

                updatedLabel.setText("updatedt:");

                updatedDateLabel.setText("jLabel5");

                updatedTimeLabel.setText("jLabel6");

                kategorieLabel.setText("Kategorie:");

                // Like the other combo models here, this four-entry model is replaced by
                // fillComboAusDatabox in the constructor.
                kategorieCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

                // The leading slash makes getResource look the icon up from the classpath root;
                // both folder buttons share the same image.
                kategorieButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
                // The click goes to a listener object that holds this panel, and the actual work
                // is in the static kategorieButtonActionPerformed.
                kategorieButton.addActionListener(new AusbildungKategorieButtonListener(this));

                landLabel.setText("Land:");

                ortLabel.setText("Ort:");

                abschlussnoteLabel.setText("Abschlussnote:");

                abLabel.setText("Ab:");

                bisLabel.setText("Bis:");

                schwerpunkteLabel.setText("Schwerpunkte:");

                // Both text areas use the text field font, start with one row, wrap at word
                // boundaries and have tab size 1; the scroll panes around them control their real
                // size.
                schwerpunkteArea.setColumns(20);
                schwerpunkteArea.setFont(UIManager.getFont("TextField.font"));
                schwerpunkteArea.setLineWrap(true);
                schwerpunkteArea.setRows(1);
                schwerpunkteArea.setTabSize(1);
                schwerpunkteArea.setWrapStyleWord(true);
                schwerpunkteScroll.setViewportView(schwerpunkteArea);

                abschlussLabel.setText("Abschluss:");

                fachLabel.setText("Fach:");

                kommentarLabel.setText("Kommentar:");

                bezeichnungLabel.setText("Bezeichnung:");

                // Lets the month popups show up to 13 entries without a scrollbar.
                abMonthCombo.setMaximumRowCount(13);
                abMonthCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

                bisMonthCombo.setMaximumRowCount(13);
                bisMonthCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

                abYearField.setText("jTextField1");

                bisYearField.setText("jTextField2");

                kommentarArea.setColumns(20);
                kommentarArea.setFont(UIManager.getFont("TextField.font"));
                kommentarArea.setLineWrap(true);
                kommentarArea.setRows(1);
                kommentarArea.setTabSize(1);
                kommentarArea.setWrapStyleWord(true);
                kommentarScroll.setViewportView(kommentarArea);

                // Editable, so the user can type a value not in the list; this is why setGuiToObj
                // saves this combo's lookup.
                landCombo.setEditable(true);
                landCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

                ortCombo.setEditable(true);
                ortCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

                bezeichnungField.setText("jTextField3");

                abschlussCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

                abschlussnoteField.setText("jTextField4");

                fachCombo.setEditable(true);
                fachCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

                // Same icon and listener pattern as the category button, leading to
                // abschlussButtonActionPerformed.
                abschlussButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
                abschlussButton.addActionListener(new AbschlussButtonListener(this));

                // GroupLayout needs every component in both the horizontal and the vertical group,
                // so a field added to one group must be added to the other as well.
                GroupLayout layout = new GroupLayout(this);
                this.setLayout(layout);
                // Horizontally the labels form one column aligned at their right edge, then an
                // unrelated gap, then the field column; the year field and the grade field are
                // fixed at 90 pixels, the two folder buttons at 28, and the combos stretch to the
                // full width.
                layout.setHorizontalGroup(
                        layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addContainerGap()
                                        .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                                                .addComponent(schwerpunkteLabel)
                                                .addComponent(fachLabel)
                                                .addComponent(kategorieLabel)
                                                .addComponent(updatedLabel)
                                                .addComponent(createdLabel)
                                                .addComponent(abLabel)
                                                .addComponent(bisLabel)
                                                .addComponent(landLabel)
                                                .addComponent(ortLabel)
                                                .addComponent(bezeichnungLabel)
                                                .addComponent(abschlussLabel)
                                                .addComponent(abschlussnoteLabel)
                                                .addComponent(kommentarLabel))
                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                                .addGroup(layout.createSequentialGroup()
                                                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                                                .addGroup(layout.createSequentialGroup()
                                                                        .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                                                                                .addGroup(layout.createSequentialGroup()
                                                                                        .addComponent(createdDateLabel)
                                                                                        .addGap(18, 18, 18)
                                                                                        .addComponent(createdTimeLabel))
                                                                                .addGroup(layout.createSequentialGroup()
                                                                                        .addComponent(updatedDateLabel)
                                                                                        .addGap(18, 18, 18)
                                                                                        .addComponent(updatedTimeLabel))
                                                                                .addGroup(layout.createSequentialGroup()
                                                                                        .addComponent(bisMonthCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                                        .addPreferredGap(ComponentPlacement.RELATED)
                                                                                        .addComponent(bisYearField))
                                                                                .addGroup(layout.createSequentialGroup()
                                                                                        .addComponent(abMonthCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                                        .addPreferredGap(ComponentPlacement.RELATED)
                                                                                        .addComponent(abYearField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)))
                                                                        .addGap(0, 0, Short.MAX_VALUE))
                                                                .addComponent(kategorieCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                        .addPreferredGap(ComponentPlacement.RELATED)
                                                        .addComponent(kategorieButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                                                .addComponent(schwerpunkteScroll, GroupLayout.DEFAULT_SIZE, 369, Short.MAX_VALUE)
                                                .addComponent(kommentarScroll)
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(abschlussnoteField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                                                        .addGap(0, 0, Short.MAX_VALUE))
                                                .addComponent(landCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(ortCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(bezeichnungField)
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(abschlussCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addPreferredGap(ComponentPlacement.RELATED)
                                                        .addComponent(abschlussButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                                                .addComponent(fachCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addContainerGap())
                );
                // Vertically each label shares a baseline row with its field; the category button
                // sits in its own group pushed down by a 56 pixel gap instead of sharing the
                // category row, the schwerpunkte area is fixed at 47 pixels high, and the
                // kommentar area takes all remaining height.
                layout.setVerticalGroup(
                        layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                                                .addGroup(layout.createSequentialGroup()
                                                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                                                .addGroup(layout.createSequentialGroup()
                                                                        .addContainerGap()
                                                                        .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                                                                .addComponent(createdLabel)
                                                                                .addComponent(createdDateLabel)
                                                                                .addComponent(createdTimeLabel))
                                                                        .addPreferredGap(ComponentPlacement.RELATED)
                                                                        .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                                                                .addComponent(updatedLabel)
                                                                                .addComponent(updatedDateLabel)
                                                                                .addComponent(updatedTimeLabel))
                                                                        .addPreferredGap(ComponentPlacement.RELATED)
                                                                        .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                                                                .addComponent(kategorieLabel)
                                                                                .addComponent(kategorieCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                                        .addPreferredGap(ComponentPlacement.RELATED)
                                                                        .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                                                                .addComponent(abLabel)
                                                                                .addComponent(abMonthCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                                .addComponent(abYearField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                                        .addPreferredGap(ComponentPlacement.RELATED)
                                                                        .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                                                                .addComponent(bisLabel)
                                                                                .addComponent(bisMonthCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                                .addComponent(bisYearField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                                                .addGroup(layout.createSequentialGroup()
                                                                        .addGap(56, 56, 56)
                                                                        .addComponent(kategorieButton)))
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                                        .addComponent(landLabel)
                                                        .addComponent(landCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                                        .addComponent(ortLabel)
                                                        .addComponent(ortCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                                        .addComponent(bezeichnungLabel)
                                                        .addComponent(bezeichnungField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                                        .addComponent(abschlussLabel)
                                                        .addComponent(abschlussCombo, GroupLayout.PREFERRED_SIZE, 
                                                                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                                .addComponent(abschlussButton)
                                        )
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                                .addComponent(abschlussnoteLabel)
                                                .addComponent(abschlussnoteField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                                .addComponent(fachLabel)
                                                .addComponent(fachCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(schwerpunkteLabel)
                                                        .addGap(38, 38, 38)
                                                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                                                .addComponent(kommentarLabel)
                                                                .addComponent(kommentarScroll, GroupLayout.DEFAULT_SIZE, 88, Short.MAX_VALUE)))
                                                .addComponent(schwerpunkteScroll, GroupLayout.PREFERRED_SIZE, 47, GroupLayout.PREFERRED_SIZE))
                                        .addContainerGap())
                );
        }// </editor-fold>//GEN-END:initComponents
	// Variables declaration - do not modify//GEN-BEGIN:variables
	private JButton abschlussButton;
	/**
	 * Package-private like kategorieCombo, unlike the other components, so code in the same
	 * package can reach it.
	 */
	JComboBox<String> abschlussCombo;
	private JLabel abschlussLabel;
	private JLabel abschlussnoteLabel;
	private JTextField abschlussnoteField;
	/**
	 * Start and end each use a month combo plus a free year text field, stored as separate columns
	 * of the row.
	 */
	private JComboBox<String> abMonthCombo;
	private JTextField abYearField;
	private JLabel abLabel;
	private JLabel bezeichnungLabel;
	private JTextField bezeichnungField;
	private JComboBox<String> bisMonthCombo;
	private JTextField bisYearField;
	private JLabel bisLabel;
	private JLabel createdDateLabel;
	private JLabel createdLabel;
	private JLabel createdTimeLabel;
	private JComboBox<String> fachCombo;
	private JLabel fachLabel;
	private JButton kategorieButton;
	/**
	 * Not editable; its entries come only from the lookup list edited through the category
	 * dictionary dialog.
	 */
	JComboBox<String> kategorieCombo;
	private JLabel kategorieLabel;
	private JTextArea kommentarArea;
	private JLabel kommentarLabel;
	private JScrollPane kommentarScroll;
	/**
	 * One of the three editable combos whose lookup is saved in setGuiToObj, together with
	 * ortCombo and fachCombo.
	 */
	private JComboBox<String> landCombo;
	private JLabel landLabel;
	
	private JComboBox<String> ortCombo;
	private JLabel ortLabel;
	/**
	 * The two areas are the only inputs without an Enter listener and are stored as columns 15 and
	 * 16.
	 */
	private JTextArea schwerpunkteArea;
	private JLabel schwerpunkteLabel;
	private JScrollPane schwerpunkteScroll;
	private JLabel updatedDateLabel;
	private JLabel updatedLabel;
	private JLabel updatedTimeLabel;
	// End of variables declaration//GEN-END:variables
}
