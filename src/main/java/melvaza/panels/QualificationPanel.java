/*
 * Builds one offer's qualification editor. The constructor lays out the components, localizes
 * titles and tooltips, installs a filtered model over each table and attaches this package's
 * listener classes, each holding a reference back to the panel. Those listeners read and write the
 * package-visible fields controller, offerId, the models, tables and count labels, so these act as
 * shared state. The competence add, edit and delete paths and the language add callback all end by
 * refreshing a model and rewriting its count label as "[n]". formInitialized turns true only as
 * the constructor's last step.
 */
package melvaza.panels;

import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import melvaza.category.ValueSetter;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmZahl;

/**
 * Shows one offer's competences (table 2931) and language skills (table 2932). The offer id is
 * the filter key for both. ValueSetter lets CompetenceDialog write a chosen competence back
 * through setCellValue.
 */
public final class QualificationPanel extends JPanel implements ValueSetter, TmListenersInterface {

    /**
     * initComponents has to run first, since every component, including the titled borders cast
     * below, is created there; after it the competence section is set up, then the language
     * section, and last the flag.
     */
    public QualificationPanel(final Controller controller, InterfacePanel_Edit interfacePanel_Edit, DataboxZeile zeile, int offerId) {
        initComponents();
        this.controller = controller;
        this.offerId = offerId;
        // title is static, so each new panel overwrites the value that all instances see.
        title = controller.s("kompetenzen");
        ((TitledBorder) 						competencePanel.getBorder()).setTitle(controller.s("kompetenzen"));
        ((TitledBorder) 						languagePanel.getBorder()).setTitle(controller.s("sprachkenntnisse"));
        // Like the border titles just above, the German button texts set in initComponents are
        // replaced by the controller's localized strings.
        addCompetenceButton.setText(				controller.s("hinzufuegen"));
        addLanguageButton.setText(					controller.s("hinzufuegen"));

        // These locals alias the fields for the setup below; the language section repeats the same
        // steps with locals ending in 0.
        final JTable table = competenceTable;
        final JButton buttonEinfuegenNeu = addCompetenceButton;

        // Each button gets its localized tooltip, and the same strings are handed to
        // setBE_und_DoppelClick further down.
        final String S_hinzufuegen = controller.s("hinzufuegen");
        buttonEinfuegenNeu.setToolTipText(S_hinzufuegen);
        final String S_loeschen = controller.s("loeschen");
        final JButton be_loeschen = deleteCompetenceButton;
        be_loeschen.setToolTipText(S_loeschen);
        final String S_aendern = controller.s("aendern");
        final JButton be_aendern = editCompetenceButton;
        be_aendern.setToolTipText(S_aendern);
        final String S_einst = controller.s("einstellungen");
        final JButton bEinst = competenceSettingsButton;
        bEinst.setToolTipText(S_einst);
        final JLabel labelAnzahl = competenceCountLabel;
        final TabellenModell tabMod;
        // The filter must exist before setTabMod, which takes it as an argument.
        competenceFilter = new PanelEinstellungListe_Filter_BenDef(controller);
        // The offer id is matched in column 0 for competences. setCellValue and
        // CompetenceDialogListener use the same column, so all three must change together.
        competenceFilter.addBedingung(0, String.valueOf(offerId));
        // The model is kept both in competenceModel, which the listeners and setCellValue refresh,
        // and in tabMod, which the settings popups below receive.
        tabMod = competenceModel = TmTabelle.setTabMod(
                controller, 2931, 0, table
                , competenceFilter
        );
        // Replaces the "[0]" placeholder with the filtered row count; three matching rows give "["
        // plus TmZahl's text for 3 plus "]".
        if (labelAnzahl != null)
            labelAnzahl.setText("[" + TmZahl.getZahlToString(controller,
                    table.getRowCount()) + "]");

        //buttonEinfuegenNeu
        buttonEinfuegenNeu.addActionListener(new CompetenceDialogListener(this));


        //add button loeschen
        be_loeschen.addActionListener(new DeleteCompetenceListener(this,table, labelAnzahl));
        // The add button also keeps the AddCompetenceButtonListener attached in initComponents,
        // whose handler is empty, so the CompetenceDialogListener added above is what opens the
        // dialog; the edit and delete buttons likewise keep their initComponents listeners next to
        // the ones added here.
        be_aendern.addActionListener(new EditCompetenceListener(this,table, labelAnzahl));

        //add Einstellungen-Button
        TmTabelle.initEinstPopup(controller,
                bEinst, 2931, 0,
                tabMod, table);

        // initEinstPopup runs twice: the call above gets the settings button and its result is
        // dropped, while this one gets null and its popup is handed to setBE_und_DoppelClick.
        final JPopupMenu popup = TmTabelle.initEinstPopup(controller,
                null, 2931, 0,
                tabMod, table);

        // Hands the table, the popup and the four buttons with their localized texts to TmTabelle
        // in one call.
        TmTabelle.setBE_und_DoppelClick(table, popup
                , buttonEinfuegenNeu, S_hinzufuegen
                , be_loeschen, S_loeschen
                , be_aendern, S_aendern, bEinst, S_einst);
        // Language section: the same steps as above with table 2932, but without an edit button
        // and with DeleteRowsListener for deletion.
        final JTable table0 = languageTable;
        final JButton buttonEinfuegenNeu0 = addLanguageButton;

        final String S_hinzufuegen0 = controller.s("hinzufuegen");
        buttonEinfuegenNeu0.setToolTipText(S_hinzufuegen0);
        final String S_loeschen0 = controller.s("loeschen");
        final JButton be_loeschen0 = deleteLanguageButton;
        be_loeschen0.setToolTipText(S_loeschen0);
        final String S_aendern0 = controller.s("aendern");
        final String S_einst0 = controller.s("einstellungen");
        final JButton bEinst0 = languageSettingsButton;
        bEinst0.setToolTipText(S_einst0);
        final JLabel labelAnzahl0 = languageCountLabel;
        final TabellenModell tabMod0;
        languageFilter = new PanelEinstellungListe_Filter_BenDef(controller);
        // Language rows carry the offer id in column 3, the column LanguageRefreshListener writes
        // it to.
        languageFilter.addBedingung(3, String.valueOf(offerId));
        // languageModel is the model that LanguageRefreshListener refreshes after a language is
        // added.
        tabMod0 = languageModel = TmTabelle.setTabMod(
                controller, 2932, 0
                , table0, languageFilter
        );
        // Shows the initial language row count in place of "[0]".
        if (labelAnzahl0 != null)
            labelAnzahl0.setText("[" + TmZahl.getZahlToString(controller,
                    table0.getRowCount()) + "]");

        //buttonEinfuegenNeu
        buttonEinfuegenNeu0.addActionListener(
                new AddLanguageListener(this)
        );

        //add button loeschen
        be_loeschen0.addActionListener(new DeleteRowsListener(this,table0, labelAnzahl0));

        //add Einstellungen-Button
        TmTabelle.initEinstPopup(controller,
                bEinst0, 2932
                , 0, tabMod0, table0
        );

        // Same two-call pattern as for competences: the button popup first, then the one returned
        // for the table.
        final JPopupMenu popup0 = TmTabelle.initEinstPopup(
                controller, null, 2932
                , 0, tabMod0, table0
        );

        // null stands for the edit button this section lacks; S_aendern0 is still passed in its
        // slot.
        TmTabelle.setBE_und_DoppelClick(table0	, popup0
                , buttonEinfuegenNeu0	, S_hinzufuegen0
                , be_loeschen0	, S_loeschen0
                , null			, S_aendern0
                , bEinst0		, S_einst0);

        // Set last, so isFormInitialisiert reports false during the whole setup above.
        formInitialized = true;
    }

