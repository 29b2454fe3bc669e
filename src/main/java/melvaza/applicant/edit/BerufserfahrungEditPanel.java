/*
 * Edit form for one work-experience entry, which reads and writes a positional DataboxZeile. The
 * constructor builds the Swing widgets, sets localized labels from the controller, fills the
 * lookup combos and stamps a fresh creation time. setObjToGui then copies a row's values into the
 * widgets, and setGuiToObj copies them back into a row at the same indexes. The two must be kept
 * in step: index 0 is the creation time, 2 the update time, 3 the owner id, and 4 to 22 are the
 * form fields. The folder buttons open a dictionary dialog for the same lookup id that fills their
 * combo.
 */
package melvaza.applicant.edit;

import java.awt.Dimension;

import javax.swing.JPanel;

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

/**
 * Implements InterfacePanel_Edit, so the hosting tab calls the title, validation, Esc-question,
 * Enter-key and row-transfer methods below; the panel returns itself from getPanel.
 */
public final class BerufserfahrungEditPanel extends javax.swing.JPanel implements InterfacePanel_Edit {

  /**
   * Supplies the localized strings, the currency sign and the time format. It is also passed to
   * every lookup fill, lookup save and dialog call. It is package-private, so other classes in
   * this package can read it.
   */
  Controller controller;
  /**
   * Row most recently given to the constructor or setObjToGui, and returned by getObj. setGuiToObj
   * writes into its own argument, not into this field.
   */
  private DataboxZeile row;
  /**
   * Creation timestamp shown in the created labels and written to index 0. It starts as the
   * construction time and is replaced only by a non-empty index 0 from a loaded row.
   */
  private String createdTs;
  /**
   * Update timestamp shown in the updated labels. It starts equal to createdTs and is replaced
   * only by a non-empty index 2 from a loaded row.
   */
  private String updatedTs;
  /**
   * Stays false until the constructor has finished all widget setup, so isFormInitialisiert
   * reports true only after the combos and texts hold their initial values.
   */
  boolean formInitialisiert = false;
  /**
   * Tab host that tabClose forwards to.
   */
  private InterfaceOpenReiter reiter;
  /**
   * Owner id written as text into index 3 on every save. For example, 17 becomes "17".
   */
  private int ownerId = 0;
  
