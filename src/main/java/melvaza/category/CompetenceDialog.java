/*
 * Shows a modal three-column browser over data tables 2997 (categories), 2998 (subcategories) and
 * 2999 (competences). The selection in each column filters the next one, and a text field narrows
 * the competence list further. The first two tables start with an "alle" row that means no
 * restriction. Each load method rebuilds its table model together with a parallel list of
 * DataboxZeile rows, and selection lookups index into that list. Listener classes call back into
 * the dialog's package-private and static methods. Choosing a knowledge level hands every selected
 * competence to the ValueSetter and hides it; add, edit and delete go through settings edit forms
 * or the data store and then rebuild all three lists.
 */
package melvaza.category;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmString;
import tmtemplate.tmUtils.TmUtils;

/**
 * Dialog zur Verwaltung von Kompetenzen
 */
@SuppressWarnings({"serial", "PMD.UseArrayListInsteadOfVector"})
public final class CompetenceDialog extends JDialog implements TmListenersInterface {

    // Static, so every dialog instance shares it and each constructor run overwrites it with the
    // localized title.
    private static String title;

    // Package-private so the static button handlers can reach it through their dialog argument,
    // for example dialog.controller.s(...).
    Controller controller;
    // Stays false until the last step of the constructor; isFormInitialisiert reports it.
    private boolean formInitialised = false;
    // Holds the very list the caller passed in, not a copy, so the TmString entries that
    // applyLevel adds are visible to the caller as well; isExcluded casts every element to
    // TmString.
    private List excludedCompetences;
    /**
     * Nimmt die für die markierten Kompetenzen gewählten Kenntnisgrade entgegen
     */
    private ValueSetter store;

    // Parallel to the table rows. In the category and subcategory lists, table row n maps to index
    // n-1, because row 0 is the "alle" row. In the competence list, which has no such row, table
    // row n maps to index n.
    private List categoryRows, subcategoryRows, competenceRows;

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton noKnowledgeButton;
    private JButton basicKnowledgeButton;
    private JButton advancedKnowledgeButton;
    private JButton expertKnowledgeButton;
    private JButton deleteCategoryButton;
    private JButton deleteSubcategoryButton;
    private JButton deleteCompetenceButton;
    private JButton editCategoryButton;
    private JButton editSubcategoryButton;
    private JButton editCompetenceButton;
    private JButton addCategoryButton;
    private JButton addSubcategoryButton;
    private JButton addCompetenceButton;
    private JLabel filterLabel;
    private JPanel mainPanel;
    private JPanel categoryPanel;
    private JPanel subcategoryPanel;
    private JPanel competencePanel;
    private JPanel levelPanel;
    private JScrollPane categoryScrollPane;
    private JScrollPane subcategoryScrollPane;
    private JScrollPane competenceScrollPane;
    private JTable categoryTable;
    private JTable subcategoryTable;
    private JTable competenceTable;
    private JTextField filterField;
    // End of variables declaration//GEN-END:variables