    /**
     * Maps the chosen entry into a new 2931 row: column 0 gets the offer id as text, column 1
     * entry column 1, column 2 entry column 3, column 3 entry column 5, column 4 the level as text
     * and column 5 the comment; level 2 becomes "2". CompetenceDialogListener reads columns 1 to 3
     * back as a TmString, and DeleteCompetenceListener lists column 3 in its prompt.
     */
    @Override
    public final void setCellValue(DataboxZeile entry, int level, String comment) {
        DataboxZeile zeileNeu = this.controller.newDto();
        zeileNeu.set(0, String.valueOf(this.offerId));
        zeileNeu.set(1, entry.get(1));
        zeileNeu.set(2, entry.get(3));
        zeileNeu.set(3, entry.get(5));
        zeileNeu.set(4, String.valueOf(level));
        zeileNeu.set(5, comment);
        this.controller.getData().add(2931, zeileNeu);
        // Refreshing and recounting right after the add keeps the filtered table and its label in
        // step with the data store.
        TmTabelle.refreshTabelle(
                this.competenceModel
                , null
                , this.competenceTable
        );
        this.competenceCountLabel.setText("[" + TmZahl.getZahlToString(this.controller,
                this.competenceTable.getRowCount()) + "]");
    }

    /**
     * Returns false until the constructor has finished.
     */
    public final boolean isFormInitialisiert() {
        return this.formInitialized;
    }