    /**
     * Creates new form BerufserfahrungEditPanel
     */
    public BerufserfahrungEditPanel(Controller controller, InterfaceOpenReiter reiter, 
                                                                                         DataboxZeile row, int ownerId) {
        // Must run first, because every widget field is null until initComponents creates it. All
        // the setText and fill calls below depend on that.
        initComponents();

        this.controller = controller;
        this.reiter = reiter;
        this.row = row;
        this.ownerId = ownerId;

        // Beschriftungen aus dem Controller
        createdLabel.setText(controller.s("createdt") + ":");
        updatedLabel.setText(controller.s("updatedt") + ":");
        kategorieLabel.setText(controller.s("kategorie") + ":");
        abLabel.setText(controller.s("ab") + ":");
        bisLabel.setText(controller.s("bis") + ":");
        landLabel.setText(controller.s("land") + ":");
        ortLabel.setText(controller.s("ort") + ":");
        unternehmenLabel.setText(controller.s("unternehmen") + ":");
        funktionLabel.setText(controller.s("funktionsbezeichnung") + ":");
        brancheLabel.setText(controller.s("branche") + ":");
        unternehmensbereichLabel.setText(controller.s("unternehmensbereich") + ":");
        projekterfahrungLabel.setText(controller.s("projekterfahrung") + ":");
        projektmitarbeiterLabel.setText(controller.s("projektmitarbeiter") + ":");
        fuehrungserfahrungCheckBox.setText(controller.s("fuehrungserfahrung"));
        projektleitungCheckBox.setText(controller.s("projektleitung"));
        budgetverantwortungCheckBox.setText(controller.s("budgetverantwortung"));
        summeBudgetLabel.setText(controller.s("summe_budget") + ":");
        waehrungLabel.setText(controller.getWaehrungszeichen());
        personalverantwortungCheckBox.setText(controller.s("personalverantwortung"));
        taetigkeitsbeschreibungLabel.setText(controller.s("taetigkeitsbeschreibung") + ":");
        
        // Tooltips der Auswahl-Buttons
        kategorieButton.setToolTipText(controller.s("auswaehlen..."));
        funktionButton.setToolTipText(controller.s("auswaehlen..."));
        brancheButton.setToolTipText(controller.s("auswaehlen..."));
        unternehmensbereichButton.setToolTipText(controller.s("auswaehlen..."));
        projekterfahrungButton.setToolTipText(controller.s("auswaehlen..."));

        // A new form shows the current moment as both created and updated time. setObjToGui
        // overwrites these only when the row has non-empty values.
        createdTs = TmTimestamp.getCurTimeStamp();
        updatedTs = createdTs;
        createdDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, createdTs));            // Datum vom Create
        createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), createdTs));        // Zeit vom Create
        updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, updatedTs));            // Datum vom Update
        updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), updatedTs));        // Zeit vom Update
        // The fill ids match those used elsewhere in this class: 2971 is also the kategorie
        // dialog's id, 2972 and 10014 are also used when saving ort and land, and 2973 to 2975 and
        // 2969 match the other dialogs.
        Databox_Combobox.fillComboAusDatabox(controller, kategorieCombo, 2971, 0, 2);
        // Both month combos are filled by TmUtils, replacing the four placeholder items from
        // initComponents. The year fields are cleared beside them.
        TmUtils.fillComboMitMonaten(controller, abMonthCombo);
        abTextField.setText("");

    	TmUtils.fillComboMitMonaten(controller, bisMonthCombo);
        bisTextField.setText("");

        Databox_Combobox.fillComboAusDatabox(controller, landCombo, 10014, 0, 2);
        Databox_Combobox.fillComboAusDatabox(controller, ortCombo, 2972, 0, 2);
        unternehmenField.setText("");

        Databox_Combobox.fillComboAusDatabox(controller, funktionCombo, 2973, 0, 2);
        Databox_Combobox.fillComboAusDatabox(controller, brancheCombo, 2974, 0, 2);
        Databox_Combobox.fillComboAusDatabox(controller, unternehmensbereichCombo, 2975, 0, 2);
        Databox_Combobox.fillComboAusDatabox(controller, projekterfahrungCombo, 2969, 0, 2);
        projektmitarbeiterField.setText("");

        // The check boxes, text fields and text area are reset so that a new entry starts blank
        // instead of showing the initComponents placeholders such as "jTextField4".
        fuehrungserfahrungCheckBox.setSelected(false);
        projektleitungCheckBox.setSelected(false);
        budgetverantwortungCheckBox.setSelected(false);
        budgetField.setText("");
        personalverantwortungCheckBox.setSelected(false);
        taetigkeitArea.setText("");
        // Together with tab size 1 in initComponents, this changes how the Tab key behaves in the
        // description area.
        TmTextArea.turnOffTabs(taetigkeitArea);

        // Set last, so anything that checks isFormInitialisiert during the fill calls above still
        // sees false.
        formInitialisiert = true;
        
    }

  /**
   * Title shown while editing an existing entry; getPanelTitelNew gives the title for a new one.
   */
  public final String getPanelTitelEdit() {
    return controller.s("aendern");
  }

  public final String getPanelTitelNew() {
	return controller.s("anlegen");
  }

  /**
   * A null row still refreshes the four timestamp labels, then returns before any field is
   * touched. A row with empty strings at 0 or 2 keeps the timestamps already held. For example, a
   * row whose index 2 is "" keeps the construction time as its update time.
   */
  public final void setObjToGui(DataboxZeile row) {
    this.row = row;
    if (row != null) {
      if (row.get(0).length() > 0) {
        createdTs = row.get(0);
      }
      if (row.get(2).length() > 0) {
        updatedTs = row.get(2);
      }
    }
    createdDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, createdTs)); // Datum vom Create
    createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), createdTs)); // Zeit vom Create
    updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, updatedTs)); // Datum vom Update
    updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), updatedTs)); // Zeit vom Update

    // Ohne Zeile gibt es keine Daten für die Felder.
    if (row == null) {
      return;
    }

    // Fields are read by fixed position, and each index here must match the same index in
    // setGuiToObj. Index 1 is not read, and index 3, the owner, is not shown.
    TmUtils.setComboItem(row.get(4), kategorieCombo);
    TmUtils.setComboItem(row.get(5), abMonthCombo);
    abTextField.setText(row.get(6));
    TmUtils.setComboItem(row.get(7), bisMonthCombo);
    bisTextField.setText(row.get(8));
    TmUtils.setComboItem(row.get(9), landCombo);
    TmUtils.setComboItem(row.get(10), ortCombo);
    unternehmenField.setText(row.get(11));
    TmUtils.setComboItem(row.get(12), funktionCombo);
    TmUtils.setComboItem(row.get(13), brancheCombo);
    TmUtils.setComboItem(row.get(14), unternehmensbereichCombo);
    TmUtils.setComboItem(row.get(15), projekterfahrungCombo);
    projektmitarbeiterField.setText(row.get(16));
    // Indexes 17, 18, 19 and 21 hold check-box states in whatever text form
    // TmUtils.setCheckboxItem reads and getCheckboxValue writes.
    TmUtils.setCheckboxItem(row.get(17), fuehrungserfahrungCheckBox);
    TmUtils.setCheckboxItem(row.get(18), projektleitungCheckBox);
    TmUtils.setCheckboxItem(row.get(19), budgetverantwortungCheckBox);
    budgetField.setText(row.get(20));
    TmUtils.setCheckboxItem(row.get(21), personalverantwortungCheckBox);
    taetigkeitArea.setText(row.get(22));
    
  }

  /**
   * Writes into the given row rather than the stored one, so the caller decides which row receives
   * the form. Index 0 always gets createdTs, so a loaded creation time survives every save.
   */
  public final void setGuiToObj(final DataboxZeile row) {
    row.set(0, createdTs);
    // Beim ersten Speichern den Erstellungszeitpunkt übernehmen, sonst den aktuellen Zeitpunkt
    if (row.get(2).isEmpty()) {
      row.set(2, createdTs);
    } else {
      row.set(2, TmTimestamp.getCurTimeStamp());
    }
    // The owner id is stored as its decimal text.
    row.set(3, ownerId + "");
    // For the combo indexes, the stored value is whatever TmUtils.getComboValue returns for the
    // current selection or typed text.
    row.set(4, TmUtils.getComboValue(kategorieCombo));
    row.set(5, TmUtils.getComboValue(abMonthCombo));
    row.set(6, abTextField.getText());
    row.set(7, TmUtils.getComboValue(bisMonthCombo));
    row.set(8, bisTextField.getText());
    row.set(9, TmUtils.getComboValue(landCombo));
    row.set(10, TmUtils.getComboValue(ortCombo));
    row.set(11, unternehmenField.getText());
    row.set(12, TmUtils.getComboValue(funktionCombo));
    row.set(13, TmUtils.getComboValue(brancheCombo));
    row.set(14, TmUtils.getComboValue(unternehmensbereichCombo));
    row.set(15, TmUtils.getComboValue(projekterfahrungCombo));
    row.set(16, projektmitarbeiterField.getText());
    row.set(17, TmUtils.getCheckboxValue(fuehrungserfahrungCheckBox));
    row.set(18, TmUtils.getCheckboxValue(projektleitungCheckBox));
    row.set(19, TmUtils.getCheckboxValue(budgetverantwortungCheckBox));
    row.set(20, budgetField.getText());
    row.set(21, TmUtils.getCheckboxValue(personalverantwortungCheckBox));
    row.set(22, taetigkeitArea.getText());
    
    // Einträge der editierbaren Combos auch in die Nachschlagetabellen speichern
    Databox_Combobox.saveComboToDataboxLookup(controller, landCombo, 10014, 0, 2);
    Databox_Combobox.saveComboToDataboxLookup(controller, ortCombo, 2972, 0, 2);
    Databox_Combobox.saveComboToDataboxLookup(controller, funktionCombo, 2973, 0, 2);
    
  }

  /**
   * The outcome depends only on what a new FehlerMeldungController reports for the controller. No
   * widget of this panel is read here. When that controller reports an error, its message is shown
   * before false is returned.
   */
  public final boolean sindEingabenKorrekt() {
    final FehlerMeldungController fmController;
    fmController = new FehlerMeldungController(controller);
    if (fmController.istFehlerhaft()) {
      fmController.showFehlermeldung();
      return false;
    }
    return true;
  }
  
  public final JPanel getPanel() {
    return this;
  }

  /**
   * Returns false. The remaining tabEsc and tabFrage answers supply the title, question text and
   * save or cancel behavior for the confirmation the host may show on Esc.
   */
  public final boolean tabEscFragen() {
    return false;
  }

  public final String tabFrageTitle() {
    return controller.s("bestaetigung");
  }

  public final String tabFrageMess() {
  	return "Speichern?";
  }

  /**
   * Returning true asks the host to save when the confirmation is answered positively; the cancel
   * handler below does nothing.
   */
  public final boolean tabEscClickSave() {
    return true;
  }

  public final void tabEscClickCancel() {
  }

  /**
   * Handles only change code 1 and does nothing else for it; every other code is ignored.
   */
  @Override
  public final void feldeGeaendert(int i) {
    if (i == 1) {
      if (reiter != null) {
      }
    }

  }

  public final boolean isFormInitialisiert() {
    return this.formInitialisiert;
  }

  /**
   * Forwards straight to the reiter given at construction.
   */
  public final void tabClose(final int tabNr) {
    reiter.tabClose(tabNr);
  }

  public final DataboxZeile getObj() {
    return this.row;
  }

  /**
   * Registers the Enter listener on fourteen input widgets, namely every combo and text field. The
   * check boxes and the description area are left out, so Enter in the multi-line area keeps its
   * normal JTextArea meaning of a new line.
   */
  public final void setEnterKeyListener(final IListener iEnterKey) {
    TmListeners.initEnterListener(iEnterKey, kategorieCombo);
    TmListeners.initEnterListener(iEnterKey, abMonthCombo);
   	TmListeners.initEnterListener(iEnterKey, abTextField);
   	TmListeners.initEnterListener(iEnterKey, bisMonthCombo);
   	TmListeners.initEnterListener(iEnterKey, bisTextField);
   	TmListeners.initEnterListener(iEnterKey, landCombo);
   	TmListeners.initEnterListener(iEnterKey, ortCombo);
   	TmListeners.initEnterListener(iEnterKey, unternehmenField);
   	TmListeners.initEnterListener(iEnterKey, funktionCombo);
   	TmListeners.initEnterListener(iEnterKey, brancheCombo);
   	TmListeners.initEnterListener(iEnterKey, unternehmensbereichCombo);
   	TmListeners.initEnterListener(iEnterKey, projekterfahrungCombo);
   	TmListeners.initEnterListener(iEnterKey, projektmitarbeiterField);
   	TmListeners.initEnterListener(iEnterKey, budgetField);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
  private void initComponents() {

		// Creates every widget before any is configured, because the layout code below refers to
		// all of them.
		createdLabel = new javax.swing.JLabel();
		createdDateLabel = new javax.swing.JLabel();
		createdTimeLabel = new javax.swing.JLabel();
		updatedLabel = new javax.swing.JLabel();
		updatedDateLabel = new javax.swing.JLabel();
		updatedTimeLabel = new javax.swing.JLabel();
		kategorieLabel = new javax.swing.JLabel();
		kategorieCombo = new javax.swing.JComboBox();
		kategorieButton = new javax.swing.JButton();
		landLabel = new javax.swing.JLabel();
		ortLabel = new javax.swing.JLabel();
		unternehmensbereichLabel = new javax.swing.JLabel();
		abLabel = new javax.swing.JLabel();
		bisLabel = new javax.swing.JLabel();
		brancheLabel = new javax.swing.JLabel();
		funktionLabel = new javax.swing.JLabel();
		abMonthCombo = new javax.swing.JComboBox();
		bisMonthCombo = new javax.swing.JComboBox();
		abTextField = new javax.swing.JTextField();
		bisTextField = new javax.swing.JTextField();
		taetigkeitScrollPane = new javax.swing.JScrollPane();
		taetigkeitArea = new javax.swing.JTextArea();
		landCombo = new javax.swing.JComboBox();
		ortCombo = new javax.swing.JComboBox();
		brancheCombo = new javax.swing.JComboBox();
		brancheButton = new javax.swing.JButton();
		unternehmensbereichCombo = new javax.swing.JComboBox();
		funktionCombo = new javax.swing.JComboBox();
		funktionButton = new javax.swing.JButton();
		projekterfahrungLabel = new javax.swing.JLabel();
		projekterfahrungCombo = new javax.swing.JComboBox();
		projektmitarbeiterLabel = new javax.swing.JLabel();
		projektmitarbeiterField = new javax.swing.JTextField();
		unternehmensbereichButton = new javax.swing.JButton();
		projektleitungCheckBox = new javax.swing.JCheckBox();
		budgetverantwortungCheckBox = new javax.swing.JCheckBox();
		summeBudgetLabel = new javax.swing.JLabel();
		budgetField = new javax.swing.JTextField();
		waehrungLabel = new javax.swing.JLabel();
		fuehrungserfahrungCheckBox = new javax.swing.JCheckBox();
		personalverantwortungCheckBox = new javax.swing.JCheckBox();
		taetigkeitsbeschreibungLabel = new javax.swing.JLabel();
		unternehmenLabel = new javax.swing.JLabel();
		unternehmenField = new javax.swing.JTextField();
		projekterfahrungButton = new javax.swing.JButton();

		// The texts and "Item" models set here are placeholders. The constructor replaces all of
		// them right after this method returns.
		createdLabel.setText("createdt:");

		createdDateLabel.setText("jLabel2");

		createdTimeLabel.setText("jLabel3");

		updatedLabel.setText("updatedt:");

		updatedDateLabel.setText("jLabel5");

		updatedTimeLabel.setText("jLabel6");

		kategorieLabel.setText("Kategorie:");

		kategorieCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3",
				"Item 4" }));

		// All five folder buttons load the same icon from the classpath path "/16_16/folder16.png"
		// through getClass().getResource.
		kategorieButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/folder16.png")));
		kategorieButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				kategorieButtonListener(evt);
			}
		});

		landLabel.setText("Land:");

		ortLabel.setText("Ort:");

    unternehmensbereichLabel.setText("Unternehmensbereich:");

		abLabel.setText("Ab:");

		bisLabel.setText("Bis:");

		brancheLabel.setText("Branche:");

		funktionLabel.setText("Funktionsbezeichnung:");

		// Lets the month list show up to 13 entries before a scroll bar appears.
		abMonthCombo.setMaximumRowCount(13);
		abMonthCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3",
				"Item 4" }));

		bisMonthCombo.setMaximumRowCount(13);
		bisMonthCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3",
				"Item 4" }));

		abTextField.setText("jTextField1");

    bisTextField.setText("jTextField2");

    // One row and line wrap at word boundaries. The visible height comes from the scroll pane's
    // vertical layout size of 102 below, not from the row count.
    taetigkeitArea.setColumns(20);
    // Uses the text-field font from UIManager so the description area looks like the single-line
    // fields.
    taetigkeitArea.setFont(javax.swing.UIManager.getFont("TextField.font"));
    taetigkeitArea.setLineWrap(true);
    taetigkeitArea.setRows(1);
    taetigkeitArea.setTabSize(1);
    taetigkeitArea.setWrapStyleWord(true);
    taetigkeitScrollPane.setViewportView(taetigkeitArea);

		// Editable, unlike kategorie, branche, unternehmensbereich and projekterfahrung, so the
		// user can type a value that is not in the lookup. setGuiToObj saves such values back to
		// the lookup.
		landCombo.setEditable(true);
    landCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1",
      "Item 2", "Item 3", "Item 4" }));

		ortCombo.setEditable(true);
    ortCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1",
      "Item 2", "Item 3", "Item 4" }));

		brancheCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3",
				"Item 4" }));

		brancheButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/folder16.png")));
		brancheButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				brancheButtonListener(evt);
			}
		});

		unternehmensbereichCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2",
				"Item 3", "Item 4" }));

		funktionCombo.setEditable(true);
		funktionCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3",
				"Item 4" }));

		funktionButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/folder16.png")));
		funktionButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				funktionButtonListener(evt);
			}
		});

    projekterfahrungLabel.setText("Projekterfahrung:");

		projekterfahrungCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3",
				"Item 4" }));

		projektmitarbeiterLabel.setText("Projektmitarbeiter:");

		projektmitarbeiterField.setText("jTextField3");

		unternehmensbereichButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/folder16.png")));
		unternehmensbereichButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				unternehmensbereichButtonListener(evt);
			}
		});

		projektleitungCheckBox.setText("Projektleitung");

		budgetverantwortungCheckBox.setText("Budgetverantwortung");

		summeBudgetLabel.setText("Summe Budget:");

		budgetField.setText("jTextField4");

		waehrungLabel.setText("EUR");

		fuehrungserfahrungCheckBox.setText("Führungserfahrung");

		personalverantwortungCheckBox.setText("Personalverantwortung");

		taetigkeitsbeschreibungLabel.setText("Tätigkeitsbeschreibung:");

		unternehmenLabel.setText("Unternehmen:");

		unternehmenField.setText("jTextField5");

		projekterfahrungButton.setIcon(new javax.swing.ImageIcon(getClass()
				.getResource("/16_16/folder16.png")));
		projekterfahrungButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				projekterfahrungButtonListener(evt);
			}
		});

		// GroupLayout with two columns. All labels sit in a right-aligned left column; the inputs
		// sit in a left-aligned right column, and 28-pixel buttons sit after four of the combos.
		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
		this.setLayout(layout);
		// Horizontally, the ab year field is fixed at 60 pixels and the bis year field stretches
		// from 1 pixel. The description pane prefers 349 pixels and may grow, and the remaining
		// combos stretch to fill the width.
		layout.setHorizontalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
						.addComponent(taetigkeitsbeschreibungLabel)
						.addComponent(projektmitarbeiterLabel)
						.addComponent(projekterfahrungLabel)
						.addComponent(unternehmensbereichLabel)
						.addComponent(kategorieLabel)
						.addComponent(updatedLabel)
						.addComponent(createdLabel)
						.addComponent(abLabel)
						.addComponent(bisLabel)
						.addComponent(landLabel)
						.addComponent(ortLabel)
						.addComponent(unternehmenLabel)
						.addComponent(funktionLabel)
						.addComponent(brancheLabel)
						.addComponent(summeBudgetLabel))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addGroup(layout.createSequentialGroup()
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addGroup(layout.createSequentialGroup()
								.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
									.addGroup(layout.createSequentialGroup()
										.addComponent(createdDateLabel)
										.addGap(18, 18, 18)
										.addComponent(createdTimeLabel))
									.addGroup(layout.createSequentialGroup()
										.addComponent(updatedDateLabel)
										.addGap(18, 18, 18)
										.addComponent(updatedTimeLabel))
									.addGroup(layout.createSequentialGroup()
										.addComponent(bisMonthCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(
												javax.swing.LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(bisTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 1, Short.MAX_VALUE))
									.addGroup(layout.createSequentialGroup()
										.addComponent(abMonthCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(
												javax.swing.LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(abTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)))
								.addGap(0, 0, Short.MAX_VALUE))
							.addComponent(kategorieCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(kategorieButton, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))
					.addComponent(ortCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(landCombo, javax.swing.GroupLayout.Alignment.TRAILING, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(unternehmenField)
					.addComponent(taetigkeitScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 349, Short.MAX_VALUE)
					.addGroup(layout.createSequentialGroup()
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(fuehrungserfahrungCheckBox)
							.addComponent(projektleitungCheckBox)
							.addComponent(budgetverantwortungCheckBox)
							.addGroup(layout.createSequentialGroup()
								.addComponent(budgetField, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(waehrungLabel))
							.addComponent(personalverantwortungCheckBox)
							.addComponent(projektmitarbeiterField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addGap(0, 0, Short.MAX_VALUE))
					.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
							.addComponent(projekterfahrungCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addComponent(unternehmensbereichCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addComponent(brancheCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addComponent(funktionCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(funktionButton, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(brancheButton, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(unternehmensbereichButton, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(projekterfahrungButton, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))))
				.addContainerGap())
		);
		// Vertically, each label shares a baseline with its input. The kategorie button is offset
		// 56 pixels from the top of its group instead of joining the kategorie baseline group. The
		// description pane takes the remaining height and may grow.
		layout.setVerticalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
					.addGroup(layout.createSequentialGroup()
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addGroup(layout.createSequentialGroup()
								.addContainerGap()
								.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
									.addComponent(createdLabel)
									.addComponent(createdDateLabel)
									.addComponent(createdTimeLabel))
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
									.addComponent(updatedLabel)
									.addComponent(updatedDateLabel)
									.addComponent(updatedTimeLabel))
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
									.addComponent(kategorieLabel)
									.addComponent(kategorieCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
									.addComponent(abLabel)
									.addComponent(abMonthCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
									.addComponent(abTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
									.addComponent(bisLabel)
									.addComponent(bisMonthCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
									.addComponent(bisTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
							.addGroup(layout.createSequentialGroup()
								.addGap(56, 56, 56)
								.addComponent(kategorieButton)))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
							.addComponent(landLabel)
							.addComponent(landCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
							.addComponent(ortLabel)
							.addComponent(ortCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
							.addComponent(unternehmenLabel)
							.addComponent(unternehmenField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
							.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
								.addComponent(funktionCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addComponent(funktionLabel))
							.addComponent(funktionButton))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
							.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
								.addComponent(brancheCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addComponent(brancheLabel))
							.addComponent(brancheButton))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
							.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
								.addComponent(unternehmensbereichLabel)
								.addComponent(unternehmensbereichCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
							.addComponent(unternehmensbereichButton))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
							.addComponent(projekterfahrungLabel)
							.addComponent(projekterfahrungCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
					.addComponent(projekterfahrungButton))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(projektmitarbeiterLabel)
					.addComponent(projektmitarbeiterField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(fuehrungserfahrungCheckBox)
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(projektleitungCheckBox)
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(budgetverantwortungCheckBox)
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(budgetField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(waehrungLabel)
					.addComponent(summeBudgetLabel))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(personalverantwortungCheckBox)
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addGroup(layout.createSequentialGroup()
						.addComponent(taetigkeitsbeschreibungLabel)
						.addGap(0, 0, Short.MAX_VALUE))
					.addComponent(taetigkeitScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 102, Short.MAX_VALUE))
				.addContainerGap())
		);
	}

	// Öffnet den Pflegedialog für die Unternehmensbereiche
	private void unternehmensbereichButtonListener(java.awt.event.ActionEvent evt) {
		// The title and the lookup id 2975 match the unternehmensbereich combo fill. The detail
		// part is hidden and the dialog is 550 by 600 pixels. The DictListener receives this
		// panel, as it does in all five button handlers.
		PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller,
				controller.s("unternehmensbereich"), 2975, 0, null);
		PanelEinstellungListeConfig config = detail.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(550, 600));
		DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null),
				new UnternehmensbereichDictListener(this));
		dialog.setVisible(true);
	}

	// Öffnet den Pflegedialog für die Projekterfahrungen
	private void projekterfahrungButtonListener(java.awt.event.ActionEvent evt) {
		// Same dialog setup as above, for id 2969, the lookup that fills the projekterfahrung
		// combo.
		PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller,
				controller.s("projekterfahrung"), 2969, 0, null);
		PanelEinstellungListeConfig config = detail.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(550, 600));
		DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null),
				new ProjekterfahrungDictListener(this));
		dialog.setVisible(true);
	}

	// Öffnet den Pflegedialog für die Kategorien
	private void kategorieButtonListener(java.awt.event.ActionEvent evt) {
		// Same dialog setup, for id 2971, the lookup that fills the kategorie combo.
		PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller,
				controller.s("kategorie"), 2971, 0, null);
		PanelEinstellungListeConfig config = detail.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(550, 600));
		DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null),
				new KategorieDictListener(this));
		dialog.setVisible(true);
	}

	// Öffnet den Pflegedialog für die Funktionsbezeichnungen
	private void funktionButtonListener(java.awt.event.ActionEvent evt) {
		// Same dialog setup, for id 2973, which funktionCombo is filled from and saved back to.
		PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller,
				controller.s("funktionsbezeichnung"), 2973, 0, null);
		PanelEinstellungListeConfig config = detail.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(550, 600));
		DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null),
				new FunktionDictListener(this));
		dialog.setVisible(true);
	}

	// Öffnet den Pflegedialog für die Branchen
	private void brancheButtonListener(java.awt.event.ActionEvent evt) {
		// Same dialog setup, for id 2974, the lookup that fills the branche combo.
		PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller,
				controller.s("branche"), 2974, 0, null);
		PanelEinstellungListeConfig config = detail.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(550, 600));
		DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null),
				new BrancheDictListener(this));
		dialog.setVisible(true);
	}

    private javax.swing.JLabel abLabel;
    private javax.swing.JComboBox abMonthCombo;
    private javax.swing.JTextField abTextField;
    /**
     * Five combos, branche, funktion, kategorie, projekterfahrung and unternehmensbereich, are
     * package-private while the other widgets are private. They can therefore be reached from
     * other classes in this package.
     */
    javax.swing.JComboBox brancheCombo;
    private javax.swing.JButton brancheButton;
    private javax.swing.JLabel brancheLabel;
    private javax.swing.JTextField budgetField;
    private javax.swing.JCheckBox budgetverantwortungCheckBox;
    private javax.swing.JLabel bisLabel;
    private javax.swing.JComboBox bisMonthCombo;
    private javax.swing.JTextField bisTextField;
    private javax.swing.JLabel createdDateLabel;
    private javax.swing.JLabel createdLabel;
    private javax.swing.JLabel createdTimeLabel;
    private javax.swing.JCheckBox fuehrungserfahrungCheckBox;
    javax.swing.JComboBox funktionCombo;
    private javax.swing.JButton funktionButton;
    private javax.swing.JLabel funktionLabel;
    javax.swing.JComboBox kategorieCombo;
    private javax.swing.JButton kategorieButton;
    private javax.swing.JLabel kategorieLabel;
    private javax.swing.JComboBox landCombo;
    private javax.swing.JLabel landLabel;
    private javax.swing.JComboBox ortCombo;
    private javax.swing.JLabel ortLabel;
    private javax.swing.JCheckBox personalverantwortungCheckBox;
    javax.swing.JComboBox projekterfahrungCombo;
    private javax.swing.JButton projekterfahrungButton;
    private javax.swing.JLabel projekterfahrungLabel;
    private javax.swing.JTextField projektmitarbeiterField;
    private javax.swing.JLabel projektmitarbeiterLabel;
    private javax.swing.JCheckBox projektleitungCheckBox;
    private javax.swing.JLabel summeBudgetLabel;
    private javax.swing.JScrollPane taetigkeitScrollPane;
    private javax.swing.JTextArea taetigkeitArea;
    private javax.swing.JLabel taetigkeitsbeschreibungLabel;
    private javax.swing.JTextField unternehmenField;
    javax.swing.JComboBox unternehmensbereichCombo;
    private javax.swing.JButton unternehmensbereichButton;
    private javax.swing.JLabel unternehmensbereichLabel;
    private javax.swing.JLabel unternehmenLabel;
    private javax.swing.JLabel updatedDateLabel;
    private javax.swing.JLabel updatedLabel;
    private javax.swing.JLabel updatedTimeLabel;
    private javax.swing.JLabel waehrungLabel;    

}
