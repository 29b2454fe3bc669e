/*
 * Edits one applicant record of table 2950, mapping form fields to columns 0, 2 and 4 to 23 of a
 * DataboxZeile. The constructor builds the layout, localizes texts, fills the lookup combos,
 * registers each field with the edit panel, then calls loadFromRow, which copies a stored row in
 * or draws a fresh unique number from the counter setting. validateInput gathers all errors into
 * one dialog; saveToRow, which does not call it, writes the fields back in the same column order.
 * rowId and the two stamps are shared by loading, the duplicate-number check and saving; package
 * getters expose the shown texts.
 */
package melvaza.applicant.edit;

import java.awt.Dimension;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import melvaza.bewerbung.ui.FilterSource;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.gui.standard.TmPanelMerkmale;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTextArea;
import tmtemplate.tmUtils.TmTextEdit;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZeit;

/**
 * The applicant's general tab ("allgemein"): personal and basic data, further traits, availability
 * and notes of one row of table 2950.
 */
public final class ApplicantGeneralPanel extends javax.swing.JPanel implements FilterSource, InterfaceWaitCursor, TmListenersInterface {

    /**
     * Localized text for "allgemein"
     */
    public static String generalSection;

    /**
     * Supplies localized texts, settings, table data and date and time formats to nearly every
     * method; it is assigned only after the layout code, which does not use it, so layout steps
     * can stay independent of it.
     */
    Controller controller;
    /**
     * Target of every TmListeners.initListener call in the constructor, and the panel whose main
     * tab validateInput brings forward when name1 is missing.
     */
    private InterfacePanel_Edit editPanel;
    /**
     * Id of the row shown. It is used to exclude this row in the duplicate-number check.
     */
    private int rowId;
    /**
     * Stored created and updated stamps; columns 0 and 2 of the row.
     */
    private String createdStamp;
    /**
     * Feeds only the two updated labels; saveToRow decides column 2 itself from the old column
     * value and the current time and never reads this field.
     */
    private String updatedStamp;

    // Number pool
    /**
     * id 2950 number prefix (Setting)
     */
    static public String numberPrefixKey = "num.praefix.2950";
    /**
     * id 2950 number counter (Setting)
     */
    static public String numberCounterKey = "num.nummer.2950";
    /**
     * Last counter value given out for a new applicant. It is not set when an existing row is
     * loaded.
     */
    private int nextNumber;

    /**
     * Read through isFormInitialisiert; true only after the constructor finishes.
     */
    boolean formInitialised = false;
    /**
     * Makes the two availability radio buttons exclusive; saveToRow and getAvailability rely on
     * exactly one of them being selected, and getAvailability treats anything other than
     * "available now" as "available from".
     */
    private javax.swing.ButtonGroup availabilityGroup;
    private javax.swing.JButton genderButton;
    private javax.swing.JButton nationalityButton;
    private javax.swing.JButton categoryButton;
    /**
     * Editable combo filled from lookup table 10015; saveToRow writes its value to column 5 and
     * saves the combo back to that same table afterwards.
     */
    private javax.swing.JComboBox salutationCombo;
    /**
     * Same arrangement as salutationCombo, with lookup table 2964 and column 6.
     */
    private javax.swing.JComboBox titleCombo;
    /**
     * Package-private like genderCombo and nationalityCombo, unlike the other components; filled
     * from table 2967 and stored in column 14, and the category folder button opens the list
     * dialog for that same table.
     */
    JComboBox categoryCombo;
    /**
     * Filled from table 2965 and stored in column 12; setEditable is never called on it, so only
     * listed entries can be picked, and saveToRow does not write it back to its table.
     */
    JComboBox genderCombo;
    /**
     * Filled from table 2966 and stored in column 13; not editable, and like gender it is
     * maintained only through its folder-button dialog.
     */
    JComboBox nationalityCombo;
    private javax.swing.JLabel travelLabel;
    private javax.swing.JLabel name1Label;
    private javax.swing.JLabel name2Label;
    private javax.swing.JLabel categoryLabel;
    private javax.swing.JLabel name3Label;
    /**
     * Set only in loadFromRow from updatedStamp; saveToRow does not change it, so after a save it
     * still shows the stamp as loaded.
     */
    private javax.swing.JLabel updatedDateLabel;
    private javax.swing.JLabel updatedTimeLabel;
    private javax.swing.JLabel birthDateLabel;
    private javax.swing.JLabel birthPlaceLabel;
    private javax.swing.JLabel genderLabel;
    private javax.swing.JLabel nationalityLabel;
    private javax.swing.JLabel numberLabel;
    private javax.swing.JLabel drivingLicenseLabel;
    private javax.swing.JLabel createdLabel;
    /**
     * Set only in loadFromRow from createdStamp, so a new applicant shows the time the panel was
     * constructed, not the time of the first save.
     */
    private javax.swing.JLabel createdDateLabel;
    private javax.swing.JLabel updatedLabel;
    private javax.swing.JLabel createdTimeLabel;
    private javax.swing.JLabel salutationLabel;
    private javax.swing.JLabel commentLabel;
    private javax.swing.JLabel titleLabel;
    /**
     * Titled box holding the travel and driving licence rows, with extraFieldsInner below them
     * taking the remaining height.
     */
    private javax.swing.JPanel extraTraitsPanel;
    /**
     * The single child of this panel, filling it in both directions and split into two equal grid
     * cells.
     */
    private javax.swing.JPanel mainPanel;
    private javax.swing.JPanel internalNotePanel;
    private javax.swing.JPanel leftPanel;
    private javax.swing.JPanel rightPanel;
    private javax.swing.JPanel personalDataWrapper;
    private javax.swing.JPanel internalNoteBox;
    private javax.swing.JPanel basicDataPanel;
    private javax.swing.JPanel personalDataPanel;
    /**
     * Host for the traits panel built at the end of the constructor; the layout gives it no
     * components of its own.
     */
    private javax.swing.JPanel extraFieldsInner;
    private javax.swing.JPanel availabilityPanel;
    private javax.swing.JPanel contactPanel;
    private javax.swing.JPanel coreSkillsPanel;
    private javax.swing.JPanel strengthsPanel;
    /**
     * Selected by default; stands for the value "0" in column 17.
     */
    private javax.swing.JRadioButton availableNowRadio;
    /**
     * Stands for the value "1" in column 17; when selected, validateInput requires
     * availableFromField to parse as a date.
     */
    private javax.swing.JRadioButton availableFromRadio;
    private javax.swing.JScrollPane coreSkillsScroll;
    private javax.swing.JScrollPane strengthsScroll;
    private javax.swing.JScrollPane commentScroll;
    private javax.swing.JScrollPane internalNoteScroll;
    private javax.swing.JScrollPane contactScroll;
    private javax.swing.JTextArea coreSkillsArea;
    private javax.swing.JTextArea strengthsArea;
    /**
     * Column 19; getAvailability also appends its text to the availability summary when it is not
     * empty.
     */
    private javax.swing.JTextArea commentArea;
    /**
     * Column 23; unlike the other text areas it has no getter, so its text leaves the panel only
     * through saveToRow.
     */
    private javax.swing.JTextArea internalNoteArea;
    /**
     * Column 20, read back through getContactText.
     */
    private javax.swing.JTextArea contactArea;
    /**
     * Column 15, stored as typed with no conversion.
     */
    private javax.swing.JTextField travelField;
    /**
     * Turned off through TmTextEdit.setEnabled in the constructor; holds either the stored number
     * or the one just drawn from the counter, and serves both as the applicant filter and as the
     * value checked for duplicates.
     */
    private javax.swing.JTextField numberField;
    private javax.swing.JTextField name1Field;
    private javax.swing.JTextField name2Field;
    private javax.swing.JTextField name3Field;
    /**
     * Holds GUI-format text; TmDatum converts it on load and save, and validateInput checks it
     * only when it is not empty.
     */
    private javax.swing.JTextField birthDateField;
    private javax.swing.JTextField birthPlaceField;
    /**
     * GUI-format date for column 18; loaded and saved whatever the radio state, but validated only
     * while "available from" is selected.
     */
    private javax.swing.JTextField availableFromField;
    /**
     * Column 16, stored as typed with no conversion.
     */
    private javax.swing.JTextField drivingLicenseField;