    /**
     * Only change code 0 builds a FehlerMeldungController and shows its message when it reports an
     * error; any other code does nothing.
     */
    public final void feldeGeaendert(int i) {
        if (i == 0) {
            FehlerMeldungController fmc = new FehlerMeldungController(this.controller);
            if (fmc.istFehlerhaft()) {
                fmc.showFehlermeldung();
            }
        }
    }

    /**
     * Provides access to competenceTable.
     * @return table
     */
    final JTable getCompetenceTable() {
        return competenceTable;
    }

    /**
     * Provides access to languageTable.
     */
    final JTable getLanguageTable() {
        return languageTable;
    }

    /** Reloads the competence table and its row count. */
    final void refreshCompetenceTable(ActionEvent e) {
        // Same refresh-then-count steps as after an add; competenceModel is only set once the
        // constructor has run.
        TmTabelle.refreshTabelle(competenceModel, null, competenceTable);
        competenceCountLabel.setText("[" + TmZahl.getZahlToString(controller,
                competenceTable.getRowCount()) + "]");
    }

    /** Reloads the language table and its row count. */
    final void refreshLanguageTable(ActionEvent e) {
        // Language counterpart of refreshCompetenceTable, using languageModel and
        // languageCountLabel.
        TmTabelle.refreshTabelle(languageModel, null, languageTable);
        languageCountLabel.setText("[" + TmZahl.getZahlToString(controller,
                languageTable.getRowCount()) + "]");
    }

    /**
     * Shared with the listener classes, which use it for localized strings, new rows and the data
     * store.
     */
    Controller controller;
    /**
     * Written as decimal text, so offer 17 becomes "17", into column 0 of 2931 rows and column 3
     * of 2932 rows, and used as the filter value for both.
     */
    int offerId;

    /**
     * One filter per section; the constructor gives each a single condition on the offer id.
     */
    private PanelEinstellungListe_Filter_BenDef competenceFilter;
    private PanelEinstellungListe_Filter_BenDef languageFilter;
    /**
     * Package-visible so listeners can refresh them; both stay null until the constructor sets
     * them.
     */
    TabellenModell competenceModel;
    TabellenModell languageModel;
    /**
     * Package-visible because listener classes rewrite them; both start at "[0]" from
     * initComponents.
     */
    JLabel languageCountLabel;
    JLabel competenceCountLabel;
    /**
     * Static and overwritten by each constructor call with the localized competence title.
     */
    public static String title;
    private boolean formInitialized = false;