    /**
     * Creates new form CompetenceDialog
     *
     * @param controller Controller-Objekt
     * @param excluded   zu verbergende Kompetenzen
     * @param store      nimmt die gewählten Kenntnisgrade entgegen
     */
    public CompetenceDialog(Controller controller, List excluded, ValueSetter
            store) {
        // Passing true makes the dialog modal over the controller's main window.
        super(controller.getGui(), true);
        // Must run before any line below, since they all use the components created there.
        initComponents();

        // Speicher-Objekt, in das alle Zellwertänderungen geschrieben werden
        this.controller = controller;
        this.excludedCompetences = excluded;
        this.store = store;

        // Dialogs mit ESCAPE schließen
        CloseDialogListener closeListener =
                new CloseDialogListener(this);
        KeyStroke keyStroke =
                KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        // WHEN_IN_FOCUSED_WINDOW makes Escape work whichever child component has the focus,
        // including the tables and the filter field.
        getRootPane().registerKeyboardAction(closeListener, keyStroke,
                JComponent.WHEN_IN_FOCUSED_WINDOW);

        // Bildschirmmitte mit Bildschirmauflösung
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension screenSize = tk.getScreenSize();
        // Uses the size set by pack() in initComponents. Example: on a 1920x1080 screen, a
        // 1200x600 dialog is placed at (360, 240).
        setLocation((screenSize.width - getWidth()) / 2, (screenSize.height -
                getHeight()) / 2);
        // Stored in the static field as well as set as the window title.
        title = this.controller.s("kompetenzen");
        setTitle(title);

        // Titel der Panels
        ((TitledBorder) (categoryPanel.getBorder())).setTitle(this.controller.s(
                "kategorie"));
        ((TitledBorder) (subcategoryPanel.getBorder())).setTitle(this.controller
                .s("subkategorie"));
        ((TitledBorder) (competencePanel.getBorder())).setTitle(this.controller.s(
                "kompetenz"));

        // Überschriften der Spalten
        categoryTable.getColumnModel().getColumn(0).setHeaderValue(this.controller.s("bezeichnung"));
        subcategoryTable.getColumnModel().getColumn(0).setHeaderValue(this.controller.s("bezeichnung"));
        competenceTable.getColumnModel().getColumn(0).setHeaderValue(this.controller.s("bezeichnung"));

        // Filtername
        filterLabel.setText(this.controller.s("filterbegriff") + ":");
        // Emptied so the first loadCompetences call below applies no filter and lists every
        // competence that is not excluded.
        filterField.setText("");

        // Buttonbeschriftungen
        noKnowledgeButton.setText(this.controller.s("keine_kenntnisse"));
        basicKnowledgeButton.setText(this.controller.s("grundkenntnisse"));
        advancedKnowledgeButton.setText(this.controller.s(
                "erweiterte_kenntnisse"));
        expertKnowledgeButton.setText(this.controller.s("expertenkenntnisse"));

        // Tabellendarstellung
        TmTabelle.setStyle(categoryTable);
        TmTabelle.setStyle(subcategoryTable);
        TmTabelle.setStyle(competenceTable);

        // Daten laden und Buttons setzen
        loadCategories();
        // Order matters: loadCategories selects the "alle" row first, so loadSubcategories and
        // then loadCompetences filter against that selection and initially show everything.
        loadSubcategories();
        loadCompetences();
        updateCategoryButtons();
        updateSubcategoryButtons();
        updateCompetenceButtons();

        // Registered only after the initial loads, so the selection changes made while loading
        // reach no listener; the constructor calls the update methods itself instead. Later
        // reloads do notify these listeners.
        categoryTable.getSelectionModel().addListSelectionListener(
                new CategorySelectionListener(this));
        subcategoryTable.getSelectionModel().addListSelectionListener(
                new SubcategorySelectionListener(this));
        competenceTable.getSelectionModel().addListSelectionListener(
                new CompetenceSelectionListener(this));

        // Registers the filter field as field number 0, which is the number feldeGeaendert reacts
        // to.
        TmListeners.initListener(this, filterField, 0);

        // Set last, so that isFormInitialisiert returns false for the whole of the setup above.
        formInitialised = true;
    }

