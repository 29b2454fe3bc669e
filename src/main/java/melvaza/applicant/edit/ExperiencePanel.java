/*
 * Edits the experience part of an applicant record: eight single-value fields stored at positions
 * 37 to 44 of a DataboxZeile, and three tables of entries filtered by parentId. The constructor
 * first builds every widget with initial texts and models and arranges them with GroupLayout. Its
 * post-init block then overwrites that content with localized texts, combo data, the record's
 * values and the table models returned by TmTabelle. Change listeners are registered against the
 * owning edit panel, and writeToRecord copies the eight fields back to the same positions. The
 * static handlers receive the panel as a parameter and either open a dictionary dialog or reload
 * the language table.
 */
package melvaza.applicant.edit;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZahl;

/**
 * A JPanel embedded in a larger edit form that receives the owning edit panel and the record row
 * from outside; the eight single fields reach the record only when a caller invokes writeToRecord.
 */
public final class ExperiencePanel extends JPanel implements TmListenersInterface {
    // <editor-fold defaultstate="collapsed" desc="Initialization">
    public static String panelTitle;
    /**
     * Supplies localized texts through s(key), the currency sign and the context handed to the
     * combo and table helpers; the static handlers read it through their panel parameter.
     */
    Controller controller;
    /**
     * The owning edit form, which the constructor registers as the target of the change listeners
     * on the eight single fields.
     */
    private InterfacePanel_Edit editPanel;

    /**
     * Key of the record being edited; each of the three table filters receives it as a string for
     * condition 3, so parentId 17 becomes "17".
     */
    int parentId;
    /**
     * Models returned by TmTabelle.setTabMod, kept so the settings popups and the language refresh
     * work on the same model instance that fills each table.
     */
    TabellenModell experienceModel, educationModel, languageModel;
    /**
     * One filter per table, each created in the post-init block with the same parent condition and
     * handed once to setTabMod.
     */
    private PanelEinstellungListe_Filter_BenDef experienceFilter;
    private PanelEinstellungListe_Filter_BenDef educationFilter;
    private PanelEinstellungListe_Filter_BenDef languageFilter;

    /**
     * Stays false while combos are filled and record values are set, and turns true only as the
     * constructor's final step; isFormInitialisiert reports it.
     */
    boolean initialised = false;
    // </editor-fold>