    // Variables declaration - do not modify
    private JButton addCompetenceButton;
    private JButton addLanguageButton;
    private JButton competenceSettingsButton;
    /**
     * Package-visible because the competence listeners read its selection and refresh it.
     */
    JTable competenceTable;
    private JScrollPane competenceScrollPane;
    private JPanel competencePanel;
    private JButton deleteCompetenceButton;
    private JButton deleteLanguageButton;
    private JButton editCompetenceButton;
    private JButton languageSettingsButton;
    /**
     * Package-visible for LanguageRefreshListener, which refreshes it and counts its rows.
     */
    JTable languageTable;
    private JScrollPane languageScrollPane;
    private JPanel languagePanel;
    /**
     * The refresh buttons get their listeners only in initComponents.
     */
    private JButton refreshCompetenceButton;
    private JButton refreshLanguageButton;
    // End of variables declaration

    private void initComponents() {

        // All components are created before any is configured, since the layouts below refer to
        // every one of them.
        competencePanel = new JPanel();
        addCompetenceButton = new JButton();
        editCompetenceButton = new JButton();
        deleteCompetenceButton = new JButton();
        competenceCountLabel = new JLabel();
        competenceSettingsButton = new JButton();
        competenceScrollPane = new JScrollPane();
        competenceTable = new JTable();
        refreshCompetenceButton = new JButton();
        languagePanel = new JPanel();
        addLanguageButton = new JButton();
        deleteLanguageButton = new JButton();
        languageCountLabel = new JLabel();
        languageSettingsButton = new JButton();
        languageScrollPane = new JScrollPane();
        languageTable = new JTable();
        refreshLanguageButton = new JButton();

        // This border title is a placeholder; the constructor retitles both borders with localized
        // text.
        competencePanel.setBorder(BorderFactory.createTitledBorder("Kompetenzen"));

        // Icons are loaded from the classpath root by absolute resource name.
        addCompetenceButton.setIcon(new ImageIcon(getClass().getResource("/add 24-24.png"))); // NOI18N
        addCompetenceButton.setText("Hinzufügen");
        addCompetenceButton.setToolTipText("");
        addCompetenceButton.addActionListener(new AddCompetenceButtonListener(this));

        editCompetenceButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png"))); // NOI18N
        editCompetenceButton.setToolTipText("");
        editCompetenceButton.addActionListener(new EditCompetenceButtonListener(this));

        deleteCompetenceButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png"))); // NOI18N
        deleteCompetenceButton.setToolTipText("");
        deleteCompetenceButton.addActionListener(new DeleteCompetenceButtonListener(this));

        // Placeholder count; the constructor writes the real row count once the model exists.
        competenceCountLabel.setText("[0]");

        competenceSettingsButton.setIcon(new ImageIcon(getClass().getResource("/einst24.png"))); // NOI18N
        competenceSettingsButton.setToolTipText("");
        competenceSettingsButton.addActionListener(new CompetenceSettingsButtonListener(this));

        // A four-by-four placeholder model with null cells and generic headers; the constructor
        // afterwards builds the filtered TabellenModell for this table.
        competenceTable.setModel(new DefaultTableModel(
                new Object [][] {
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null}
                },
                new String [] {
                        "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        competenceTable.setRowHeight(20);
        competenceScrollPane.setViewportView(competenceTable);

        refreshCompetenceButton.setIcon(new ImageIcon(getClass().getResource("/refresh_24.png"))); // NOI18N
        refreshCompetenceButton.setToolTipText("");
        refreshCompetenceButton.addActionListener(new RefreshCompetenceButtonListener(this));

        GroupLayout competencePanelLayout = new GroupLayout(competencePanel);
        competencePanel.setLayout(competencePanelLayout);
        // Horizontally the scroll pane spans the full width with a preferred 441 pixels, and in
        // the toolbar row an unbounded gap pushes the count label and the settings button to the
        // right edge.
        competencePanelLayout.setHorizontalGroup(
                competencePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(competencePanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(competencePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(competenceScrollPane, GroupLayout.DEFAULT_SIZE, 441, Short.MAX_VALUE)
                                        .addGroup(competencePanelLayout.createSequentialGroup()
                                                .addComponent(addCompetenceButton)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(editCompetenceButton, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(deleteCompetenceButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(refreshCompetenceButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(competenceCountLabel)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(competenceSettingsButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)))
                                .addContainerGap())
        );
        // Vertically the buttons share one row at 33 pixels, with the count label set 5 pixels
        // down, and the scroll pane below may shrink to 0 or grow without limit.
        competencePanelLayout.setVerticalGroup(
                competencePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(competencePanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(competencePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(editCompetenceButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(deleteCompetenceButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(addCompetenceButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addGroup(competencePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                .addComponent(competenceSettingsButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addGroup(competencePanelLayout.createSequentialGroup()
                                                        .addGap(5, 5, 5)
                                                        .addComponent(competenceCountLabel)))
                                        .addComponent(refreshCompetenceButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(competenceScrollPane, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
        );

        // The language section mirrors the competence one without an edit button.
        languagePanel.setBorder(BorderFactory.createTitledBorder("Sprachkenntnisse"));

        addLanguageButton.setIcon(new ImageIcon(getClass().getResource("/add 24-24.png"))); // NOI18N
        addLanguageButton.setText("Hinzufügen");
        addLanguageButton.setToolTipText("");
        addLanguageButton.addActionListener(new AddLanguageButtonListener(this));

        deleteLanguageButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png"))); // NOI18N
        deleteLanguageButton.setToolTipText("");
        deleteLanguageButton.addActionListener(new DeleteLanguageButtonListener(this));

        languageCountLabel.setText("[0]");

        languageSettingsButton.setIcon(new ImageIcon(getClass().getResource("/einst24.png"))); // NOI18N
        languageSettingsButton.setToolTipText("");
        languageSettingsButton.addActionListener(new LanguageSettingsButtonListener(this));

        // Same placeholder model as for the competence table.
        languageTable.setModel(new DefaultTableModel(
                new Object [][] {
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null}
                },
                new String [] {
                        "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        languageTable.setRowHeight(20);
        languageScrollPane.setViewportView(languageTable);

        refreshLanguageButton.setIcon(new ImageIcon(getClass().getResource("/refresh_24.png"))); // NOI18N
        refreshLanguageButton.setToolTipText("");
        refreshLanguageButton.addActionListener(new RefreshLanguageButtonListener(this));

        GroupLayout languagePanelLayout = new GroupLayout(languagePanel);
        languagePanel.setLayout(languagePanelLayout);
        // Here the gap before the count label is at least 53 pixels, and the scroll pane can
        // shrink to 0 in width.
        languagePanelLayout.setHorizontalGroup(
                languagePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(languagePanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(languagePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(languageScrollPane, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                        .addGroup(languagePanelLayout.createSequentialGroup()
                                                .addComponent(addLanguageButton)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(deleteLanguageButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(refreshLanguageButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 53, Short.MAX_VALUE)
                                                .addComponent(languageCountLabel)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(languageSettingsButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)))
                                .addContainerGap())
        );
        // The language scroll pane prefers 299 pixels in height and is followed by a container
        // gap, unlike the competence one.
        languagePanelLayout.setVerticalGroup(
                languagePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(languagePanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(languagePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(deleteLanguageButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(addLanguageButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addGroup(languagePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                .addComponent(languageSettingsButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addGroup(languagePanelLayout.createSequentialGroup()
                                                        .addGap(5, 5, 5)
                                                        .addComponent(languageCountLabel)))
                                        .addComponent(refreshLanguageButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(languageScrollPane, GroupLayout.DEFAULT_SIZE, 299, Short.MAX_VALUE)
                                .addContainerGap())
        );

        // The outer layout places the sections side by side: the competence section absorbs extra
        // width while the language section stays at its preferred width, and both stretch to full
        // height.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(competencePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(languagePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(languagePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(competencePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addContainerGap())
        );
    }
}