    private void initComponents() {
        mainPanel = new JPanel();
        categoryPanel = new JPanel();
        categoryScrollPane = new JScrollPane();
        categoryTable = new JTable();
        addCategoryButton = new JButton();
        editCategoryButton = new JButton();
        deleteCategoryButton = new JButton();
        subcategoryPanel = new JPanel();
        subcategoryScrollPane = new JScrollPane();
        subcategoryTable = new JTable();
        addSubcategoryButton = new JButton();
        editSubcategoryButton = new JButton();
        deleteSubcategoryButton = new JButton();
        competencePanel = new JPanel();
        competenceScrollPane = new JScrollPane();
        competenceTable = new JTable();
        addCompetenceButton = new JButton();
        editCompetenceButton = new JButton();
        deleteCompetenceButton = new JButton();
        filterLabel = new JLabel();
        filterField = new JTextField();
        levelPanel = new JPanel();
        noKnowledgeButton = new JButton();
        basicKnowledgeButton = new JButton();
        advancedKnowledgeButton = new JButton();
        expertKnowledgeButton = new JButton();

        // Closing the window disposes of the dialog instead of only hiding it.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        // Three equal-width columns, filled in the order the panels are added: category,
        // subcategory, competence.
        mainPanel.setLayout(new GridLayout(1, 3));

        // Kategorien
        categoryPanel.setBorder(BorderFactory.createTitledBorder("Kategorie"));

        // The four null rows and the "Kategorie" header do not survive: loadCategories removes
        // every row before filling, and the constructor replaces the header text.
        categoryTable.setModel(new CategoryTableModel(this,
                new Object[][]{{null}, {null}, {null}, {null}},
                new String[]{"Kategorie"}));
        categoryTable.setRowHeight(20);
        categoryTable.getTableHeader().setReorderingAllowed(false);
        categoryScrollPane.setViewportView(categoryTable);

        // Icons are loaded from the root of the classpath.
        addCategoryButton.setIcon(new ImageIcon(getClass().getResource("/add 24-24.png")));
        addCategoryButton.setToolTipText("Hinzufügen");
        addCategoryButton.addActionListener(new AddCategoryListener(this));

        editCategoryButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png")));
        editCategoryButton.setToolTipText("");
        editCategoryButton.addActionListener(new EditCategoryListener(this));

        deleteCategoryButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png")));
        deleteCategoryButton.setToolTipText("");
        deleteCategoryButton.addActionListener(new DeleteCategoryListener(this));

        // Places the add, edit and delete buttons in a row above the table; the scroll pane takes
        // up all the remaining height and width.
        GroupLayout categoryPanelLayout = new GroupLayout(categoryPanel);
        categoryPanel.setLayout(categoryPanelLayout);
        categoryPanelLayout.setHorizontalGroup(
                categoryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(categoryPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(categoryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(categoryScrollPane, GroupLayout.DEFAULT_SIZE, 365, Short.MAX_VALUE)
                                        .addGroup(categoryPanelLayout.createSequentialGroup()
                                                .addComponent(addCategoryButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(editCategoryButton, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(deleteCategoryButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        categoryPanelLayout.setVerticalGroup(
                categoryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, categoryPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(categoryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(editCategoryButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(deleteCategoryButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(addCategoryButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(categoryScrollPane, GroupLayout.DEFAULT_SIZE, 469, Short.MAX_VALUE)
                                .addContainerGap())
        );

        mainPanel.add(categoryPanel);

        // Subkategorien
        subcategoryPanel.setBorder(BorderFactory.createTitledBorder("Subkategorie"));

        // Set up like the category table; loadSubcategories clears these initial rows and the
        // constructor relabels the header.
        subcategoryTable.setModel(new SubcategoryTableModel(this,
                new Object[][]{{null}, {null}, {null}, {null}},
                new String[]{"Kategorie"}));
        subcategoryTable.setRowHeight(20);
        subcategoryTable.getTableHeader().setReorderingAllowed(false);
        subcategoryScrollPane.setViewportView(subcategoryTable);

        addSubcategoryButton.setIcon(new ImageIcon(getClass().getResource("/add 24-24.png")));
        addSubcategoryButton.setToolTipText("Hinzufügen");
        addSubcategoryButton.addActionListener(new AddSubcategoryListener(this));

        editSubcategoryButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png")));
        editSubcategoryButton.setToolTipText("");
        editSubcategoryButton.addActionListener(new EditSubcategoryListener(this));

        deleteSubcategoryButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png")));
        deleteSubcategoryButton.setToolTipText("");
        deleteSubcategoryButton.addActionListener(new DeleteSubcategoryListener(this));

        GroupLayout subcategoryPanelLayout = new GroupLayout(subcategoryPanel);
        subcategoryPanel.setLayout(subcategoryPanelLayout);
        subcategoryPanelLayout.setHorizontalGroup(
                subcategoryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(subcategoryPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(subcategoryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(subcategoryScrollPane, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                        .addGroup(subcategoryPanelLayout.createSequentialGroup()
                                                .addComponent(addSubcategoryButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(editSubcategoryButton, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(deleteSubcategoryButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                                                .addGap(0, 255, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        subcategoryPanelLayout.setVerticalGroup(
                subcategoryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, subcategoryPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(subcategoryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(editSubcategoryButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(deleteSubcategoryButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(addSubcategoryButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(subcategoryScrollPane, GroupLayout.DEFAULT_SIZE, 469, Short.MAX_VALUE)
                                .addContainerGap())
        );

        mainPanel.add(subcategoryPanel);

        // Kompetenzen
        competencePanel.setBorder(BorderFactory.createTitledBorder("Kompetenz"));

        // Set up like the other two tables; loadCompetences clears these initial rows and the
        // constructor relabels the header.
        competenceTable.setModel(new CompetenceTableModel(this,
                new Object[][]{{null}, {null}, {null}, {null}},
                new String[]{"Kategorie"}));
        competenceTable.setRowHeight(20);
        competenceTable.getTableHeader().setReorderingAllowed(false);
        competenceScrollPane.setViewportView(competenceTable);

        addCompetenceButton.setIcon(new ImageIcon(getClass().getResource("/add 24-24.png")));
        addCompetenceButton.setToolTipText("Hinzufügen");
        addCompetenceButton.addActionListener(new AddCompetenceListener(this));

        editCompetenceButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png")));
        editCompetenceButton.setToolTipText("");
        editCompetenceButton.addActionListener(new EditCompetenceListener(this));

        deleteCompetenceButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png")));
        deleteCompetenceButton.setToolTipText("");
        deleteCompetenceButton.addActionListener(new DeleteCompetenceListener(this));

        filterLabel.setText("Filter:");

        // The constructor clears this text before the filter listener is attached.
        filterField.setText("jTextField1");

        GroupLayout competencePanelLayout = new GroupLayout(competencePanel);
        competencePanel.setLayout(competencePanelLayout);
        // Unlike the other two panels, this button row also carries the filter label and field,
        // which stretch to fill the width.
        competencePanelLayout.setHorizontalGroup(
                competencePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(competencePanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(competencePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(competenceScrollPane, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                        .addGroup(competencePanelLayout.createSequentialGroup()
                                                .addComponent(addCompetenceButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(editCompetenceButton, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(deleteCompetenceButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                                                .addGap(18, 18, 18)
                                                .addComponent(filterLabel)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(filterField, GroupLayout.DEFAULT_SIZE, 198, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        competencePanelLayout.setVerticalGroup(
                competencePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, competencePanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(competencePanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addGroup(competencePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(editCompetenceButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(deleteCompetenceButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(addCompetenceButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(competencePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(filterLabel)
                                                .addComponent(filterField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(competenceScrollPane, GroupLayout.DEFAULT_SIZE, 469, Short.MAX_VALUE)
                                .addContainerGap())
        );

        mainPanel.add(competencePanel);

        // Kenntnisbuttons
        noKnowledgeButton.setIcon(new ImageIcon(getClass().getResource("/knowlege_grey24.png")));
        noKnowledgeButton.setText("Keine Kenntnisse");
        noKnowledgeButton.addActionListener(new NoKnowledgeListener(this));

        basicKnowledgeButton.setIcon(new ImageIcon(getClass().getResource("/knowlege_yellow24.png")));
        basicKnowledgeButton.setText("Grundkenntnisse");
        basicKnowledgeButton.addActionListener(new BasicKnowledgeListener(this));

        advancedKnowledgeButton.setIcon(new ImageIcon(getClass().getResource("/knowlege_orange24.png")));
        advancedKnowledgeButton.setText("Erweiterte Kenntnisse");
        advancedKnowledgeButton.addActionListener(new AdvancedKnowledgeListener(this));

        expertKnowledgeButton.setIcon(new ImageIcon(getClass().getResource("/knowlege_green24.png")));
        expertKnowledgeButton.setText("Expertenkenntnisse");
        expertKnowledgeButton.addActionListener(new ExpertKnowledgeListener(this));

        GroupLayout levelPanelLayout = new GroupLayout(levelPanel);
        levelPanel.setLayout(levelPanelLayout);
        // The level buttons are right-aligned, ordered expert, advanced, basic and none from left
        // to right.
        levelPanelLayout.setHorizontalGroup(
                levelPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, levelPanelLayout.createSequentialGroup()
                                .addContainerGap(526, Short.MAX_VALUE)
                                .addComponent(expertKnowledgeButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(advancedKnowledgeButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(basicKnowledgeButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(noKnowledgeButton)
                                .addContainerGap())
        );
        levelPanelLayout.setVerticalGroup(
                levelPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, levelPanelLayout.createSequentialGroup()
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(levelPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(noKnowledgeButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(basicKnowledgeButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(advancedKnowledgeButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(expertKnowledgeButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap())
        );

        // The three-column panel takes all the spare space, and the level panel sits below it at
        // its preferred height.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(levelPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, 0, Short.MAX_VALUE)
                                .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(levelPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Sizes the dialog to its layout, so the constructor can use getWidth and getHeight for
        // centering.
        pack();
    }

    // Rebuilds the category table from data table 2997, showing column 2, and selects the "alle"
    // row afterwards.
    private void loadCategories() {
        DefaultTableModel tableModel =
                (DefaultTableModel) categoryTable.getModel();
        // Removes rows from the last to the first, so the indices of the rows still waiting for
        // removal stay valid.
        for (int i = tableModel.getRowCount() - 1; i >= 0; i--) {
            tableModel.removeRow(i);
        }

        // Markierung zum Filtern
        String[] dummy = new String[1];
        // Row 0 is always the localized "alle" entry; matchesSelection and selectedRow treat index
        // 0 as this row.
        dummy[0] = controller.s("alle");
        tableModel.addRow(dummy);
        // A new list is built on every load, so rows held from an earlier load are not touched.
        categoryRows = new ArrayList();

        for (DataboxZeile zeile : controller.getData().getTabelle(
                2997, 0).getZeilen()) {
            categoryRows.add(zeile);
            String[] rowData = new String[1];
            rowData[0] = zeile.get(2);
            tableModel.addRow(rowData);
        }
        // After construction, this selection change reaches CategorySelectionListener, which
        // reloads the subcategories and updates the buttons.
        selectFirstRow(categoryTable);
    }

    // Lists the subcategories from table 2998 whose column 1 matches a selected category name,
    // showing column 3. The table always begins with the "alle" row.
    final void loadSubcategories() {
        DefaultTableModel tableModel =
                (DefaultTableModel) subcategoryTable.getModel();
        for (int i = tableModel.getRowCount() - 1; i >= 0; i--) {
            tableModel.removeRow(i);
        }

        // Markierung zum Filtern
        String[] dummy = new String[1];
        dummy[0] = controller.s("alle");
        tableModel.addRow(dummy);
        subcategoryRows = new ArrayList();

        for (DataboxZeile zeile : controller.getData().getTabelle(
                2998, 0).getZeilen()) {
            // Example: with "alle" selected, every subcategory is listed; with only a "Sprachen"
            // row selected, only the rows whose column 1 is "Sprachen" are listed; with nothing
            // selected, none are.
            if (matchesSelection(categoryTable, zeile.get(1))) {
                subcategoryRows.add(zeile);
                String[] rowData = new String[1];
                rowData[0] = zeile.get(3);
                tableModel.addRow(rowData);
            }
        }
        // Erste Zeile selektieren:
        selectFirstRow(subcategoryTable);
    }

    // Lists the competences from table 2999 that pass the category, subcategory, filter and
    // exclusion checks, showing column 5. There is no "alle" row and no first-row selection, so
    // afterwards nothing is selected.
    final void loadCompetences() {
        DefaultTableModel tableModel =
                (DefaultTableModel) competenceTable.getModel();
        for (int i = tableModel.getRowCount() - 1; i >= 0; i--) {
            tableModel.removeRow(i);
        }
        competenceRows = new ArrayList();

        for (DataboxZeile zeile : controller.getData().getTabelle(
                2999, 0).getZeilen()) {
            // Column 1 holds the category name and column 3 the subcategory name; both are
            // compared with the text shown in the other two tables.
            if (matchesSelection(categoryTable, zeile.get(1)) &&
                    matchesSelection(subcategoryTable, zeile.get(3))) {

                // Nur anzeigen, wenn der Filterbegriff passt und die Kompetenz
                // nicht ausgeschlossen ist
                String filter = filterField.getText();
                // The match is a case-insensitive substring test: the filter "jav" keeps "Java"
                // and "JavaScript", and an empty filter keeps every row.
                if ((filter.isEmpty() || zeile.get(5)
                        .toUpperCase().contains(filter.toUpperCase())) && !isExcluded(zeile)) {
                    competenceRows.add(zeile);
                    String[] rowData = new String[1];
                    rowData[0] = zeile.get(5);
                    tableModel.addRow(rowData);
                }
            }
        }
    }

    /**
     * Prüfe, ob die angegebene Kompetenz in der Liste der auszuschließenden Kompeten-
     * zen enthalten ist.
     *
     * @param zeile Kompetenz, die zu überprüfen ist
     * @return true, wenn die Kpmpetenz ausgeschlossen werden soll
     */
    private boolean isExcluded(DataboxZeile zeile) {
        // A linear scan over all exclusions for each competence row.
        for (Object excludedCompetence1 : excludedCompetences) {
            TmString excludedCompetence = (TmString) excludedCompetence1;
            // All three names must be equal. A competence with the same name under a different
            // subcategory is still shown.
            if (excludedCompetence.getString1().equals(zeile.get(1)) && excludedCompetence.getString2().equals(zeile.get(3)) && excludedCompetence.getString3().equals(zeile.get(5))) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param table welche Tabelle untersucht werden soll
     * @param value Wert, der gefunden werden soll
     * @return true, wenn die Kompetenz anzuzeigen ist
     */
    private boolean matchesSelection(JTable table, String value) {
        // Row 0 is the "alle" row; if it is part of the selection, every value matches, even if
        // other rows are selected too.
        boolean isAllSelected = false;
        for (int selectedRow : table.getSelectedRows()) {
            if (selectedRow == 0) {
                isAllSelected = true;
                break;
            }
        }
        if (isAllSelected) {
            return true;
        } else {
            // Check, ob ein erfasster Wert in der selektierten Tabelle gewählt wurde
            for (int row : table.getSelectedRows()) {
                // Compares with the shown text in column 0. With an empty selection the loop does
                // not run, so the result is false.
                if (((String) table.getValueAt(row, 0)).equals(value)) {
                    return true;
                }
            }
            return false;
        }
    }

    // Replaces any selection with row 0 and scrolls the table back to its top; an empty table is
    // left untouched.
    private static void selectFirstRow(JTable table) {
        if (table.getRowCount() == 0) {
            return;
        }

        ListSelectionModel selMod = table.getSelectionModel();
        selMod.setSelectionInterval(0, 0);
        Rectangle r = table.getCellRect(0, 0, true);
        table.scrollRectToVisible(r);
    }

    /**
     * Meldet, ob die Initialisierung der Form abgeschlossen ist.
     *
     * @return true, wenn Initialisierung abgeschlossen
     */
    @Override
    public final boolean isFormInitialisiert() {
        // Reports false until the constructor's last step has run.
        return formInitialised;
    }

    /**
     * Bei Änderung in den Textfeldern werden Prüfungen je nach feld angestoßen.
     *
     * @param feld Nummer des Feldes, an dem aktuell eingetragen wird
     */
    @Override
    public final void feldeGeaendert(int feld) {
        // Only field 0, the filter field, is handled; any other number does nothing. Each change
        // rebuilds the competence list and resets its buttons.
        switch (feld) {
            case 0:
                // Filterfeld
                loadCompetences();
                updateCompetenceButtons();
                break;
        }
    }

    /**
     * Lösch-, Ändern-, ... Buttons nur freigeben, wenn besondere Bedingungen dafür
     * erfüllt ist
     */
    final void updateCategoryButtons() {
        // Lösch- und Änderbutton nur freigeben, wenn eine Zeile markiert ist
        boolean buttonMode = false;
        int[] selection = categoryTable.getSelectedRows();
        // Example: a selection of {2} enables the buttons; {0} (the "alle" row) or {1, 2} leave
        // them disabled. The add button is never disabled.
        if (selection.length == 1) {
            if (selection[0] != 0) {
                buttonMode = true;
            }
        }
        editCategoryButton.setEnabled(buttonMode);
        deleteCategoryButton.setEnabled(buttonMode);
    }

    // Uses the same rule as updateCategoryButtons: exactly one selected row, and not the "alle"
    // row 0.
    final void updateSubcategoryButtons() {
        // Lösch- und Änderbutton nur freigeben, wenn eine Zeile markiert ist
        boolean buttonMode = false;
        int[] selection = subcategoryTable.getSelectedRows();
        if (selection.length == 1) {
            if (selection[0] != 0) {
                buttonMode = true;
            }
        }
        editSubcategoryButton.setEnabled(buttonMode);
        deleteSubcategoryButton.setEnabled(buttonMode);
    }

    final void updateCompetenceButtons() {
        // Lösch- und Änderbutton nur freigeben, wenn genau eine Zeile markiert ist
        boolean buttonEdit = false;
        int[] selection = competenceTable.getSelectedRows();
        // The competence table has no "alle" row, so row 0 counts as a real competence.
        if (selection.length == 1) {
            buttonEdit = true;
        }
        editCompetenceButton.setEnabled(buttonEdit);
        deleteCompetenceButton.setEnabled(buttonEdit);

        // Kenntnisbuttons nur freigeben, wenn mindestens eine Zeile selektiert ist
        boolean buttonMode = false;
        // The knowledge buttons also accept several selected rows; applyLevel handles every one of
        // them.
        if (selection.length > 0) {
            buttonMode = true;
        }
        noKnowledgeButton.setEnabled(buttonMode);
        basicKnowledgeButton.setEnabled(buttonMode);
        advancedKnowledgeButton.setEnabled(buttonMode);
        expertKnowledgeButton.setEnabled(buttonMode);
    }

    /**
     * Die ausgewählten Zeilen der Kompetenztabelle aktualisieren
     *
     * @param kenntnisgrad 0 = keine Kenntnisse, 1 = Grundkenntnisse, 2 = erweiterte
     *                     Kenntnisse, 3 = Expertenkenntnisse
     * @param komptext     Fließtext
     */
    private void applyLevel(int kenntnisgrad, String komptext) {
        // The selected indices are read once, before the loop, and the list is reloaded only
        // afterwards, so each index still points at the competenceRows entry it was chosen from.
        int[] selection = competenceTable.getSelectedRows();
        for (int i = 0; i < selection.length; i++) {
            int selectedRow = selection[i];
            DataboxZeile zeile =
                    (DataboxZeile) competenceRows.get(selectedRow);
            store.setCellValue(zeile, kenntnisgrad, komptext);
            TmString excludedCompetence = new
                    TmString(zeile.get(1),
                    zeile.get(3), zeile.get(5));
            // Adding the entry to the exclusion list makes the reload below hide the competence
            // that has just been rated.
            excludedCompetences.add(excludedCompetence);
        }
        // The rated rows disappear from the list, so the remaining competences can be rated next.
        loadCompetences();
    }

    // Each of the four handlers passes its level number (0 to 3) together with the localized level
    // name as the text for the store.
    static void noKnowledgeSelected(CompetenceDialog dialog, ActionEvent event) {
        dialog.applyLevel(0, dialog.controller.s("keine_kenntnisse"));
    }

    static void basicKnowledgeSelected(CompetenceDialog dialog, ActionEvent event) {
        dialog.applyLevel(1, dialog.controller.s("grundkenntnisse"));
    }

    static void advancedKnowledgeSelected(CompetenceDialog dialog, ActionEvent event) {
        dialog.applyLevel(2, dialog.controller.s("erweiterte_kenntnisse"));
    }

    static void expertKnowledgeSelected(CompetenceDialog dialog, ActionEvent event) {
        dialog.applyLevel(3, dialog.controller.s("expertenkenntnisse"));
    }

    // Categories, subcategories and competences are kept with the edit forms of their pages in the
    // settings tree (Settings › Competences). A new row is preset with what the dialog has selected.
    static void addCategorySelected(CompetenceDialog dialog, ActionEvent event) {
        // A null row makes the edit form create a new category.
        dialog.edit(dialog.categoryForm(), 2997, null);
    }

    static void editCategorySelected(CompetenceDialog dialog, ActionEvent event) {
        dialog.edit(dialog.categoryForm(), 2997, dialog.selectedCategory());
    }

    static void deleteCategorySelected(CompetenceDialog dialog, ActionEvent event) {
        // Column 2 holds the category name shown in the confirmation prompt. The delete button is
        // enabled only for a single non-"alle" row, so the row is not null here.
        dialog.delete(2997, dialog.selectedCategory(), 2);
    }

    static void addSubcategorySelected(CompetenceDialog dialog, ActionEvent event) {
        // When "alle" is selected, selectedCategory returns null and the category combo keeps its
        // default value.
        SubkategorieEditPanel form = new SubkategorieEditPanel(dialog.controller);
        DataboxZeile category = dialog.selectedCategory();
        if (category != null) {
            TmUtils.setComboItem(category.get(2), form.categoryCombo);
        }
        dialog.edit(form, 2998, null);
    }

    static void editSubcategorySelected(CompetenceDialog dialog, ActionEvent event) {
        dialog.edit(new SubkategorieEditPanel(dialog.controller), 2998, dialog.selectedSubcategory());
    }

    static void deleteSubcategorySelected(CompetenceDialog dialog, ActionEvent event) {
        // Column 3 holds the subcategory name for the confirmation prompt.
        dialog.delete(2998, dialog.selectedSubcategory(), 3);
    }

    static void addCompetenceSelected(CompetenceDialog dialog, ActionEvent event) {
        CompetenzEditPanel form = new CompetenzEditPanel(dialog.controller);
        DataboxZeile category = dialog.selectedCategory();
        DataboxZeile subcategory = dialog.selectedSubcategory();
        // A selected subcategory names its category in column 1, also while "alle" categories are shown.
        if (subcategory != null || category != null) {
            // Example: categories on "alle" and subcategory "Datenbanken" selected; the category
            // combo then takes the category named in that subcategory's column 1.
            TmUtils.setComboItem(subcategory != null ? subcategory.get(1) : category.get(2), form.categoryCombo);
            // Runs after the category is set and before the subcategory is chosen below.
            form.updateSubcategories();
        }
        if (subcategory != null) {
            TmUtils.setComboItem(subcategory.get(3), form.subcategoryCombo);
        }
        dialog.edit(form, 2999, null);
    }

    static void editCompetenceSelected(CompetenceDialog dialog, ActionEvent event) {
        // The edit button is enabled only while exactly one competence row is selected.
        dialog.edit(new CompetenzEditPanel(dialog.controller), 2999, dialog.selectedCompetence());
    }

    static void deleteCompetenceSelected(CompetenceDialog dialog, ActionEvent event) {
        // Column 5 holds the competence name for the confirmation prompt.
        dialog.delete(2999, dialog.selectedCompetence(), 5);
    }

    // The edit form of the category lookup list (table 2997), as its settings page builds it.
    private InterfacePanel_Edit categoryForm() {
        // The panel is built on each call with the localized "kategorie" label for table 2997.
        return new PE_TAB_Dict_Combo_Detail(controller, controller.s("kategorie"), 2997, 0, null).getPanelEinstellung_Edit();
    }

    private DataboxZeile selectedCategory() {
        return selectedRow(categoryTable, categoryRows);
    }

    private DataboxZeile selectedSubcategory() {
        return selectedRow(subcategoryTable, subcategoryRows);
    }

    // The row behind the single selected row of a table with an "alle" row 0; null for "alle" or
    // another selection.
    private static DataboxZeile selectedRow(JTable table, List rows) {
        int[] selection = table.getSelectedRows();
        // Example: a selection of {3} returns rows.get(2), because table row 0 is the "alle" row.
        return selection.length == 1 && selection[0] != 0 ? (DataboxZeile) rows.get(selection[0] - 1) : null;
    }

    private DataboxZeile selectedCompetence() {
        // The index is used directly, because the competence table has no "alle" row. The edit and
        // delete buttons that lead here are enabled by updateCompetenceButtons only for a single
        // selected row.
        return (DataboxZeile) competenceRows.get(competenceTable.getSelectedRow());
    }

    // The edit dialog shows itself and saves on OK; the lists are reloaded once it is closed.
    private void edit(InterfacePanel_Edit form, int table, DataboxZeile zeile) {
        // The add handlers pass null here; the edit handlers pass the selected row.
        new DialogEinstellung_Edit(controller, form, table, 0, null, zeile, null);
        reloadLists();
    }

    // Removes the row after the user confirmed its name (column nameColumn).
    private void delete(int table, DataboxZeile zeile, int nameColumn) {
        // Any answer other than Yes, including closing the prompt, leaves the data unchanged.
        if (JOptionPane.showConfirmDialog(this, controller.s("wollen_sie_wirklich_folgende_eintraege_loeschen")
                + "\n" + zeile.get(nameColumn), controller.s("bestaetigung"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }
        // The reload is needed because the row lists and table indices still refer to the removed
        // row.
        controller.getData().remove(table, zeile);
        reloadLists();
    }

    // Reloads in dependency order, because subcategories filter on the category selection and
    // competences on both. loadCategories resets the category selection to "alle".
    private void reloadLists() {
        loadCategories();
        loadSubcategories();
        loadCompetences();
        updateCategoryButtons();
        updateSubcategoryButtons();
        updateCompetenceButtons();
    }

}