    public ExperiencePanel(Controller controller, InterfacePanel_Edit editPanel, DataboxZeile zeile, int parentId) {
        // The form is built in two phases. This first part creates every widget and gives labels,
        // combos, text fields and tables their initial content. The post-init block further down
        // overwrites that content with localized and record-specific values.
        workExperiencePanel = new JPanel();
        leadershipLabel = new JLabel();
        employeesLabel = new JLabel();
        projectLeadLabel = new JLabel();
        projectMembersLabel = new JLabel();
        abroadLabel = new JLabel();
        budgetLabel = new JLabel();
        budgetSumLabel = new JLabel();
        personnelLabel = new JLabel();
        leadershipCombo = new JComboBox<>();
        employeesField = new JTextField();
        projectLeadCombo = new JComboBox<>();
        projectMembersField = new JTextField();
        abroadCombo = new JComboBox<>();
        budgetCombo = new JComboBox<>();
        budgetSumField = new JTextField();
        personnelCombo = new JComboBox<>();
        leadershipSelectButton = new JButton();
        projectLeadSelectButton = new JButton();
        budgetSelectButton = new JButton();
        personnelSelectButton = new JButton();
        currencyLabel = new JLabel();
        abroadSelectButton = new JButton();
        sectionsPanel = new JPanel();
        experienceSectionPanel = new JPanel();
        experienceScroll = new JScrollPane();
        experienceTable = new JTable();
        experienceAddButton = new JButton();
        experienceEditButton = new JButton();
        experienceDeleteButton = new JButton();
        experienceSettingsButton = new JButton();
        experienceCountLabel = new JLabel();
        educationSectionPanel = new JPanel();
        educationScroll = new JScrollPane();
        educationTable = new JTable();
        educationAddButton = new JButton();
        educationEditButton = new JButton();
        educationDeleteButton = new JButton();
        educationCountLabel = new JLabel();
        educationSettingsButton = new JButton();
        languageSectionPanel = new JPanel();
        languageScroll = new JScrollPane();
        languageTable = new JTable();
        languageAddButton = new JButton();
        languageEditButton = new JButton();
        languageDeleteButton = new JButton();
        languageCountLabel = new JLabel();
        languageSettingsButton = new JButton();
        languageRefreshButton = new JButton();

        // A titled border is required here: the post-init block casts getBorder() to TitledBorder
        // to localize the title, so any other border type would throw ClassCastException there.
        workExperiencePanel.setBorder(BorderFactory.createTitledBorder("Berufserfahrung"));

        leadershipLabel.setText("Führungserfahrung:");

        employeesLabel.setText("Geführte Mitarbeiter:");

        projectLeadLabel.setText("Projektleitungserfahrung:");

        projectMembersLabel.setText("Projektmitarbeiter:");

        abroadLabel.setText("Auslandserfahrung:");

        budgetLabel.setText("Budgetverantwortung:");

        budgetSumLabel.setText("Summe Budget:");

        personnelLabel.setText("Personalverantwortung:");

        // These items are replaced when the post-init block calls
        // Databox_Combobox.fillComboAusDatabox with DK_JaNein for this combo.
        leadershipCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        // This text is cleared to an empty string in the post-init block before any record value
        // is set.
        employeesField.setText("jTextField1");

        projectLeadCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        projectMembersField.setText("jTextField2");

        abroadCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        budgetCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        budgetSumField.setText("jTextField3");

        personnelCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        // Every icon resource must be on the classpath. getResource returns null for a missing
        // file, and the ImageIcon(URL) constructor then throws NullPointerException while the
        // panel is still being built.
        leadershipSelectButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
        // Each of the five select buttons receives its own listener bound to this panel; the
        // matching static SelectButtonActionPerformed methods below take the panel the same way.
        leadershipSelectButton.addActionListener(new LeadershipSelectListener(this));

        projectLeadSelectButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
        projectLeadSelectButton.addActionListener(new ProjectLeadSelectListener(this));

        budgetSelectButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
        budgetSelectButton.addActionListener(new BudgetSelectListener(this));

        personnelSelectButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
        personnelSelectButton.addActionListener(new PersonnelSelectListener(this));

        currencyLabel.setText("EUR");

        abroadSelectButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
        abroadSelectButton.addActionListener(new AbroadSelectListener(this));

        // GroupLayout needs both setHorizontalGroup and setVerticalGroup, and every component must
        // appear on both axes; a component placed on only one axis makes layout fail with
        // IllegalStateException.
        GroupLayout gl_workExperiencePanel = new GroupLayout(workExperiencePanel);
        workExperiencePanel.setLayout(gl_workExperiencePanel);
        // Two columns. The labels sit in a TRAILING group so their right edges and colons line up.
        // The LEADING column holds the combos, which stretch from 0 to any width, and the three
        // text fields, fixed at 90 px. A gap of 0 to 162 px lets that sub-column follow the
        // combos, the select buttons are 28 px wide, and the personnel row has its own sequence of
        // combo and button.
        gl_workExperiencePanel.setHorizontalGroup(
            gl_workExperiencePanel.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(gl_workExperiencePanel.createSequentialGroup()
                .addContainerGap()
                .addGroup(gl_workExperiencePanel.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addComponent(personnelLabel)
                        .addComponent(budgetSumLabel)
                        .addComponent(budgetLabel)
                        .addComponent(abroadLabel)
                        .addComponent(projectMembersLabel)
                        .addComponent(projectLeadLabel)
                        .addComponent(employeesLabel)
                        .addComponent(leadershipLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(gl_workExperiencePanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(gl_workExperiencePanel.createSequentialGroup()
                                .addGroup(gl_workExperiencePanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(leadershipCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(projectLeadCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(abroadCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(budgetCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(gl_workExperiencePanel.createSequentialGroup()
                                                .addGroup(gl_workExperiencePanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(employeesField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(projectMembersField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                                                        .addGroup(gl_workExperiencePanel.createSequentialGroup()
                                                                .addComponent(budgetSumField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(currencyLabel)))
                                                .addGap(0, 162, Short.MAX_VALUE)))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(gl_workExperiencePanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(gl_workExperiencePanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(leadershipSelectButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(projectLeadSelectButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(budgetSelectButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                                        .addComponent(abroadSelectButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)))
                        .addGroup(gl_workExperiencePanel.createSequentialGroup()
                                .addComponent(personnelCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(personnelSelectButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                )
                .addContainerGap())
        );
        // Each combo row is a TRAILING group that wraps a BASELINE group of label and combo plus
        // the select button, so the texts share a baseline and the button aligns to the bottom.
        // Text-field rows are plain baseline groups. The final container gap prefers 354 px and
        // may grow, leaving space under the last row.
        gl_workExperiencePanel.setVerticalGroup(
            gl_workExperiencePanel.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(gl_workExperiencePanel.createSequentialGroup()
                .addContainerGap()
                .addGroup(gl_workExperiencePanel.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(gl_workExperiencePanel.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(leadershipLabel)
                    .addComponent(leadershipCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                    .addComponent(leadershipSelectButton)
                )
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(gl_workExperiencePanel.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(employeesLabel)
                .addComponent(employeesField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(gl_workExperiencePanel.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(gl_workExperiencePanel.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(projectLeadLabel)
                    .addComponent(projectLeadCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                
                )
                    .addComponent(projectLeadSelectButton)
                )
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(gl_workExperiencePanel.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(projectMembersLabel)
                .addComponent(projectMembersField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(gl_workExperiencePanel.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(gl_workExperiencePanel.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(abroadLabel)
                    .addComponent(abroadCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                    .addComponent(abroadSelectButton)
                )
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(gl_workExperiencePanel.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(gl_workExperiencePanel.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(budgetLabel)
                    .addComponent(budgetCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                    .addComponent(budgetSelectButton)
                )

                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(gl_workExperiencePanel.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(gl_workExperiencePanel.createSequentialGroup()
                        .addGroup(gl_workExperiencePanel.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(budgetSumLabel)
                                .addComponent(budgetSumField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(currencyLabel)
                        )
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(gl_workExperiencePanel.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(personnelLabel)
                                .addComponent(personnelCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                )
                    .addComponent(personnelSelectButton)
                )

                .addContainerGap(354, Short.MAX_VALUE))
        );

        // Titled for the same reason as the work-experience border: the post-init block localizes
        // the title through a TitledBorder cast.
        experienceSectionPanel.setBorder(BorderFactory.createTitledBorder("Erfahrungen"));

        // The post-init block later passes this table to TmTabelle.setTabMod with key 2970 and
        // stores the returned TabellenModell in experienceModel.
        experienceTable.setModel(new DefaultTableModel(
            new Object[][] {
                { null, null, null, null },
                { null, null, null, null },
                { null, null, null, null },
                { null, null, null, null }
            },
            new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }
        ));

        // Rows are fixed at 20 px, the same height set on the education and language tables.
        experienceTable.setRowHeight(20);
        experienceScroll.setViewportView(experienceTable);

        // The add button gets no listener here; ExperienceAddAction is attached in the post-init
        // block. Edit, delete and settings receive a ListButtonListener now, and edit and delete
        // get a second action listener later.
        experienceAddButton.setIcon(new ImageIcon(getClass().getResource("/add 24-24.png")));
        // This tooltip is overwritten in the post-init block with controller.s("hinzufuegen").
        experienceAddButton.setToolTipText("Hinzufügen");

        experienceEditButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png")));
        experienceEditButton.setToolTipText("");
        experienceEditButton.addActionListener(new ListButtonListener(this));

        experienceDeleteButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png")));
        experienceDeleteButton.setToolTipText("");
        experienceDeleteButton.addActionListener(new ListButtonListener(this));

        experienceSettingsButton.setIcon(new ImageIcon(getClass().getResource("/einst24.png")));
        experienceSettingsButton.setToolTipText("");
        experienceSettingsButton.addActionListener(new ListButtonListener(this));

        // Starts as [0]; the post-init block replaces it with the row count of the loaded table.
        experienceCountLabel.setText("[0]");

        // A toolbar row sits above a full-width scroll pane. Add, edit and delete have fixed
        // widths of 33, 31 and 32 px, then a flexible gap with a preferred 132 px absorbs extra
        // width. That gap pushes the count label and the 32 px settings button to the right edge.
        GroupLayout gl_experienceSectionPanel = new GroupLayout(experienceSectionPanel);
        experienceSectionPanel.setLayout(gl_experienceSectionPanel);
        // The experience scroll pane's preferred width is 0, with its minimum tied to that
        // preference, unlike the 296 px used in the other two sections. The section's preferred
        // width therefore comes from the toolbar row.
        gl_experienceSectionPanel.setHorizontalGroup(
            gl_experienceSectionPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(gl_experienceSectionPanel.createSequentialGroup()
                .addContainerGap()
                .addGroup(gl_experienceSectionPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(experienceScroll, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .addGroup(gl_experienceSectionPanel.createSequentialGroup()
                                .addComponent(experienceAddButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(experienceEditButton, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(experienceDeleteButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 132, Short.MAX_VALUE)
                                .addComponent(experienceCountLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(experienceSettingsButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Toolbar buttons are fixed at 33 px high. The count label sits 5 px below the top inside
        // a parallel group created with resizable false, next to the settings button. The scroll
        // pane then prefers 127 px and takes all remaining height.
        gl_experienceSectionPanel.setVerticalGroup(
            gl_experienceSectionPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(gl_experienceSectionPanel.createSequentialGroup()
                .addContainerGap()
                    .addGroup(gl_experienceSectionPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(experienceEditButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                            .addComponent(experienceDeleteButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                            .addComponent(experienceAddButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                            .addGroup(gl_experienceSectionPanel.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addComponent(experienceSettingsButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addGroup(gl_experienceSectionPanel.createSequentialGroup()
                                            .addGap(5, 5, 5)
                                            .addComponent(experienceCountLabel)))
                )
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(experienceScroll, GroupLayout.DEFAULT_SIZE, 127, Short.MAX_VALUE)
                    .addContainerGap()
        )
        );

        // Three rows of equal height, filled in the order the sections are added: experience,
        // education, language. Adding them in another order changes their vertical order.
        sectionsPanel.setLayout(new GridLayout(3, 1));
        sectionsPanel.add(experienceSectionPanel);

        // Titled border, again required by the TitledBorder cast in the post-init block.
        educationSectionPanel.setBorder(BorderFactory.createTitledBorder("Bildung"));

        // Handed with key 2980 to TmTabelle.setTabMod in the post-init block, which returns
        // educationModel.
        educationTable.setModel(new DefaultTableModel(
            new Object[][] {
                { null, null, null, null },
                { null, null, null, null },
                { null, null, null, null },
                { null, null, null, null }
            },
            new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }
        ));

        educationTable.setRowHeight(20);
        educationScroll.setViewportView(educationTable);

        // As in the experience section, the add button's own action is attached in the post-init
        // block, after setTabMod has run for this table.
        educationAddButton.setIcon(new ImageIcon(getClass().getResource("/add 24-24.png")));
        educationAddButton.setToolTipText("Hinzufügen");

        educationEditButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png")));
        educationEditButton.setToolTipText("");
        educationEditButton.addActionListener(new ListButtonListener(this));

        educationDeleteButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png")));
        educationDeleteButton.setToolTipText("");
        educationDeleteButton.addActionListener(new ListButtonListener(this));

        educationCountLabel.setText("[0]");

        educationSettingsButton.setIcon(new ImageIcon(getClass().getResource("/einst24.png")));
        educationSettingsButton.setToolTipText("");
        educationSettingsButton.addActionListener(new ListButtonListener(this));

        // Same toolbar and scroll-pane layout as the experience section, except that the gap
        // before the count label has no fixed 132 px preference and the scroll pane prefers 296 px
        // of width.
        GroupLayout gl_educationSectionPanel = new GroupLayout(educationSectionPanel);
        educationSectionPanel.setLayout(gl_educationSectionPanel);
        gl_educationSectionPanel.setHorizontalGroup(
            gl_educationSectionPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(gl_educationSectionPanel.createSequentialGroup()
                .addContainerGap()
                .addGroup(gl_educationSectionPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(educationScroll, GroupLayout.DEFAULT_SIZE, 296, Short.MAX_VALUE)
                .addGroup(gl_educationSectionPanel.createSequentialGroup()
                                .addComponent(educationAddButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(educationEditButton, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(educationDeleteButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(educationCountLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(educationSettingsButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // The vertical axis mirrors the experience section: a 33 px toolbar, the count label
        // offset by 5 px, then a scroll pane preferring 127 px that grows with its grid cell.
        gl_educationSectionPanel.setVerticalGroup(
            gl_educationSectionPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(gl_educationSectionPanel.createSequentialGroup()
                .addContainerGap()
                .addGroup(gl_educationSectionPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(educationEditButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                .addComponent(educationDeleteButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                .addComponent(educationAddButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                .addGroup(gl_educationSectionPanel.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addComponent(educationSettingsButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(gl_educationSectionPanel.createSequentialGroup()
                                                .addGap(5, 5, 5)
                                                .addComponent(educationCountLabel)))
                )
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(educationScroll, GroupLayout.DEFAULT_SIZE, 127, Short.MAX_VALUE)
                    .addContainerGap()
        )
        );

        sectionsPanel.add(educationSectionPanel);

        // Titled border, localized later through the same TitledBorder cast.
        languageSectionPanel.setBorder(BorderFactory.createTitledBorder("Sprachkenntnisse"));

        // Handed with key 2989 to TmTabelle.setTabMod in the post-init block, which returns
        // languageModel.
        languageTable.setModel(new DefaultTableModel(
            new Object[][] {
                { null, null, null, null },
                { null, null, null, null },
                { null, null, null, null },
                { null, null, null, null }
            },
            new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }
        ));

        languageTable.setRowHeight(20);
        languageScroll.setViewportView(languageTable);

        languageAddButton.setIcon(new ImageIcon(getClass().getResource("/add 24-24.png")));
        languageAddButton.setToolTipText("Hinzufügen");

        languageEditButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png")));
        languageEditButton.setToolTipText("");
        languageEditButton.addActionListener(new ListButtonListener(this));

        languageDeleteButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png")));
        languageDeleteButton.setToolTipText("");
        languageDeleteButton.addActionListener(new ListButtonListener(this));

        languageCountLabel.setText("[0]");

        languageSettingsButton.setIcon(new ImageIcon(getClass().getResource("/einst24.png")));
        languageSettingsButton.setToolTipText("");
        languageSettingsButton.addActionListener(new ListButtonListener(this));

        // Only the language section has a refresh button. Its listener is bound to this panel,
        // like the static languageRefreshButtonActionPerformed below, which reloads languageModel
        // and recounts the rows.
        languageRefreshButton.setIcon(new ImageIcon(getClass().getResource("/refresh_24.png")));
        languageRefreshButton.setToolTipText("");
        languageRefreshButton.addActionListener(new LanguageRefreshListener(this));

        // Laid out like the other two sections, with the refresh button added after delete at 32
        // px wide; the flexible gap before the count label still keeps the count and settings
        // button at the right.
        GroupLayout gl_languageSectionPanel = new GroupLayout(languageSectionPanel);
        languageSectionPanel.setLayout(gl_languageSectionPanel);
        gl_languageSectionPanel.setHorizontalGroup(
            gl_languageSectionPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(gl_languageSectionPanel.createSequentialGroup()
                .addContainerGap()
                .addGroup(gl_languageSectionPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(languageScroll, GroupLayout.DEFAULT_SIZE, 296, Short.MAX_VALUE)
                .addGroup(gl_languageSectionPanel.createSequentialGroup()
                                .addComponent(languageAddButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(languageEditButton, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(languageDeleteButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(languageRefreshButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(languageCountLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(languageSettingsButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // The refresh button joins the toolbar's parallel group at the same 33 px height as the
        // other buttons.
        gl_languageSectionPanel.setVerticalGroup(
            gl_languageSectionPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(gl_languageSectionPanel.createSequentialGroup()
                .addContainerGap()
                .addGroup(gl_languageSectionPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(languageEditButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                .addComponent(languageDeleteButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                .addComponent(languageAddButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                .addGroup(gl_languageSectionPanel.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addComponent(languageSettingsButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(gl_languageSectionPanel.createSequentialGroup()
                                                .addGap(5, 5, 5)
                                                .addComponent(languageCountLabel)))
                                .addComponent(languageRefreshButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                )
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(languageScroll, GroupLayout.DEFAULT_SIZE, 127, Short.MAX_VALUE)
                    .addContainerGap()
        )
        );

        // Third and last grid row.
        sectionsPanel.add(languageSectionPanel);

        // The work-experience block sits on the left at its preferred width, and the section grid
        // to its right takes all spare width.
        GroupLayout gl_ExperiencePanel = new GroupLayout(this);
        this.setLayout(gl_ExperiencePanel);
        gl_ExperiencePanel.setHorizontalGroup(
            gl_ExperiencePanel.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(gl_ExperiencePanel.createSequentialGroup()
                .addContainerGap()
                .addComponent(workExperiencePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(sectionsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically the left block sits between container gaps and may grow. The grid is placed
        // without gaps, prefers 655 px and stretches to the panel's height.
        gl_ExperiencePanel.setVerticalGroup(
            gl_ExperiencePanel.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(gl_ExperiencePanel.createSequentialGroup()
                .addContainerGap()
                .addComponent(workExperiencePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
            .addComponent(sectionsPanel, GroupLayout.DEFAULT_SIZE, 655, Short.MAX_VALUE)
        );

        // <editor-fold defaultstate="collapsed" desc="post init">
        this.controller = controller;
        this.editPanel = editPanel;
        // Must be assigned before the three filters below, which turn this.parentId into their
        // condition string.
        this.parentId = parentId;

        // Title
        panelTitle = this.controller.s("erfahrungen_/_ausbildung");
        ((TitledBorder) workExperiencePanel.getBorder()).setTitle(controller.s("berufserfahrung"));
        // Each label text comes from controller.s with ":" appended in code, so the text for key
        // fuehrungserfahrung is followed by a colon. The currency label instead shows
        // controller.getWaehrungszeichen().
        leadershipLabel.setText(controller.s("fuehrungserfahrung") + ":");
        employeesLabel.setText(controller.s("gefuehrte_mitarbeiter") + ":");
        projectLeadLabel.setText(controller.s("projektleitungserfahrung") + ":");
        projectMembersLabel.setText(controller.s("projektmitarbeiter") + ":");
        abroadLabel.setText(controller.s("auslandserfahrung") + ":");
        budgetLabel.setText(controller.s("budgetverantwortung") + ":");
        budgetSumLabel.setText(controller.s("summe_budget") + ":");
        currencyLabel.setText(controller.getWaehrungszeichen());
        personnelLabel.setText(controller.s("personalverantwortung") + ":");
        // All five select buttons share one tooltip, taken from key auswaehlen....
        leadershipSelectButton.setToolTipText(controller.s("auswaehlen..."));
        projectLeadSelectButton.setToolTipText(controller.s("auswaehlen..."));
        abroadSelectButton.setToolTipText(controller.s("auswaehlen..."));
        budgetSelectButton.setToolTipText(controller.s("auswaehlen..."));
        personnelSelectButton.setToolTipText(controller.s("auswaehlen..."));
        ((TitledBorder) experienceSectionPanel.getBorder()).setTitle(controller.s("erfahrungen"));
        ((TitledBorder) educationSectionPanel.getBorder()).setTitle(controller.s("bildung"));
        ((TitledBorder) languageSectionPanel.getBorder()).setTitle(controller.s("sprachkenntnisse"));

        // Data-combos
        final int DK_JaNein = 2969;
        // DK_JaNein is the databox key the five combos are filled from, and each call passes 0 and
        // 2 as its further arguments. The select dialogs below use the same key, 2969.
        Databox_Combobox.fillComboAusDatabox(controller, leadershipCombo, DK_JaNein, 0, 2);
        // Clears the initial text, so a new record with zeile null starts with empty fields.
        employeesField.setText("");
        Databox_Combobox.fillComboAusDatabox(controller, projectLeadCombo, DK_JaNein, 0, 2);
        projectMembersField.setText("");
        Databox_Combobox.fillComboAusDatabox(controller, abroadCombo, DK_JaNein, 0, 2);
        Databox_Combobox.fillComboAusDatabox(controller, budgetCombo, DK_JaNein, 0, 2);
        budgetSumField.setText("");
        Databox_Combobox.fillComboAusDatabox(controller, personnelCombo, DK_JaNein, 0, 2);

        // With no record, the combos keep whatever fillComboAusDatabox selected and the text
        // fields stay empty. Otherwise positions 37 to 44 are read in the same order that
        // writeToRecord writes them.
        if (zeile != null) {
            // Combo positions are 37, 39, 41, 42 and 44, and text positions are 38, 40 and 43.
            // Changing an index here without the same change in writeToRecord would read one
            // column and write another.
            TmUtils.setComboItem(zeile.get(37), leadershipCombo);
            employeesField.setText(zeile.get(38));
            TmUtils.setComboItem(zeile.get(39), projectLeadCombo);
            projectMembersField.setText(zeile.get(40));
            TmUtils.setComboItem(zeile.get(41), abroadCombo);
            TmUtils.setComboItem(zeile.get(42), budgetCombo);
            budgetSumField.setText(zeile.get(43));
            TmUtils.setComboItem(zeile.get(44), personnelCombo);
        }
        // Listeners are attached only after the combos are filled and the record values are set,
        // so those setup changes cannot reach them. All eight pass 0, the same field number
        // feldeGeaendert tests for.
        TmListeners.initListener(editPanel, leadershipCombo, 0);
        TmListeners.initListener(editPanel, employeesField, 0);
        TmListeners.initListener(editPanel, projectLeadCombo, 0);
        TmListeners.initListener(editPanel, projectMembersField, 0);
        TmListeners.initListener(editPanel, abroadCombo, 0);
        TmListeners.initListener(editPanel, budgetCombo, 0);
        TmListeners.initListener(editPanel, budgetSumField, 0);
        TmListeners.initListener(editPanel, personnelCombo, 0);

        // Tables / TmTabelle.java
        // Experience table
        String experienceAddTooltip = controller.s("hinzufuegen");
        // Each tooltip is kept in a local variable because setBE_und_DoppelClick below receives
        // both the buttons and their texts.
        experienceAddButton.setToolTipText(experienceAddTooltip);
        String experienceDeleteTooltip = controller.s("loeschen");
        experienceDeleteButton.setToolTipText(experienceDeleteTooltip);
        String experienceEditTooltip = controller.s("aendern");
        experienceEditButton.setToolTipText(experienceEditTooltip);
        String experienceSettingsTooltip = controller.s("einstellungen");
        experienceSettingsButton.setToolTipText(experienceSettingsTooltip);
        // The filter gets condition 3 set to the parent key as a string. It has to exist before
        // setTabMod, which builds the model with it.
        experienceFilter = new PanelEinstellungListe_Filter_BenDef(controller);
        experienceFilter.addBedingung(3, "" + this.parentId);
        // Builds the model for key 2970 into experienceTable using the filter and stores it in
        // experienceModel. The row count, the popups and the double-click setup below all use this
        // result, so this call must come first.
        experienceModel = TmTabelle.setTabMod(controller, 2970, 0, experienceTable, experienceFilter);
        // Shows the loaded row count in square brackets, formatted by TmZahl.getZahlToString;
        // three rows give "[" + the formatted 3 + "]".
        if (experienceCountLabel != null) {
            experienceCountLabel.setText("[" + TmZahl.getZahlToString(controller, experienceTable.getRowCount()) + "]");
        }
        // Each action receives the panel, the table and the count label. Edit and delete now carry
        // two listeners each, the ListButtonListener from the build phase and this action, and
        // Swing calls every registered listener on each click.
        experienceAddButton.addActionListener(new ExperienceAddAction(this, experienceTable, experienceCountLabel));
        experienceDeleteButton.addActionListener(new ExperienceDeleteAction(this, experienceTable, experienceCountLabel));
        experienceEditButton.addActionListener(new ExperienceEditAction(this, experienceTable, experienceCountLabel));
        // initEinstPopup is called twice with the same key and model. The first call is bound to
        // the settings button; the second has no button, and its result goes to
        // setBE_und_DoppelClick together with the four buttons and their tooltips.
        TmTabelle.initEinstPopup(controller, experienceSettingsButton, 2970, 0, experienceModel, experienceTable);
        TmTabelle.setBE_und_DoppelClick(experienceTable,
                TmTabelle.initEinstPopup(controller, null, 2970, 0, experienceModel, experienceTable),
                experienceAddButton, experienceAddTooltip, experienceDeleteButton, experienceDeleteTooltip,
                experienceEditButton, experienceEditTooltip, experienceSettingsButton, experienceSettingsTooltip);

        // Education table
        String educationAddTooltip = controller.s("hinzufuegen");
        educationAddButton.setToolTipText(educationAddTooltip);
        String educationDeleteTooltip = controller.s("loeschen");
        educationDeleteButton.setToolTipText(educationDeleteTooltip);
        String educationEditTooltip = controller.s("aendern");
        educationEditButton.setToolTipText(educationEditTooltip);
        String educationSettingsTooltip = controller.s("einstellungen");
        educationSettingsButton.setToolTipText(educationSettingsTooltip);
        // Same sequence as the experience table, filtered by the same parent condition.
        educationFilter = new PanelEinstellungListe_Filter_BenDef(controller);
        educationFilter.addBedingung(3, "" + this.parentId);
        // The education table uses key 2980; the count label and listeners below must follow this
        // call.
        educationModel = TmTabelle.setTabMod(controller, 2980, 0, educationTable, educationFilter);
        if (educationCountLabel != null) {
            educationCountLabel.setText("[" + TmZahl.getZahlToString(controller, educationTable.getRowCount()) + "]");
        }
        educationAddButton.addActionListener(new EducationAddAction(this, educationTable, educationCountLabel));
        educationDeleteButton.addActionListener(new EducationDeleteAction(this, educationTable, educationCountLabel));
        educationEditButton.addActionListener(new EducationEditAction(this, educationTable, educationCountLabel));
        TmTabelle.initEinstPopup(controller, educationSettingsButton, 2980, 0, educationModel, educationTable);
        TmTabelle.setBE_und_DoppelClick(educationTable,
                TmTabelle.initEinstPopup(controller, null, 2980, 0, educationModel, educationTable),
                educationAddButton, educationAddTooltip, educationDeleteButton, educationDeleteTooltip,
                educationEditButton, educationEditTooltip, educationSettingsButton, educationSettingsTooltip);

        // Language table
        String languageAddTooltip = controller.s("hinzufuegen");
        languageAddButton.setToolTipText(languageAddTooltip);
        String languageDeleteTooltip = controller.s("loeschen");
        languageDeleteButton.setToolTipText(languageDeleteTooltip);
        String languageEditTooltip = controller.s("aendern");
        languageEditButton.setToolTipText(languageEditTooltip);
        String languageSettingsTooltip = controller.s("einstellungen");
        languageSettingsButton.setToolTipText(languageSettingsTooltip);
        // Same sequence again for the language table, with the parent condition on index 3.
        languageFilter = new PanelEinstellungListe_Filter_BenDef(controller);
        languageFilter.addBedingung(3, "" + this.parentId);
        // The language table uses key 2989. The model stored here is the one
        // languageRefreshButtonActionPerformed later reloads.
        languageModel = TmTabelle.setTabMod(controller, 2989, 0, languageTable, languageFilter);
        if (languageCountLabel != null) {
            languageCountLabel.setText("[" + TmZahl.getZahlToString(controller, languageTable.getRowCount()) + "]");
        }
        languageAddButton.addActionListener(new LanguageAddAction(this, languageTable, languageCountLabel));
        languageDeleteButton.addActionListener(new LanguageDeleteAction(this, languageTable, languageCountLabel));
        languageEditButton.addActionListener(new LanguageEditAction(this, languageTable, languageCountLabel));
        TmTabelle.initEinstPopup(controller, languageSettingsButton, 2989, 0, languageModel, languageTable);
        TmTabelle.setBE_und_DoppelClick(languageTable,
                TmTabelle.initEinstPopup(controller, null, 2989, 0, languageModel, languageTable),
                languageAddButton, languageAddTooltip, languageDeleteButton, languageDeleteTooltip,
                languageEditButton, languageEditTooltip, languageSettingsButton, languageSettingsTooltip);

        // Final statement of the constructor; anything added after it runs with initialised
        // already true.
        initialised = true;
        // </editor-fold>
    }

    // <editor-fold defaultstate="collapsed" desc="Methods">
    public final void writeToRecord(DataboxZeile zeile) {
        // Copies the current values into the positions the constructor reads: combos through
        // TmUtils.getComboValue at 37, 39, 41, 42 and 44, and raw text at 38, 40 and 43. The three
        // tables are not written here. Text is stored as typed, without trimming or number
        // parsing.
        zeile.set(37, TmUtils.getComboValue(leadershipCombo));
        zeile.set(38, employeesField.getText());
        zeile.set(39, TmUtils.getComboValue(projectLeadCombo));
        zeile.set(40, projectMembersField.getText());
        zeile.set(41, TmUtils.getComboValue(abroadCombo));
        zeile.set(42, TmUtils.getComboValue(budgetCombo));
        zeile.set(43, budgetSumField.getText());
        zeile.set(44, TmUtils.getComboValue(personnelCombo));
    }

    public final boolean checkInput() {
        // Creates a new FehlerMeldungController for the controller and asks istFehlerhaft. On an
        // error it shows the message and returns false; otherwise it returns true.
        FehlerMeldungController fmc = new FehlerMeldungController(controller);
        if (fmc.istFehlerhaft()) {
            fmc.showFehlermeldung();
            return false;
        }
        return true;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Listeners">
    public final boolean isFormInitialisiert() {
        // True only after the constructor's final statement has run.
        return initialised;
    }

    public final void feldeGeaendert(int feld) {
        // Only field number 0, which all eight registered listeners pass, triggers checkInput; any
        // other number is ignored. An error message is shown inside checkInput itself.
        if (feld == 0) {
            if (!checkInput()) {
                return;
            }
        }
    }

    /*
     * Spezielle Listener
     * ##################
     *
     * für Tabellen muss der zugriff auf die Tabellen über
     * einen Getter erfolgen.
     */
    // <editor-fold defaultstate="collapsed" desc="Spezielle Getter Methoden">
    final String getLeadershipValue() {
        // Uses the same TmUtils.getComboValue call as writeToRecord, so both report the same value
        // for the leadership combo.
        return TmUtils.getComboValue(leadershipCombo);
    }

    /**
     * Returns the text as typed, the same value writeToRecord stores at position 38.
     */
    final String getEmployeesText() {
        return employeesField.getText();
    }

    final String getProjectLeadValue() {
        return TmUtils.getComboValue(projectLeadCombo);
    }

    final String getProjectMembersText() {
        return projectMembersField.getText();
    }

    final String getAbroadValue() {
        return TmUtils.getComboValue(abroadCombo);
    }

    final String getBudgetValue() {
        return TmUtils.getComboValue(budgetCombo);
    }

    /**
     * Returns the raw budget sum text, unparsed, matching what writeToRecord stores at position
     * 43.
     */
    final String getBudgetSumText() {
        return budgetSumField.getText();
    }

    final String getPersonnelValue() {
        return TmUtils.getComboValue(personnelCombo);
    }

    /**
     * Returns the live JTable field itself, so callers act directly on the displayed table.
     */
    final JTable getExperienceTable() {
        return experienceTable;
    }

    final JTable getEducationTable() {
        return educationTable;
    }

    final JTable getLanguageTable() {
        return languageTable;
    }
    // </editor-fold>

    // Each select button opens the dictionary dialog of the combo list, with its own callback
    static void leadershipSelectButtonActionPerformed(ExperiencePanel panel, ActionEvent event) {
        // Builds a dictionary detail for key 2969 titled with the text for key dauer, hides its
        // detail pane and sizes the dialog to 550 by 600 px. The config is changed before the
        // detail is wrapped in a PE_TAB and passed to the dialog. A LeadershipComboListener bound
        // to the panel is the dialog's callback.
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(panel.controller, panel.controller.s("dauer"),
                2969, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller,
                new PE_TAB(panel.controller, detail, null), new LeadershipComboListener(panel));
        dialog.setVisible(true);
    }

    static void projectLeadSelectButtonActionPerformed(ExperiencePanel panel, ActionEvent event) {
        // Same steps as the leadership handler; only the callback differs, here a
        // ProjectLeadComboListener.
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(panel.controller, panel.controller.s("dauer"),
                2969, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller,
                new PE_TAB(panel.controller, detail, null), new ProjectLeadComboListener(panel));
        dialog.setVisible(true);
    }

    static void budgetSelectButtonActionPerformed(ExperiencePanel panel, ActionEvent event) {
        // Same steps again, with a BudgetComboListener as the callback.
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(panel.controller, panel.controller.s("dauer"),
                2969, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller,
                new PE_TAB(panel.controller, detail, null), new BudgetComboListener(panel));
        dialog.setVisible(true);
    }

    static void personnelSelectButtonActionPerformed(ExperiencePanel panel, ActionEvent event) {
        // Same steps again, with a PersonnelComboListener as the callback.
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(panel.controller, panel.controller.s("dauer"),
                2969, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller,
                new PE_TAB(panel.controller, detail, null), new PersonnelComboListener(panel));
        dialog.setVisible(true);
    }

    static void abroadSelectButtonActionPerformed(ExperiencePanel panel, ActionEvent event) {
        // Same steps again, with an AbroadComboListener as the callback.
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(panel.controller, panel.controller.s("dauer"),
                2969, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller,
                new PE_TAB(panel.controller, detail, null), new AbroadComboListener(panel));
        dialog.setVisible(true);
    }

    static void languageRefreshButtonActionPerformed(ExperiencePanel panel, ActionEvent event) {
        // Reloads languageModel into languageTable with null as the second argument. It then
        // rebuilds the bracketed count from the table's new row count, so the label matches the
        // reloaded rows.
        TmTabelle.refreshTabelle(panel.languageModel, null, panel.languageTable);
        panel.languageCountLabel.setText("[" + TmZahl.getZahlToString(panel.controller, panel.languageTable.getRowCount()) + "]");
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Attributliste">
    private JPanel workExperiencePanel;
    private JLabel leadershipLabel;
    private JLabel projectLeadLabel;
    private JLabel abroadLabel;
    private JLabel budgetLabel;
    private JLabel personnelLabel;
    private JLabel employeesLabel;
    private JLabel projectMembersLabel;
    private JLabel budgetSumLabel;
    private JLabel currencyLabel;
    /**
     * These combos are package-visible and raw-typed, so other classes in this package can read
     * them directly. The panel's own getters go through TmUtils.getComboValue instead.
     */
    JComboBox leadershipCombo;
    JComboBox projectLeadCombo;
    JComboBox abroadCombo;
    JComboBox budgetCombo;
    JComboBox personnelCombo;
    private JButton leadershipSelectButton;
    private JButton projectLeadSelectButton;
    private JButton abroadSelectButton;
    private JButton budgetSelectButton;
    private JButton personnelSelectButton;

    private JTextField employeesField;
    private JTextField projectMembersField;
    private JTextField budgetSumField;

    private JPanel sectionsPanel;
    private JPanel experienceSectionPanel;
    private JButton experienceAddButton;
    private JButton experienceEditButton;
    private JButton experienceDeleteButton;
    private JButton experienceSettingsButton;
    private JLabel experienceCountLabel;
    private JScrollPane experienceScroll;
    /**
     * Package-visible like the other two tables; getExperienceTable returns this same instance.
     */
    JTable experienceTable;

    private JPanel educationSectionPanel;
    private JButton educationAddButton;
    private JButton educationEditButton;
    private JButton educationDeleteButton;
    private JButton educationSettingsButton;
    private JLabel educationCountLabel;
    private JScrollPane educationScroll;
    JTable educationTable;

    private JPanel languageSectionPanel;
    private JButton languageAddButton;
    private JButton languageEditButton;
    private JButton languageDeleteButton;
    private JButton languageRefreshButton;
    private JButton languageSettingsButton;
    /**
     * Package-visible, unlike the other two count labels. The static refresh handler rewrites it
     * after reloading the language table.
     */
    JLabel languageCountLabel;
    private JScrollPane languageScroll;
    JTable languageTable;
    // </editor-fold>
}