    /**
     * Creates new form ApplicantGeneralPanel
     */
    public ApplicantGeneralPanel(Controller controller, InterfacePanel_Edit editPanel, DataboxZeile row, int rowId) {
        // Form layout built with GroupLayout. All texts set here are defaults; localized labels
        // and real values are set after the layout.
        availabilityGroup = new javax.swing.ButtonGroup();
        // Every component is created before any layout code runs, since each GroupLayout below
        // refers to them directly.
        mainPanel = new javax.swing.JPanel();
        leftPanel = new javax.swing.JPanel();
        personalDataWrapper = new javax.swing.JPanel();
        personalDataPanel = new javax.swing.JPanel();
        salutationLabel = new javax.swing.JLabel();
        salutationCombo = new javax.swing.JComboBox();
        titleCombo = new javax.swing.JComboBox();
        titleLabel = new javax.swing.JLabel();
        name1Label = new javax.swing.JLabel();
        name2Label = new javax.swing.JLabel();
        name3Label = new javax.swing.JLabel();
        name1Field = new javax.swing.JTextField();
        name2Field = new javax.swing.JTextField();
        name3Field = new javax.swing.JTextField();
        birthDateLabel = new javax.swing.JLabel();
        genderLabel = new javax.swing.JLabel();
        birthDateField = new javax.swing.JTextField();
        genderCombo = new javax.swing.JComboBox();
        genderButton = new javax.swing.JButton();
        birthPlaceLabel = new javax.swing.JLabel();
        birthPlaceField = new javax.swing.JTextField();
        nationalityLabel = new javax.swing.JLabel();
        nationalityCombo = new javax.swing.JComboBox();
        nationalityButton = new javax.swing.JButton();
        basicDataPanel = new javax.swing.JPanel();
        createdLabel = new javax.swing.JLabel();
        updatedLabel = new javax.swing.JLabel();
        numberLabel = new javax.swing.JLabel();
        createdDateLabel = new javax.swing.JLabel();
        createdTimeLabel = new javax.swing.JLabel();
        updatedDateLabel = new javax.swing.JLabel();
        updatedTimeLabel = new javax.swing.JLabel();
        numberField = new javax.swing.JTextField();
        categoryCombo = new javax.swing.JComboBox();
        categoryLabel = new javax.swing.JLabel();
        categoryButton = new javax.swing.JButton();
        extraTraitsPanel = new javax.swing.JPanel();
        travelLabel = new javax.swing.JLabel();
        travelField = new javax.swing.JTextField();
        extraFieldsInner = new javax.swing.JPanel();
        drivingLicenseLabel = new javax.swing.JLabel();
        drivingLicenseField = new javax.swing.JTextField();
        rightPanel = new javax.swing.JPanel();
        availabilityPanel = new javax.swing.JPanel();
        // The radio buttons are created here but joined into availabilityGroup only further down,
        // before either is selected.
        availableNowRadio = new javax.swing.JRadioButton();
        availableFromRadio = new javax.swing.JRadioButton();
        availableFromField = new javax.swing.JTextField();
        commentLabel = new javax.swing.JLabel();
        commentScroll = new javax.swing.JScrollPane();
        commentArea = new javax.swing.JTextArea();
        contactPanel = new javax.swing.JPanel();
        contactScroll = new javax.swing.JScrollPane();
        contactArea = new javax.swing.JTextArea();
        coreSkillsPanel = new javax.swing.JPanel();
        coreSkillsScroll = new javax.swing.JScrollPane();
        coreSkillsArea = new javax.swing.JTextArea();
        strengthsPanel = new javax.swing.JPanel();
        strengthsScroll = new javax.swing.JScrollPane();
        strengthsArea = new javax.swing.JTextArea();
        internalNotePanel = new javax.swing.JPanel();
        internalNoteBox = new javax.swing.JPanel();
        internalNoteScroll = new javax.swing.JScrollPane();
        internalNoteArea = new javax.swing.JTextArea();

        // Two equal columns: the left holds leftPanel, the right holds the internal note.
        mainPanel.setLayout(new java.awt.GridLayout(1, 2));

        // leftPanel is split again into two equal columns: personal, basic data and extra traits
        // on one side; availability, contact, core skills and strengths on the other.
        leftPanel.setLayout(new java.awt.GridLayout(1, 2));

        // Made with createTitledBorder so the later cast to TitledBorder for the localized title
        // holds; the same applies to every titled box in this form.
        personalDataPanel.setBorder(BorderFactory.createTitledBorder("Persönliche Daten"));

        salutationLabel.setText("Anrede:");

        // Salutation and title accept typed values, and saveToRow writes these two back to their
        // lookup tables.
        salutationCombo.setEditable(true);
        // Builder items only; fillComboAusDatabox is called for this combo later in the
        // constructor with table 10015.
        salutationCombo.setModel(new javax.swing.DefaultComboBoxModel(
                new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        titleCombo.setEditable(true);
        titleCombo.setModel(new javax.swing.DefaultComboBoxModel(
                new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        titleLabel.setText("Titel:");

        name1Label.setText("Name1:");

        name2Label.setText("Name2:");

        name3Label.setText("Name3:");

        // Placeholder texts are cleared once the layout is built, before any row is loaded.
        name1Field.setText("jTextField3");

        name2Field.setText("jTextField4");

        name3Field.setText("jTextField5");

        birthDateLabel.setText("Geburtsdatum:");

        genderLabel.setText("Geschlecht:");

        birthDateField.setText("jTextField6");

        // Builder items only; the constructor later fills this combo from table 2965.
        genderCombo.setModel(new javax.swing.DefaultComboBoxModel(
                new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        // Loaded from the classpath root; if the resource is missing, getResource returns null and
        // the ImageIcon constructor throws, so the form cannot be built. The nationality and
        // category buttons use the same icon path.
        genderButton
                .setIcon(new javax.swing.ImageIcon(this.getClass().getResource("/16_16/folder16.png"))); // NOI18N
        // Delegates to genderButtonActionPerformed, which opens the list dialog for the gender
        // table; the event itself is not used there.
        genderButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                genderButtonActionPerformed(evt);
            }
        });

        birthPlaceLabel.setText("Geburtsort:");

        birthPlaceField.setText("jTextField7");

        nationalityLabel.setText("Staatsangehörigkeit:");

        nationalityCombo.setModel(new javax.swing.DefaultComboBoxModel(
                new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        nationalityButton
                .setIcon(new javax.swing.ImageIcon(this.getClass().getResource("/16_16/folder16.png"))); // NOI18N
        // Delegates to nationalityButtonActionPerformed, which opens the list dialog for table
        // 2966.
        nationalityButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nationalityButtonActionPerformed(evt);
            }
        });

        // Horizontally two columns: labels right-aligned, fields left-aligned after an unrelated
        // gap. In the first row the salutation combo stretches from 0 upward with 105 preferred,
        // while the title combo is fixed at 113; the birth date field is fixed at 90 and each
        // folder button at 28, and the nationality combo stretches beside its button.
        javax.swing.GroupLayout personalDataPanelLayout = new javax.swing.GroupLayout(personalDataPanel);
        personalDataPanel.setLayout(personalDataPanelLayout);
        personalDataPanelLayout.setHorizontalGroup(
                personalDataPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(personalDataPanelLayout.createSequentialGroup().addContainerGap()
                                .addGroup(personalDataPanelLayout
                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                        .addComponent(nationalityLabel).addComponent(birthPlaceLabel)
                                        .addComponent(genderLabel).addComponent(birthDateLabel).addComponent(name3Label)
                                        .addComponent(name2Label).addComponent(name1Label).addComponent(salutationLabel))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(personalDataPanelLayout
                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(personalDataPanelLayout.createSequentialGroup()
                                                .addComponent(salutationCombo, 0, 105, Short.MAX_VALUE)
                                                .addGap(18, 18, 18).addComponent(titleLabel)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(titleCombo, javax.swing.GroupLayout.PREFERRED_SIZE, 113,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE))
                                        .addComponent(name1Field).addComponent(name2Field).addComponent(name3Field)
                                        .addComponent(birthPlaceField)
                                        .addGroup(personalDataPanelLayout.createSequentialGroup()
                                                .addGroup(personalDataPanelLayout
                                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addComponent(birthDateField,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                90,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addGroup(personalDataPanelLayout
                                                                .createSequentialGroup()
                                                                .addComponent(genderCombo,
                                                                        javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(
                                                                        javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(genderButton,
                                                                        javax.swing.GroupLayout.PREFERRED_SIZE, 28,
                                                                        javax.swing.GroupLayout.PREFERRED_SIZE)))
                                                .addGap(0, 0, Short.MAX_VALUE))
                                        .addGroup(personalDataPanelLayout.createSequentialGroup()
                                                .addComponent(nationalityCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE,
                                                        Short.MAX_VALUE)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(nationalityButton, javax.swing.GroupLayout.PREFERRED_SIZE,
                                                        28, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addContainerGap()));
        // Vertically one baseline-aligned row per field, in the order salutation and title, name1
        // to name3, birth date, gender, birth place and nationality. The nationality button sits
        // in a trailing parallel group with those rows, so its bottom lines up with the bottom of
        // the last row; spare height goes to the final container gap.
        personalDataPanelLayout
                .setVerticalGroup(personalDataPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(personalDataPanelLayout.createSequentialGroup().addContainerGap()
                                .addGroup(personalDataPanelLayout
                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(salutationLabel)
                                        .addComponent(salutationCombo, javax.swing.GroupLayout.PREFERRED_SIZE,
                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(titleCombo, javax.swing.GroupLayout.PREFERRED_SIZE,
                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(titleLabel))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(personalDataPanelLayout
                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(name1Label).addComponent(name1Field,
                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(personalDataPanelLayout
                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(name2Label).addComponent(name2Field,
                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(personalDataPanelLayout
                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(name3Label).addComponent(name3Field,
                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(personalDataPanelLayout
                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                        .addGroup(personalDataPanelLayout
                                                .createSequentialGroup()
                                                .addGroup(personalDataPanelLayout
                                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                                        .addComponent(birthDateLabel)
                                                        .addComponent(birthDateField,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(
                                                        javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(personalDataPanelLayout
                                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                                        .addGroup(personalDataPanelLayout
                                                                .createParallelGroup(
                                                                        javax.swing.GroupLayout.Alignment.BASELINE)
                                                                .addComponent(genderCombo,
                                                                        javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addComponent(genderLabel))
                                                        .addComponent(genderButton))
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(personalDataPanelLayout
                                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                                        .addComponent(birthPlaceLabel).addComponent(birthPlaceField,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(personalDataPanelLayout
                                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                                        .addComponent(nationalityLabel)
                                                        .addComponent(nationalityCombo,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE)))
                                        .addComponent(nationalityButton))
                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // Title replaced later by the localized "stammdaten" text through the same TitledBorder
        // cast.
        basicDataPanel.setBorder(BorderFactory.createTitledBorder("Stammdaten"));

        // Builder text; replaced during localization with the text for the "createdt" key.
        createdLabel.setText("createdt:");

        updatedLabel.setText("updatedt:");

        numberLabel.setText("Nummer:");

        // Placeholder until loadFromRow sets the date part of createdStamp, which happens for both
        // new and stored rows.
        createdDateLabel.setText("jLabel4");

        createdTimeLabel.setText("jLabel6");

        updatedDateLabel.setText("jLabel14");

        updatedTimeLabel.setText("jLabel15");

        // Placeholder; cleared later in the constructor and then filled by loadFromRow with a
        // stored or newly drawn number.
        numberField.setText("jTextField2");

        // Builder items only; the constructor later fills this combo from table 2967.
        categoryCombo.setModel(new javax.swing.DefaultComboBoxModel(
                new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        categoryLabel.setText("Kategorie:");

        categoryButton
                .setIcon(new javax.swing.ImageIcon(this.getClass().getResource("/16_16/folder16.png"))); // NOI18N
        // Delegates to categoryButtonActionPerformed, which opens the list dialog for table 2967.
        categoryButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                categoryButtonActionPerformed(evt);
            }
        });

        // Labels right-aligned in one column, values in another. The category combo stretches with
        // a fixed 28-wide button; the number field is fixed at 90, and a trailing gap with
        // preferred width 228 that can grow pads the stamp and number rows.
        javax.swing.GroupLayout basicDataPanelLayout = new javax.swing.GroupLayout(basicDataPanel);
        basicDataPanel.setLayout(basicDataPanelLayout);
        basicDataPanelLayout.setHorizontalGroup(
                basicDataPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(basicDataPanelLayout.createSequentialGroup().addContainerGap()
                                .addGroup(basicDataPanelLayout
                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                        .addComponent(numberLabel).addComponent(updatedLabel).addComponent(createdLabel)
                                        .addComponent(categoryLabel))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(basicDataPanelLayout
                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(basicDataPanelLayout.createSequentialGroup()
                                                .addComponent(categoryCombo, 0,
                                                        javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(categoryButton, javax.swing.GroupLayout.PREFERRED_SIZE, 28,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addContainerGap())
                                        .addGroup(basicDataPanelLayout.createSequentialGroup()
                                                .addGroup(basicDataPanelLayout
                                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addGroup(basicDataPanelLayout.createSequentialGroup()
                                                                .addComponent(createdDateLabel).addGap(18, 18, 18)
                                                                .addComponent(createdTimeLabel))
                                                        .addGroup(basicDataPanelLayout.createSequentialGroup()
                                                                .addComponent(updatedDateLabel).addGap(18, 18, 18)
                                                                .addComponent(updatedTimeLabel))
                                                        .addComponent(numberField, javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                90, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 228, Short.MAX_VALUE)))));
        // Starts with a fixed 16 gap, then the created, updated, number and category rows. The
        // category button is in a trailing parallel group with those rows, so it aligns with the
        // bottom of the category row.
        basicDataPanelLayout
                .setVerticalGroup(basicDataPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(basicDataPanelLayout.createSequentialGroup().addGap(16, 16, 16)
                                .addGroup(basicDataPanelLayout
                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                        .addComponent(categoryButton)
                                        .addGroup(basicDataPanelLayout.createSequentialGroup()
                                                .addGroup(basicDataPanelLayout
                                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                                        .addComponent(createdLabel).addComponent(createdDateLabel)
                                                        .addComponent(createdTimeLabel))
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(basicDataPanelLayout
                                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                                        .addComponent(updatedLabel).addComponent(updatedDateLabel)
                                                        .addComponent(updatedTimeLabel))
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(basicDataPanelLayout
                                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                                        .addComponent(numberLabel)
                                                        .addComponent(numberField, javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(basicDataPanelLayout
                                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                                        .addComponent(categoryLabel)
                                                        .addComponent(categoryCombo, javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))))
                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // Title replaced later by the localized "weitere_merkmale" text.
        extraTraitsPanel.setBorder(BorderFactory.createTitledBorder("Weitere Merkmale"));

        travelLabel.setText("Reisebereitschaft:");

        travelField.setText("jTextField1");

        // Horizontally only a flexible gap from 0 upward, so the empty panel takes whatever width
        // its parent gives it.
        javax.swing.GroupLayout extraFieldsInnerLayout = new javax.swing.GroupLayout(extraFieldsInner);
        extraFieldsInner.setLayout(extraFieldsInnerLayout);
        extraFieldsInnerLayout.setHorizontalGroup(
                extraFieldsInnerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGap(0, 0, Short.MAX_VALUE));
        // Empty by design in the layout; the trait panel built at the end of the constructor is
        // placed into it. The minimum of 237 keeps room for it.
        extraFieldsInnerLayout
                .setVerticalGroup(extraFieldsInnerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGap(0, 237, Short.MAX_VALUE));

        drivingLicenseLabel.setText("Führerschein:");

        drivingLicenseField.setText("jTextField9");

        // extraFieldsInner spans the full width with no container gaps, while the travel and
        // driving licence rows are inset by container gaps on both sides.
        javax.swing.GroupLayout extraTraitsPanelLayout = new javax.swing.GroupLayout(extraTraitsPanel);
        extraTraitsPanel.setLayout(extraTraitsPanelLayout);
        extraTraitsPanelLayout.setHorizontalGroup(
                extraTraitsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(extraFieldsInner, javax.swing.GroupLayout.DEFAULT_SIZE,
                                javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(extraTraitsPanelLayout.createSequentialGroup().addContainerGap()
                                .addGroup(extraTraitsPanelLayout
                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                        .addComponent(drivingLicenseLabel).addComponent(travelLabel))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(extraTraitsPanelLayout
                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(travelField).addComponent(drivingLicenseField))
                                .addContainerGap()));
        // The two text rows come first; extraFieldsInner, sized from its own layout and growing
        // without limit, fills the rest of the height below them.
        extraTraitsPanelLayout.setVerticalGroup(extraTraitsPanelLayout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(extraTraitsPanelLayout.createSequentialGroup().addContainerGap()
                        .addGroup(extraTraitsPanelLayout
                                .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(travelLabel).addComponent(travelField, javax.swing.GroupLayout.PREFERRED_SIZE,
                                        javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(extraTraitsPanelLayout
                                .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(drivingLicenseLabel).addComponent(drivingLicenseField,
                                        javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE,
                                        javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(extraFieldsInner, javax.swing.GroupLayout.DEFAULT_SIZE,
                                javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // Stacks personal data, basic data and extra traits, each allowed to grow to the full
        // available width.
        javax.swing.GroupLayout personalDataWrapperLayout = new javax.swing.GroupLayout(personalDataWrapper);
        personalDataWrapper.setLayout(personalDataWrapperLayout);
        personalDataWrapperLayout.setHorizontalGroup(
                personalDataWrapperLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(personalDataWrapperLayout.createSequentialGroup().addContainerGap()
                                .addGroup(personalDataWrapperLayout
                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(personalDataPanel, javax.swing.GroupLayout.DEFAULT_SIZE,
                                                javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(basicDataPanel, javax.swing.GroupLayout.DEFAULT_SIZE,
                                                javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(extraTraitsPanel, javax.swing.GroupLayout.DEFAULT_SIZE,
                                                javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))));
        // The first two boxes stay at their preferred height; only extraTraitsPanel, with maximum
        // Short.MAX_VALUE, absorbs extra height, which in turn goes to extraFieldsInner.
        personalDataWrapperLayout
                .setVerticalGroup(personalDataWrapperLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(personalDataWrapperLayout.createSequentialGroup().addContainerGap()
                                .addComponent(personalDataPanel, javax.swing.GroupLayout.PREFERRED_SIZE,
                                        javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(basicDataPanel, javax.swing.GroupLayout.PREFERRED_SIZE,
                                        javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(extraTraitsPanel, javax.swing.GroupLayout.DEFAULT_SIZE,
                                        javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap()));

        // personalDataWrapper fills the first of leftPanel's two grid cells.
        leftPanel.add(personalDataWrapper);

        availabilityPanel.setBorder(BorderFactory.createTitledBorder("Verfügbarkeit"));

        // Joined to the group before being selected, so availabilityGroup tracks this selection
        // from the start.
        availabilityGroup.add(availableNowRadio);
        // The button group needs one button selected from the start so column 17 is always
        // written.
        availableNowRadio.setSelected(true);
        availableNowRadio.setText("Ab sofort");

        // Joining the group means selecting this button deselects availableNowRadio, and the
        // reverse.
        availabilityGroup.add(availableFromRadio);
        availableFromRadio.setText("Ab:");

        // Builder placeholder, cleared later in the constructor.
        availableFromField.setText("jTextField8");

        commentLabel.setText("Kommentar:");

        // One row and 20 columns only set the area's own preferred size; the scroll pane sizes in
        // the layout decide the visible area.
        commentArea.setColumns(20);
        // Text areas use the text field font so they match the single-line fields.
        commentArea.setFont(UIManager.getFont("TextField.font"));
        // Line and word wrapping keep long text inside the width, breaking at word boundaries
        // instead of scrolling sideways.
        commentArea.setLineWrap(true);
        commentArea.setRows(1);
        commentArea.setWrapStyleWord(true);
        commentScroll.setViewportView(commentArea);

        // Radio rows first, then the comment label beside a scroll pane that prefers 318 wide and
        // can grow; the from-date field is fixed at 90.
        javax.swing.GroupLayout availabilityPanelLayout = new javax.swing.GroupLayout(availabilityPanel);
        availabilityPanel.setLayout(availabilityPanelLayout);
        availabilityPanelLayout.setHorizontalGroup(
                availabilityPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                        availabilityPanelLayout.createSequentialGroup().addContainerGap()
                                .addGroup(availabilityPanelLayout
                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(availabilityPanelLayout.createSequentialGroup()
                                                .addComponent(commentLabel)
                                                .addPreferredGap(
                                                        javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(commentScroll, javax.swing.GroupLayout.DEFAULT_SIZE,
                                                        318, Short.MAX_VALUE))
                                        .addGroup(availabilityPanelLayout.createSequentialGroup()
                                                .addGroup(availabilityPanelLayout
                                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addComponent(availableNowRadio).addGroup(
                                                                availabilityPanelLayout.createSequentialGroup()
                                                                        .addComponent(availableFromRadio)
                                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                        .addComponent(availableFromField,
                                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                                90, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap()));
        // The comment scroll pane prefers 124 high and can grow; a flexible gap under the comment
        // label keeps the label at the top of that row.
        availabilityPanelLayout
                .setVerticalGroup(availabilityPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(availabilityPanelLayout.createSequentialGroup().addContainerGap()
                                .addComponent(availableNowRadio).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(availabilityPanelLayout
                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(availableFromRadio)
                                        .addComponent(availableFromField, javax.swing.GroupLayout.PREFERRED_SIZE,
                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(availabilityPanelLayout
                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(availabilityPanelLayout.createSequentialGroup().addComponent(commentLabel)
                                                .addGap(0, 0, Short.MAX_VALUE))
                                        .addComponent(commentScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 124,
                                                Short.MAX_VALUE))
                                .addContainerGap()));

        contactPanel.setBorder(BorderFactory.createTitledBorder("Erreichbarkeit"));

        // Same font and wrapping setup as commentArea.
        contactArea.setColumns(20);
        contactArea.setFont(UIManager.getFont("TextField.font"));
        contactArea.setLineWrap(true);
        contactArea.setRows(1);
        contactArea.setWrapStyleWord(true);
        contactScroll.setViewportView(contactArea);

        // The contact scroll pane fills the box width between container gaps.
        javax.swing.GroupLayout contactPanelLayout = new javax.swing.GroupLayout(contactPanel);
        contactPanel.setLayout(contactPanelLayout);
        contactPanelLayout.setHorizontalGroup(contactPanelLayout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(
                        contactPanelLayout.createSequentialGroup().addContainerGap().addComponent(contactScroll)
                                .addContainerGap()));
        // Prefers 134 high and can grow, though rightPanel keeps this box at its preferred height.
        contactPanelLayout
                .setVerticalGroup(contactPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(contactPanelLayout.createSequentialGroup().addContainerGap()
                                .addComponent(contactScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE)
                                .addContainerGap()));

        coreSkillsPanel.setBorder(BorderFactory.createTitledBorder("Kernkompetenzen"));

        coreSkillsArea.setColumns(20);
        coreSkillsArea.setFont(UIManager.getFont("TextField.font"));
        coreSkillsArea.setLineWrap(true);
        coreSkillsArea.setRows(1);
        coreSkillsArea.setWrapStyleWord(true);
        coreSkillsScroll.setViewportView(coreSkillsArea);

        javax.swing.GroupLayout coreSkillsPanelLayout = new javax.swing.GroupLayout(coreSkillsPanel);
        coreSkillsPanel.setLayout(coreSkillsPanelLayout);
        coreSkillsPanelLayout.setHorizontalGroup(coreSkillsPanelLayout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(
                        coreSkillsPanelLayout.createSequentialGroup().addContainerGap().addComponent(coreSkillsScroll)
                                .addContainerGap()));
        // Prefers 134 high, like the contact area; rightPanel keeps this box at its preferred
        // height.
        coreSkillsPanelLayout
                .setVerticalGroup(coreSkillsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(coreSkillsPanelLayout.createSequentialGroup().addContainerGap()
                                .addComponent(coreSkillsScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 134,
                                        Short.MAX_VALUE)
                                .addContainerGap()));

        strengthsPanel.setBorder(BorderFactory.createTitledBorder("Persönliche Stärke"));

        strengthsArea.setColumns(20);
        strengthsArea.setFont(UIManager.getFont("TextField.font"));
        strengthsArea.setLineWrap(true);
        strengthsArea.setRows(1);
        strengthsArea.setWrapStyleWord(true);
        strengthsScroll.setViewportView(strengthsArea);

        javax.swing.GroupLayout strengthsPanelLayout = new javax.swing.GroupLayout(strengthsPanel);
        strengthsPanel.setLayout(strengthsPanelLayout);
        strengthsPanelLayout.setHorizontalGroup(
                strengthsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(strengthsPanelLayout.createSequentialGroup().addContainerGap().addComponent(strengthsScroll)
                                .addContainerGap()));
        // Prefers 103 high, but this box is the one in rightPanel that absorbs spare height, so in
        // practice it is usually taller.
        strengthsPanelLayout
                .setVerticalGroup(strengthsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(strengthsPanelLayout.createSequentialGroup().addContainerGap()
                                .addComponent(strengthsScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 103,
                                        Short.MAX_VALUE)
                                .addContainerGap()));

        // Four boxes stacked at full width: availability, contact, core skills, strengths.
        javax.swing.GroupLayout rightPanelLayout = new javax.swing.GroupLayout(rightPanel);
        rightPanel.setLayout(rightPanelLayout);
        rightPanelLayout.setHorizontalGroup(
                rightPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(rightPanelLayout.createSequentialGroup().addContainerGap()
                                .addGroup(rightPanelLayout
                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(availabilityPanel, javax.swing.GroupLayout.DEFAULT_SIZE,
                                                javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(contactPanel, javax.swing.GroupLayout.DEFAULT_SIZE,
                                                javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(coreSkillsPanel, javax.swing.GroupLayout.DEFAULT_SIZE,
                                                javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(strengthsPanel, javax.swing.GroupLayout.DEFAULT_SIZE,
                                                javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))));
        // The first three keep their preferred height; only strengthsPanel can grow vertically.
        rightPanelLayout
                .setVerticalGroup(rightPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(rightPanelLayout.createSequentialGroup().addContainerGap()
                                .addComponent(availabilityPanel, javax.swing.GroupLayout.PREFERRED_SIZE,
                                        javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(contactPanel, javax.swing.GroupLayout.PREFERRED_SIZE,
                                        javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(coreSkillsPanel, javax.swing.GroupLayout.PREFERRED_SIZE,
                                        javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(strengthsPanel, javax.swing.GroupLayout.DEFAULT_SIZE,
                                        javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap()));

        // rightPanel takes the second cell of leftPanel's grid.
        leftPanel.add(rightPanel);

        // leftPanel takes the first of mainPanel's two cells.
        mainPanel.add(leftPanel);

        internalNoteBox.setBorder(BorderFactory.createTitledBorder("Interne Notiz"));

        internalNoteArea.setColumns(20);
        internalNoteArea.setFont(UIManager.getFont("TextField.font"));
        internalNoteArea.setLineWrap(true);
        internalNoteArea.setRows(1);
        internalNoteArea.setWrapStyleWord(true);
        internalNoteScroll.setViewportView(internalNoteArea);

        // The note scroll pane prefers 838 by 728 and grows in both directions, so it fills the
        // whole note box.
        javax.swing.GroupLayout internalNoteBoxLayout = new javax.swing.GroupLayout(internalNoteBox);
        internalNoteBox.setLayout(internalNoteBoxLayout);
        internalNoteBoxLayout.setHorizontalGroup(
                internalNoteBoxLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(internalNoteBoxLayout.createSequentialGroup().addContainerGap()
                                .addComponent(internalNoteScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 838,
                                        Short.MAX_VALUE)
                                .addContainerGap()));
        internalNoteBoxLayout
                .setVerticalGroup(internalNoteBoxLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(internalNoteBoxLayout.createSequentialGroup().addContainerGap()
                                .addComponent(internalNoteScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 728,
                                        Short.MAX_VALUE)
                                .addContainerGap()));

        // Wraps the titled note box with container gaps on all sides.
        javax.swing.GroupLayout internalNotePanelLayout = new javax.swing.GroupLayout(internalNotePanel);
        internalNotePanel.setLayout(internalNotePanelLayout);
        internalNotePanelLayout.setHorizontalGroup(
                internalNotePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(internalNotePanelLayout.createSequentialGroup().addContainerGap()
                                .addComponent(internalNoteBox, javax.swing.GroupLayout.DEFAULT_SIZE,
                                        javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap()));
        internalNotePanelLayout
                .setVerticalGroup(
                        internalNotePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addGroup(internalNotePanelLayout.createSequentialGroup().addContainerGap()
                                        .addComponent(internalNoteBox, javax.swing.GroupLayout.DEFAULT_SIZE,
                                                javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addContainerGap()));

        // The note column takes mainPanel's second cell.
        mainPanel.add(internalNotePanel);

        // mainPanel fills this panel in both directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(mainPanel, javax.swing.GroupLayout.DEFAULT_SIZE,
                        javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(mainPanel, javax.swing.GroupLayout.DEFAULT_SIZE,
                        javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

        // Initialize 
        this.controller = controller;
        // Assigned before the listener registration below, which passes editPanel along with every
        // field.
        this.editPanel = editPanel;
        // Keeps the caller's id. For an existing row, loadFromRow replaces it with the row's own
        // id.
        this.rowId = rowId;

        // Internationalize strings
        generalSection = controller.s("allgemein");
        ((TitledBorder) personalDataPanel.getBorder()).setTitle(controller.s("persoenliche_daten"));
        // Replaces the fixed German builder texts with localized ones; the titled borders are cast
        // because each was created with createTitledBorder above.
        salutationLabel.setText(controller.s("anrede") + ":");
        titleLabel.setText(controller.s("titel") + ":");
        name1Label.setText(controller.s("name1") + ":");
        name2Label.setText(controller.s("name2") + ":");
        name3Label.setText(controller.s("name3") + ":");
        birthDateLabel.setText(controller.s("geburtsdatum") + ":");
        genderLabel.setText(controller.s("geschlecht") + ":");
        birthPlaceLabel.setText(controller.s("geburtsort") + ":");
        nationalityLabel.setText(controller.s("staatsangehoerigkeit") + ":");
        // The three folder buttons share one localized tooltip text.
        genderButton.setToolTipText(controller.s("auswaehlen..."));
        nationalityButton.setToolTipText(controller.s("auswaehlen..."));
        categoryButton.setToolTipText(controller.s("auswaehlen..."));

        ((TitledBorder) basicDataPanel.getBorder()).setTitle(controller.s("stammdaten"));
        // The updated label uses the key "geaendert", not an "updatedt" key.
        createdLabel.setText(controller.s("createdt") + ":");
        updatedLabel.setText(controller.s("geaendert") + ":");
        numberLabel.setText(controller.s("nummer") + ":");
        categoryLabel.setText(controller.s("kategorie") + ":");

        ((TitledBorder) extraTraitsPanel.getBorder()).setTitle(controller.s("weitere_merkmale"));
        // The travel and licence labels get the same trailing colon as the other labels.
        travelLabel.setText(controller.s("reisebereitschaft") + ":");
        drivingLicenseLabel.setText(controller.s("fuehrerschein") + ":");

        ((TitledBorder) availabilityPanel.getBorder()).setTitle(controller.s("verfuegbarkeit"));
        // The radio texts replace the builder texts; "ab" gets a colon, "ab_sofort" does not.
        availableNowRadio.setText(controller.s("ab_sofort"));
        availableFromRadio.setText(controller.s("ab") + ":");
        // The comment label also takes a colon, though the comment text is reused in
        // getAvailability.
        commentLabel.setText(controller.s("kommentar") + ":");

        ((TitledBorder) contactPanel.getBorder()).setTitle(controller.s("erreichbarkeit"));
        ((TitledBorder) coreSkillsPanel.getBorder()).setTitle(controller.s("kernkompetenz"));
        ((TitledBorder) strengthsPanel.getBorder()).setTitle(controller.s("persoenliche_staerken"));
        ((TitledBorder) internalNoteBox.getBorder()).setTitle(controller.s("interne_notiz"));

        // Initialize components:

        // labels
        createdStamp = TmTimestamp.getCurTimeStamp();
        // Both stamps start as the current time. loadFromRow replaces them only with non-empty
        // values from the row.
        updatedStamp = createdStamp;

        // Text fields
        TmTextEdit.setEnabled(numberField, false);

        // Fill data
        // clear
        numberField.setText("");
        // Combos are filled from their lookup tables before loadFromRow, so setComboItem there can
        // select a stored value.
        Databox_Combobox.fillComboAusDatabox(controller, salutationCombo, 10015, 0, 2);
        // Each lookup fill reads columns 0 and 2 of its table, the same column arguments
        // saveComboToDataboxLookup receives in saveToRow.
        Databox_Combobox.fillComboAusDatabox(controller, titleCombo, 2964, 0, 2);
        // Builder placeholder texts are cleared here so a new applicant starts with empty fields.
        name1Field.setText("");
        name2Field.setText("");
        name3Field.setText("");
        birthDateField.setText("");
        birthPlaceField.setText("");
        // Gender, nationality and category lists come from tables 2965, 2966 and 2967; the folder
        // buttons open dialogs on the same tables.
        Databox_Combobox.fillComboAusDatabox(controller, genderCombo, 2965, 0, 2);
        Databox_Combobox.fillComboAusDatabox(controller, nationalityCombo, 2966, 0, 2);
        Databox_Combobox.fillComboAusDatabox(controller, categoryCombo, 2967, 0, 2);
        travelField.setText("");
        drivingLicenseField.setText("");
        // Reset here as well, so a loaded row without a recognised availability value still shows
        // "available now".
        availableNowRadio.setSelected(true);
        // Cleared even though loadFromRow overwrites it for a stored row; a new applicant keeps it
        // empty.
        availableFromField.setText("");
        commentArea.setText("");
        // turnOffTabs is applied to each of the five text areas right after it is cleared.
        TmTextArea.turnOffTabs(commentArea);
        contactArea.setText("");
        TmTextArea.turnOffTabs(contactArea);
        coreSkillsArea.setText("");
        TmTextArea.turnOffTabs(coreSkillsArea);
        strengthsArea.setText("");
        TmTextArea.turnOffTabs(strengthsArea);
        internalNoteArea.setText("");
        TmTextArea.turnOffTabs(internalNoteArea);

        // Listeners for changes
        TmListeners.initListener(this.editPanel, numberField, 0);
        // Listeners are added before the row is loaded, so loading triggers change events;
        // formInitialised is still false at that point.
        TmListeners.initListener(this.editPanel, salutationCombo, 0);
        TmListeners.initListener(this.editPanel, titleCombo, 0);
        TmListeners.initListener(this.editPanel, name1Field, 0);
        TmListeners.initListener(this.editPanel, name2Field, 0);
        TmListeners.initListener(this.editPanel, name3Field, 0);
        TmListeners.initListener(this.editPanel, birthDateField, 0);
        TmListeners.initListener(this.editPanel, birthPlaceField, 0);
        TmListeners.initListener(this.editPanel, genderCombo, 0);
        TmListeners.initListener(this.editPanel, nationalityCombo, 0);
        TmListeners.initListener(this.editPanel, categoryCombo, 0);
        TmListeners.initListener(this.editPanel, travelField, 0);
        TmListeners.initListener(this.editPanel, drivingLicenseField, 0);
        // Each radio button is registered on its own; a switch between them involves both buttons,
        // since the group deselects the other one.
        TmListeners.initListener(this.editPanel, availableNowRadio, 0);
        TmListeners.initListener(this.editPanel, availableFromRadio, 0);
        TmListeners.initListener(this.editPanel, availableFromField, 0);
        TmListeners.initListener(this.editPanel, commentArea, 0);
        TmListeners.initListener(this.editPanel, contactArea, 0);
        TmListeners.initListener(this.editPanel, coreSkillsArea, 0);
        TmListeners.initListener(this.editPanel, strengthsArea, 0);
        // Every editable component is registered, 21 in all, each with code 0.
        TmListeners.initListener(this.editPanel, internalNoteArea, 0);

        // Runs after all fields are cleared and listeners added, and before the traits panel,
        // which needs extraFieldsInner set up.
        loadFromRow(row);

        // table 2961
        TmPanelMerkmale merkmale = new TmPanelMerkmale(controller, rowId, 2961, 0, 2962, 0, 2963, 0);
        // Uses the constructor argument rowId, not the field that loadFromRow may have changed.
        merkmale.setTitle(null);
        merkmale.integrateIn(extraFieldsInner);

        // Set last so isFormInitialisiert is false for the whole build and load.
        formInitialised = true;
    }

    /**
     * Copies one stored row into the fields, or sets up a new applicant when row is null. Columns
     * used: 0 created stamp, 2 updated stamp, 4 number, 5 to 23 form fields; columns 1 and 3 are
     * never read here. Timestamps are shown for both cases, and only then does a null row return.
     */
    private void loadFromRow(DataboxZeile row) {
        // number
        if (row == null) {
            // increase number counter
            String prefix = controller.getEinstellung(numberPrefixKey);
            // With no prefix setting the number is the counter alone, e.g. "42".
            if (prefix == null) {
                prefix = "";
            }
            // The counter setting holds the last number given out. It is incremented, then stepped
            // past any number another row already uses, and written back right away. Example:
            // prefix "B-", stored counter 41 gives "B-42"; if "B-42" is taken the field shows
            // "B-43" and 43 is stored. Because the write happens here at construction and not in
            // saveToRow, the counter advances even if this row is never saved.
            nextNumber = controller.getEinstellungInt(numberCounterKey);
            ++nextNumber;
            // make sure no such number exists yet
            while (isNumberTaken(prefix + nextNumber)) {
                // Each try re-scans table 2950: with "B-42" and "B-43" both taken, three scans run
                // and 44 is stored.
                ++nextNumber;
            }
            // save
            controller.setEinstellung(numberCounterKey, "" + nextNumber);
            // show number
            numberField.setText(prefix + nextNumber);
        }
        else {
            // For an existing row the field rowId is replaced by the row's own id, so
            // isNumberTaken skips exactly this row when the number is checked again.
            rowId = row.getId();
            // An empty stamp column keeps the current time set in the constructor, so the labels
            // never show an empty stamp.
            if (!row.get(0).isEmpty()) {
                // row.get(0) and row.get(2) are dereferenced directly, so both columns must hold a
                // string, empty when unset.
                createdStamp = row.get(0);
            }
            if (!row.get(2).isEmpty()) {
                updatedStamp = row.get(2);
            }
        }
        // Date and time of each stamp go to separate labels; getCreatedText and getUpdatedText
        // join them again with one space.
        createdDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, createdStamp));
        // The time part uses the controller's long time format; the date part takes the controller
        // itself for its format.
        createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), createdStamp));
        updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, updatedStamp));
        updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), updatedStamp));

        // A new applicant keeps the cleared fields and defaults set in the constructor.
        if (row == null) {
            // Returns before the column reads below, which a null row could not serve; rowId also
            // keeps the constructor's value.
            return;
        }

        // number
        numberField.setText(row.get(4));

        // salutation
        TmUtils.setComboItem(row.get(5), salutationCombo);

        // title
        TmUtils.setComboItem(row.get(6), titleCombo);

        // name1
        name1Field.setText(row.get(7));

        // name2
        name2Field.setText(row.get(8));

        // name3
        name3Field.setText(row.get(9));

        // birth date
        birthDateField.setText(TmDatum.dbToGui(controller, row.get(10)));

        // birth place
        birthPlaceField.setText(row.get(11));

        // gender
        TmUtils.setComboItem(row.get(12), genderCombo);

        // nationality
        TmUtils.setComboItem(row.get(13), nationalityCombo);

        // category
        TmUtils.setComboItem(row.get(14), categoryCombo);

        // travel readiness
        travelField.setText(row.get(15));

        // driving license
        drivingLicenseField.setText(row.get(16));

        // availability
        if (row.get(17).equals("0")) {
            // Only "0" and "1" are recognised. Any other value leaves the "available now" default
            // chosen in the constructor.
            availableNowRadio.setSelected(true);
        }
        // A separate if, not an else; a value cannot equal both "0" and "1", so at most one
        // selection happens, and with "1" the group deselects availableNowRadio.
        if (row.get(17).equals("1")) {
            availableFromRadio.setSelected(true);
        }
        // The date is loaded whatever radio button is active, so a stored date survives a switch
        // to "available now".
        availableFromField.setText(TmDatum.dbToGui(controller, row.get(18)));
        // The text areas take columns 19 to 23 as they are, with no conversion, matching what
        // saveToRow writes.
        commentArea.setText(row.get(19));
        contactArea.setText(row.get(20));
        coreSkillsArea.setText(row.get(21));
        strengthsArea.setText(row.get(22));
        internalNoteArea.setText(row.get(23));
    }

    /**
     * Writes the form back into the row in the same column order loadFromRow reads. Column 0
     * always gets the created stamp, so a loaded row keeps its original value. Only salutation and
     * title, the two editable combos, are written back to their lookup tables. The other lists are
     * kept up through the folder-button dialogs.
     */
    public final void saveToRow(DataboxZeile row) {
        // createdt
        row.set(0, createdStamp);

        // updatedt
        if (row.get(2).isEmpty()) {
            // An empty updated column marks the first save, so updated is set equal to created.
            // Every later save stamps the current time.
            row.set(2, createdStamp);
        }
        else {
            // saveToRow updates neither updatedStamp nor the updated labels, so after a save the
            // form still shows the stamp from loading. Example: a row loaded with an updated
            // column set gets the current time in column 2 on every save.
            row.set(2, TmTimestamp.getCurTimeStamp());
        }

        // number
        row.set(4, numberField.getText());

        // salutation
        row.set(5, TmUtils.getComboValue(salutationCombo));

        // title
        row.set(6, TmUtils.getComboValue(titleCombo));

        // name1
        row.set(7, name1Field.getText());

        // name2
        row.set(8, name2Field.getText());

        // name3
        row.set(9, name3Field.getText());

        // birthdate
        row.set(10, TmDatum.guiToDb_onheNull(controller, birthDateField.getText()));

        // birthplace
        row.set(11, birthPlaceField.getText());

        // gender
        row.set(12, TmUtils.getComboValue(genderCombo));

        // nationality
        row.set(13, TmUtils.getComboValue(nationalityCombo));

        // category
        row.set(14, TmUtils.getComboValue(categoryCombo));

        // travel readiness
        row.set(15, travelField.getText());

        // driver's license
        row.set(16, drivingLicenseField.getText());

        // availability
        if (availableNowRadio.isSelected()) {
            // The button group keeps exactly one of the two buttons selected, so exactly one of
            // these branches sets column 17.
            row.set(17, "0");
        }
        // With "available from" chosen, the earlier branch is skipped and column 17 becomes "1".
        if (availableFromRadio.isSelected()) {
            row.set(17, "1");
        }
        // Written whatever the radio state, mirroring loadFromRow, which reads column 18
        // unconditionally.
        row.set(18, TmDatum.guiToDb_onheNull(controller, availableFromField.getText()));
        // Text areas are written as typed, with no date or other conversion.
        row.set(19, commentArea.getText());
        row.set(20, contactArea.getText());
        row.set(21, coreSkillsArea.getText());
        row.set(22, strengthsArea.getText());
        row.set(23, internalNoteArea.getText());

        // save lookup tables (combo boxes)
        Databox_Combobox.saveComboToDataboxLookup(controller, salutationCombo, 10015, 0, 2);
        // Runs after all row columns are set; the two editable combos are saved with the same
        // table, column 0 and column 2 arguments used to fill them.
        Databox_Combobox.saveComboToDataboxLookup(controller, titleCombo, 2964, 0, 2);
    }

    // Assess data for correctness:
    /**
     * Checks the input. If errors are found, the error dialog is shown; an
     * empty name1 also brings its tab to the front and focuses the field.
     *
     * @return true if no errors found
     */
    public final boolean validateInput() {

        // Every check runs and adds to the same collector, so one dialog lists all errors at once
        // and not just the first.
        FehlerMeldungController m = new FehlerMeldungController(controller);

        // number     
        if (numberField.getText().isEmpty()) { // must not be empty
            // Only a truly empty string fails here; a number of only spaces passes this check.
            m.addFehlerLeeresFeld(controller.s("nummer"));
        }
        else if (isNumberTaken(numberField.getText())) { // must not already exist
            // Runs only when the number is not empty. The current row is excluded, so an unchanged
            // number on an existing row is not reported.
            m.addFehlerNummerVorhanden();
        }

        // name1     
        if (name1Field.getText().isEmpty()) { // must not be empty
            // The error names the field with the same "name1" key used for name1Label.
            m.addFehlerLeeresFeld(controller.s("name1"));
            // show tab
            {
                // This cast requires the edit panel passed to the constructor to be an
                // ApplicantEditPanel; any other type throws ClassCastException, but only when
                // name1 is empty.
                ApplicantEditPanel panel = (ApplicantEditPanel) editPanel;
                // showMainTab runs before requestFocus, so the main tab is shown before name1Field
                // is asked for focus.
                panel.showMainTab();
                // A focus request only; validation carries on with the remaining checks either
                // way.
                name1Field.requestFocus();
            }
        }

        // birth date
        if (!birthDateField.getText().isEmpty()) {
            // The birth date is optional: only a non-empty text has to parse as a date.
            Date bdate = TmDatum.guiToDate(controller, birthDateField.getText());
            // A null result is treated as text that could not be parsed as a date.
            if (bdate == null) {
                m.addFehlerInkorrektesFeld(controller.s("datum"));
            }
        }

        // available from date
        if (availableFromRadio.isSelected()) {
            // The "from" date is checked only when "available from" is selected; with "available
            // now" its text is ignored. Both date errors use the same "datum" label.
            Date adate = TmDatum.guiToDate(controller, availableFromField.getText());
            // Unlike the birth date, an empty from-date is not skipped: it reaches guiToDate and
            // is reported if that returns null.
            if (adate == null) {
                m.addFehlerInkorrektesFeld(controller.s("datum"));
            }
        }

        // Show error
        if (m.istFehlerhaft()) {
            // Saving should go ahead only on a true result; the dialog has already been shown
            // here.
            m.showFehlermeldung();
            // stop
            return false;
        }

        // continue..
        return true;
    }

    /**
     * Check if given number exists in any other row in data.
     */
    private boolean isNumberTaken(String number) {
        // Scans every row of table 2950 for an exact, case-sensitive match in column 4. Example:
        // "B-42" and "b-42" count as different numbers. For a new applicant rowId is the value
        // passed to the constructor, so a row with that id is not treated as a clash.
        for (DataboxZeile candidate : controller.getData().getTabelle(2950, 0).getZeilen()) {
            // if number text matches
            if (candidate.get(4).equals(number)) {
                // and candidate is not same as this entry
                if (candidate.getId() != rowId) {
                    // then, yes, taken
                    return true;
                }
            }
        }
        // An empty table means no number is ever taken.
        return false;
    }

    /**
     * The field is set true once, at the end of the constructor, and nothing in this class sets it
     * back.
     */
    public final boolean isFormInitialisiert() {
        // False while the constructor fills the fields and loads the row, true only once loading
        // and the traits panel are done.
        return formInitialised;
    }

    /**
     * Hooks of the implemented interfaces. This panel takes no action on them.
     */
    public final void feldeGeaendert(int code) {
    }

    public final void setCursorWait() {
    }

    public final void setCursorDefault() {
    }

    /**
     * Display name: name1, followed by ", name2" if name2 is set. Without
     * name1 the text for a new applicant is returned.
     */
    public final String getDisplayName() {
        // Example: name1 "A", name2 "B" gives "A, B"; name1 "A" alone gives "A". An empty name1
        // gives the new-applicant text even when name2 is set.
        if (name1Field.getText().isEmpty()) {
            return controller.s("neuer_bewerber");
        }
        String res = name1Field.getText();
        // Only a non-empty name2 adds the separator, so no trailing ", " appears.
        if (!name2Field.getText().isEmpty()) {
            res += ", " + name2Field.getText();
        }
        return res;
    }

    /**
     * The applicant filter is this applicant's number.
     */
    @Override
    public final String getFilterBewerber() {
        // here: nummer
        return numberField.getText();
    }

    @Override
    public final String getFilterArbeitgeber() {
        // These filters do not apply to an applicant and stay empty.
        return "";
    }

    @Override
    public final String getFilterStellenangebot() {
        return "";
    }

    @Override
    public final String getFilterBewerbung() {
        return "";
    }

    /**
     * Same combo value saveToRow writes to column 5.
     */
    final String getSalutation() {
        return TmUtils.getComboValue(salutationCombo);
    }

    /**
     * Same combo value saveToRow writes to column 6.
     */
    final String getTitle() {
        return TmUtils.getComboValue(titleCombo);
    }

    /**
     * Same text saveToRow writes to column 7.
     */
    final String getName1() {
        return name1Field.getText();
    }

    /**
     * Same text saveToRow writes to column 8.
     */
    final String getName2() {
        return name2Field.getText();
    }

    /**
     * Same text saveToRow writes to column 9.
     */
    final String getName3() {
        return name3Field.getText();
    }

    /**
     * Returns the GUI text as typed, not the converted value saveToRow writes to column 10.
     */
    final String getBirthDate() {
        return birthDateField.getText();
    }

    /**
     * Same combo value saveToRow writes to column 12.
     */
    final String getGender() {
        return TmUtils.getComboValue(genderCombo);
    }

    /**
     * Same text saveToRow writes to column 11.
     */
    final String getBirthPlace() {
        return birthPlaceField.getText();
    }

    /**
     * Same combo value saveToRow writes to column 13.
     */
    final String getNationality() {
        return TmUtils.getComboValue(nationalityCombo);
    }

    final String getCreatedText() {
        // Example: labels "x" and "y" give "x y". These are the shown GUI texts, not the raw
        // stamp.
        return createdDateLabel.getText() + " " + createdTimeLabel.getText();
    }

    /**
     * Same format as getCreatedText, built from the updated labels, which show the stamp as loaded
     * and not any later save.
     */
    final String getUpdatedText() {
        return updatedDateLabel.getText() + " " + updatedTimeLabel.getText();
    }

    /**
     * Same text as getFilterBewerber.
     */
    final String getNumberText() {
        return numberField.getText();
    }

    /**
     * Same combo value saveToRow writes to column 14.
     */
    final String getCategory() {
        return TmUtils.getComboValue(categoryCombo);
    }

    /**
     * Same text saveToRow writes to column 15.
     */
    final String getTravelReadiness() {
        return travelField.getText();
    }

    /**
     * Same text saveToRow writes to column 16.
     */
    final String getDrivingLicense() {
        return drivingLicenseField.getText();
    }

    final String getAvailability() {
        String res;
        // Example: "available from" with field text "t" and comment "c" gives the localized "ab"
        // text, then " t c". An empty comment adds nothing, not even a space.
        if (availableNowRadio.isSelected()) {
            // Example: "available now" with comment "c" gives the "ab_sofort" text followed by "
            // c".
            res = controller.s("ab_sofort");
        }
        else { // available from
            // The from-date is shown as typed, even when empty, which leaves a trailing space
            // after the "ab" text.
            res = controller.s("ab") + " " + availableFromField.getText();
        }
        if (!commentArea.getText().isEmpty()) {
            res += " " + commentArea.getText();
        }
        return res;
    }

    /**
     * Same text saveToRow writes to column 20.
     */
    final String getContactText() {
        return contactArea.getText();
    }

    /**
     * Same text saveToRow writes to column 21.
     */
    final String getCoreSkills() {
        return coreSkillsArea.getText();
    }

    /**
     * Same text saveToRow writes to column 22.
     */
    final String getStrengths() {
        return strengthsArea.getText();
    }

    // opens the lookup dialog for the gender list (table 2965)
    void genderButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Each folder button opens the same kind of list dialog for its own table: detail panel
        // hidden, fixed size 550 by 600. The callback gets this panel so it can update the combo
        // after the dialog.
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller, controller.s("geschlecht"), 2965, 0, null);
        // The config is changed before the dialog is constructed below.
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        // The GenderComboUpdater receives this panel as its target.
        DialogEinstellungenDict dict = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null), new GenderComboUpdater(this));
        dict.setVisible(true);
    }

    // opens the lookup dialog for the nationality list (table 2966)
    void nationalityButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Same setup as the gender dialog, for table 2966 with the "staatsangehoerigkeit" title
        // text.
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller, controller.s("staatsangehoerigkeit"), 2966, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        // NationalityComboUpdater is handed this panel, as the gender updater is.
        DialogEinstellungenDict dict = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null), new NationalityComboUpdater(this));
        dict.setVisible(true);
    }

    // opens the lookup dialog for the category list (table 2967)
    void categoryButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Same setup as the gender dialog, for table 2967 with the "kategorie" title text.
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller, controller.s("kategorie"), 2967, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        // CategoryComboUpdater is handed this panel, as the other two updaters are.
        DialogEinstellungenDict dict = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null), new CategoryComboUpdater(this));
        dict.setVisible(true);
    }
}
