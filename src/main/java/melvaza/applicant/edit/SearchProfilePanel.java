/*
 * Builds a Swing panel for editing a search profile. It has two titled sections side by side: the
 * desired position and the current or last position. The constructor first creates and lays out
 * every component. It then overwrites the placeholder texts with values from controller.s, fills
 * the three combo boxes, clears the text fields and registers each editable component with
 * editPanel. If a record is given, it copies columns 24 to 36 of that DataboxZeile into the
 * fields. writeFields copies the same 13 columns back, so the two column mappings must stay in
 * step. The folder buttons open a dictionary dialog that is handed a refresh listener bound to
 * this panel.
 */
package melvaza.applicant.edit;

import java.awt.Dimension;

import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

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
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTextArea;
import tmtemplate.tmUtils.TmUtils;

/**
 * The two interfaces are why the validation, initialisation, change and cursor methods further
 * down exist, even though some have empty bodies.
 */
public final class SearchProfilePanel extends javax.swing.JPanel
    implements InterfaceWaitCursor, TmListenersInterface
{
    /**
     * The edit panel that every input component is registered with through
     * TmListeners.initListener. It is assigned once, only after the whole layout has been built.
     */
    private final InterfacePanel_Edit editPanel;
    /**
     * Static, so it is shared by every instance. Each constructor call overwrites it, and the
     * value from the most recently built panel is the one all readers see.
     */
    public static String profileTitle;
    /**
     * Stays false for the whole constructor and is set to true only as its last step.
     * isFormInitialisiert therefore reports false for any call made while the fields are still
     * being blanked or loaded.
     */
    boolean formInitialized = false;
    /**
     * Assigned only at the start of the localisation block. The button listeners read it through
     * SearchProfilePanel.this, which works because a click can only happen after construction has
     * finished.
     */
    Controller controller;

    /**
     * The order is fixed: create the components, lay them out, assign the fields, localise the
     * texts, fill the combos, blank the fields, register the listeners, load zeile and finally set
     * formInitialized. zeile may be null for a new record; nummer is not read here.
     */
    public SearchProfilePanel(Controller controller, InterfacePanel_Edit editPanel, DataboxZeile zeile, int nummer)
    {
        new javax.swing.ButtonGroup();
        // Every component is created before any layout or text call, because the GroupLayout
        // definitions below refer to all of them at once.
        contentPanel = new javax.swing.JPanel();
        profilesPanel = new javax.swing.JPanel();
        desiredPositionWrapper = new javax.swing.JPanel();
        desiredPositionPanel = new javax.swing.JPanel();
        careerLevelLabel = new javax.swing.JLabel();
        salaryExpectationLabel = new javax.swing.JLabel();
        locationLabel = new javax.swing.JLabel();
        salaryMinField = new javax.swing.JTextField();
        locationField = new javax.swing.JTextField();
        radiusLabel = new javax.swing.JLabel();
        countryLabel = new javax.swing.JLabel();
        radiusField = new javax.swing.JTextField();
        landComboBox = new javax.swing.JComboBox();
        landButton = new javax.swing.JButton();
        commentLabel = new javax.swing.JLabel();
        careerLevelComboBox = new javax.swing.JComboBox();
        careerLevelButton = new javax.swing.JButton();
        separatorLabel = new javax.swing.JLabel();
        salaryMaxField = new javax.swing.JTextField();
        kmLabel = new javax.swing.JLabel();
        commentScrollPane = new javax.swing.JScrollPane();
        commentArea = new javax.swing.JTextArea();
        currentPositionWrapper = new javax.swing.JPanel();
        currentPositionPanel = new javax.swing.JPanel();
        currentCareerLevelLabel = new javax.swing.JLabel();
        currentSalaryLabel = new javax.swing.JLabel();
        currentLocationLabel = new javax.swing.JLabel();
        currentSalaryField = new javax.swing.JTextField();
        currentLocationField = new javax.swing.JTextField();
        employerLabel = new javax.swing.JLabel();
        positionLabel = new javax.swing.JLabel();
        employerField = new javax.swing.JTextField();
        currentCommentLabel = new javax.swing.JLabel();
        currentCareerLevelComboBox = new javax.swing.JComboBox();
        currentCareerLevelButton = new javax.swing.JButton();
        currentCommentScrollPane = new javax.swing.JScrollPane();
        currentCommentArea = new javax.swing.JTextArea();
        positionField = new javax.swing.JTextField();
        spacerPanel = new javax.swing.JPanel();

        // A one-row, two-column grid gives both children equal width. profilesPanel is added first
        // and so takes the left half; spacerPanel takes the right half.
        contentPanel.setLayout(new java.awt.GridLayout(1, 2));

        // The same split again: desiredPositionWrapper is added first (left cell) and
        // currentPositionWrapper second (right cell).
        profilesPanel.setLayout(new java.awt.GridLayout(1, 2));

        // This must stay a titled border. The constructor later casts getBorder() to TitledBorder
        // to replace the title, and any other border type would make that cast throw.
        desiredPositionPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Gesuchte Position"));

        // The literal label texts set here are only placeholders. The localisation block further
        // down replaces every one of them.
        careerLevelLabel.setText("Karrierlevel:");

        salaryExpectationLabel.setText("Gehaltsvorstellung:");

        locationLabel.setText("Ort:");

        // Placeholder text from the form layout. It is cleared to an empty string after the combos
        // are filled, so a new record starts with a blank field.
        salaryMinField.setText("jTextField4");

        locationField.setText("jTextField5");

        radiusLabel.setText("Umkreis:");

        countryLabel.setText("Land:");

        radiusField.setText("jTextField6");

        // Placeholder entries. The combo is refilled with Databox_Combobox.fillComboAusDatabox
        // further down, using the same identifier 10014 that the landButton dialog uses.
        landComboBox.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        // The icon is looked up at an absolute classpath path. If the resource is missing,
        // getResource returns null, the ImageIcon constructor fails and so does the construction
        // of the whole panel.
        landButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
        // Opens a dictionary dialog for the same list the country combo is filled from (10014).
        // The LandComboRefreshListener receives this panel so it can act on it after the dialog.
        landButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DialogEinstellungenDict d;
                PE_TAB_Dict_Combo_Detail detail;
                // Inside the anonymous class, the bare controller refers to the constructor
                // parameter, while the first argument reads the field. Both hold the same object
                // once the field has been assigned.
                detail = new PE_TAB_Dict_Combo_Detail(SearchProfilePanel.this.controller, 
                controller.s("land"), 10014, 0,
                    null);
                PanelEinstellungListeConfig config = detail.getConfig();
                // Hides the detail area and fixes the dialog size at 550 by 600 pixels before the
                // dialog is created, so the settings are in place when it is built and shown.
                config.setPanelDetailHide(true);
                config.setDialogSize(new Dimension(550, 600));
                d = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null),
                    new LandComboRefreshListener(SearchProfilePanel.this));
                d.setVisible(true);
            }
        });

        commentLabel.setText("Kommentar:");

        careerLevelComboBox.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        careerLevelButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
        // Same dialog setup as the country button, but for identifier 2968, which is the value the
        // desired career-level combo is filled with. Its refresh listener is bound to this panel.
        careerLevelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DialogEinstellungenDict d;
                PE_TAB_Dict_Combo_Detail detail;
                detail = new PE_TAB_Dict_Combo_Detail(SearchProfilePanel.this.controller, 
                controller.s("karrierelevel"), 2968, 0,
                    null);
                PanelEinstellungListeConfig config = detail.getConfig();
                config.setPanelDetailHide(true);
                config.setDialogSize(new Dimension(550, 600));
                d = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null),
                    new CareerLevelComboRefreshListener(SearchProfilePanel.this));
                d.setVisible(true);
            }
        });

        // Shown between the minimum and maximum salary fields. The two values stay in separate
        // fields and columns and are only joined by getSalaryExpectation.
        separatorLabel.setText("-");

        salaryMaxField.setText("jTextField1");

        kmLabel.setText("km");

        // One row and 20 columns only set the preferred size; the scroll pane and layout decide
        // the real size. Wrapping at word boundaries avoids horizontal scrolling, and the
        // text-field font makes the area match the neighbouring fields.
        commentArea.setColumns(20);
        commentArea.setFont(UIManager.getFont("TextField.font"));
        commentArea.setLineWrap(true);
        commentArea.setRows(1);
        commentArea.setWrapStyleWord(true);
        commentScrollPane.setViewportView(commentArea);

        // Horizontally there are two columns. The labels are right-aligned in the first; the
        // second holds the inputs. Salary and radius fields are fixed at 90 pixels, each folder
        // button at 28 pixels, and the combos and comment pane take the rest of the width.
        javax.swing.GroupLayout desiredPositionPanelLayout = new javax.swing.GroupLayout(desiredPositionPanel);
        desiredPositionPanel.setLayout(desiredPositionPanelLayout);
        desiredPositionPanelLayout.setHorizontalGroup(
            desiredPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(desiredPositionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(desiredPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(commentLabel)
                    .addComponent(countryLabel)
                    .addComponent(radiusLabel)
                    .addComponent(locationLabel)
                    .addComponent(salaryExpectationLabel)
                    .addComponent(careerLevelLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(desiredPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(desiredPositionPanelLayout.createSequentialGroup()
                        .addGroup(desiredPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(desiredPositionPanelLayout.createSequentialGroup()
                                .addComponent(radiusField, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(kmLabel))
                            .addGroup(desiredPositionPanelLayout.createSequentialGroup()
                                .addComponent(salaryMinField, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(separatorLabel)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(salaryMaxField, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(desiredPositionPanelLayout.createSequentialGroup()
                        .addComponent(careerLevelComboBox, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(careerLevelButton, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(locationField)
                    .addGroup(desiredPositionPanelLayout.createSequentialGroup()
                        .addComponent(landComboBox, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(landButton, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(commentScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 280, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Each row aligns its label and input on a shared baseline. The comment pane starts at 206
        // pixels high and absorbs any extra vertical space, while the comment label is kept at the
        // top of that row by a zero-to-max gap.
        desiredPositionPanelLayout.setVerticalGroup(
            desiredPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(desiredPositionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(desiredPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(desiredPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(careerLevelLabel)
                        .addComponent(careerLevelComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(careerLevelButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(desiredPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(salaryExpectationLabel)
                    .addComponent(salaryMinField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(separatorLabel)
                    .addComponent(salaryMaxField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(desiredPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(locationLabel)
                    .addComponent(locationField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(desiredPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(radiusLabel)
                    .addComponent(radiusField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kmLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(desiredPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(desiredPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(landComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(countryLabel))
                    .addComponent(landButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(desiredPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(desiredPositionPanelLayout.createSequentialGroup()
                        .addComponent(commentLabel)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(commentScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 206, Short.MAX_VALUE))
                .addContainerGap())
        );

        // The wrapper adds a container gap on the left and top only. The titled panel fills the
        // remaining width.
        javax.swing.GroupLayout desiredPositionWrapperLayout = new javax.swing.GroupLayout(desiredPositionWrapper);
        desiredPositionWrapper.setLayout(desiredPositionWrapperLayout);
        desiredPositionWrapperLayout.setHorizontalGroup(
            desiredPositionWrapperLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(desiredPositionWrapperLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(desiredPositionPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The titled panel is fixed at its preferred height. The trailing gap of at least 58
        // pixels grows with the window, so the section stays pinned to the top instead of
        // stretching.
        desiredPositionWrapperLayout.setVerticalGroup(
            desiredPositionWrapperLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(desiredPositionWrapperLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(desiredPositionPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(58, Short.MAX_VALUE))
        );

        // The desired-position section goes into the first, left cell of the one-by-two grid.
        profilesPanel.add(desiredPositionWrapper);

        // Like the desired-position border, this must remain a TitledBorder, because its title is
        // replaced through the same cast in the localisation block.
        currentPositionPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Aktuelle/letzte Position"));

        currentCareerLevelLabel.setText("Karrierlevel:");

        currentSalaryLabel.setText("Aktuelles Gehalt:");

        currentLocationLabel.setText("Ort:");

        employerLabel.setText("Arbeitgeber:");

        positionLabel.setText("Position:");

        currentCommentLabel.setText("Kommentar:");

        // Placeholder entries. This combo is refilled later from 2968, the same identifier as the
        // desired career-level combo, so both offer the same choices.
        currentCareerLevelComboBox.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        currentCareerLevelButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
        // Opens the same career-level dictionary dialog as careerLevelButton. The difference is
        // the CurrentCareerLevelComboRefreshListener, which is tied to the current-position combo
        // instead.
        currentCareerLevelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DialogEinstellungenDict d;
                PE_TAB_Dict_Combo_Detail detail;
                detail = new PE_TAB_Dict_Combo_Detail(SearchProfilePanel.this.controller, 
                controller.s("karrierelevel"), 2968, 0,
                    null);
                PanelEinstellungListeConfig config = detail.getConfig();
                config.setPanelDetailHide(true);
                config.setDialogSize(new Dimension(550, 600));
                d = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null),
                    new CurrentCareerLevelComboRefreshListener(SearchProfilePanel.this));
                d.setVisible(true);
            }
        });

        // Configured exactly like commentArea, so both comment fields wrap, size and render the
        // same way.
        currentCommentArea.setColumns(20);
        currentCommentArea.setFont(UIManager.getFont("TextField.font"));
        currentCommentArea.setLineWrap(true);
        currentCommentArea.setRows(1);
        currentCommentArea.setWrapStyleWord(true);
        currentCommentScrollPane.setViewportView(currentCommentArea);

        // Placeholder text that is cleared later in the constructor, like the other text fields.
        positionField.setText("jTextField3");

        // Same two-column scheme as the desired section. Only currentSalaryField has a fixed
        // 90-pixel width; the other inputs stretch, and the comment pane starts at 293 pixels
        // wide.
        javax.swing.GroupLayout currentPositionPanelLayout = new javax.swing.GroupLayout(currentPositionPanel);
        currentPositionPanel.setLayout(currentPositionPanelLayout);
        currentPositionPanelLayout.setHorizontalGroup(
            currentPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(currentPositionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(currentPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(currentCommentLabel)
                    .addComponent(positionLabel)
                    .addComponent(employerLabel)
                    .addComponent(currentLocationLabel)
                    .addComponent(currentSalaryLabel)
                    .addComponent(currentCareerLevelLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(currentPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(currentPositionPanelLayout.createSequentialGroup()
                        .addComponent(currentCareerLevelComboBox, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(currentCareerLevelButton, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(currentLocationField)
                    .addComponent(currentCommentScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 293, Short.MAX_VALUE)
                    .addComponent(employerField)
                    .addGroup(currentPositionPanelLayout.createSequentialGroup()
                        .addComponent(currentSalaryField, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(positionField))
                .addContainerGap())
        );
        // Rows are separated by preferred gaps, except for a fixed 10-pixel gap between the
        // employer and position rows. The comment pane starts at 206 pixels high, the same as in
        // the desired section.
        currentPositionPanelLayout.setVerticalGroup(
            currentPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(currentPositionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(currentPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(currentPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(currentCareerLevelLabel)
                        .addComponent(currentCareerLevelComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(currentCareerLevelButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(currentPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(currentSalaryLabel)
                    .addComponent(currentSalaryField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(currentPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(currentLocationLabel)
                    .addComponent(currentLocationField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(currentPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(employerLabel)
                    .addComponent(employerField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10)
                .addGroup(currentPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(positionLabel)
                    .addComponent(positionField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(currentPositionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(currentPositionPanelLayout.createSequentialGroup()
                        .addComponent(currentCommentLabel)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(currentCommentScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 206, Short.MAX_VALUE))
                .addContainerGap())
        );

        // Mirrors desiredPositionWrapper: a left and top gap, the panel at preferred height, and a
        // growable gap of at least 58 pixels below it.
        javax.swing.GroupLayout currentPositionWrapperLayout = new javax.swing.GroupLayout(currentPositionWrapper);
        currentPositionWrapper.setLayout(currentPositionWrapperLayout);
        currentPositionWrapperLayout.setHorizontalGroup(
            currentPositionWrapperLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(currentPositionWrapperLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(currentPositionPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        currentPositionWrapperLayout.setVerticalGroup(
            currentPositionWrapperLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(currentPositionWrapperLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(currentPositionPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(58, Short.MAX_VALUE))
        );

        // The current-position section goes into the second, right cell of profilesPanel.
        profilesPanel.add(currentPositionWrapper);

        // Both profile sections together take only the left half of contentPanel.
        contentPanel.add(profilesPanel);

        // An empty panel that fills the right half of contentPanel. Its gaps ask for 898 by 479
        // pixels but can shrink to zero or grow without limit.
        javax.swing.GroupLayout spacerPanelLayout = new javax.swing.GroupLayout(spacerPanel);
        spacerPanel.setLayout(spacerPanelLayout);
        spacerPanelLayout.setHorizontalGroup(
            spacerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 898, Short.MAX_VALUE)
        );
        spacerPanelLayout.setVerticalGroup(
            spacerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 479, Short.MAX_VALUE)
        );

        contentPanel.add(spacerPanel);

        // contentPanel fills this panel completely in both directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(contentPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(contentPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // The field is set only here, after the layout is built. Any code in this class that reads
        // the field before this line would get null.
        this.controller = controller;
        this.editPanel = editPanel;
        // Every instance rewrites the shared static title. The following cast is safe only because
        // desiredPositionPanel was given a titled border.
        profileTitle = this.controller.s("suchprofil");
        ((TitledBorder)desiredPositionPanel.getBorder()).setTitle(
            controller.s("gesuchte_position"));
        // The labels get a trailing colon added to the value from controller.s. kmLabel is the
        // exception and is used without one.
        careerLevelLabel.setText(
            controller.s("karrierelevel")+":");
        salaryExpectationLabel.setText(
            controller.s("gehaltsvorstellung")+":");
        locationLabel.setText(
            controller.s("ort")+":");
        radiusLabel.setText(
            controller.s("umkreis")+":");
        kmLabel.setText(
            controller.s("km"));
        countryLabel.setText(
            controller.s("land")+":");
        commentLabel.setText(
            controller.s("kommentar")+":");
        // The three folder buttons share one tooltip key.
        careerLevelButton.setToolTipText(
            controller.s("auswaehlen..."));
        landButton.setToolTipText(
            controller.s("auswaehlen..."));
        currentCareerLevelButton.setToolTipText(
            controller.s("auswaehlen..."));
        ((TitledBorder)currentPositionPanel.getBorder()).setTitle(
            controller.s("aktuelle/letzte_position"));
        // The current-position labels reuse the keys of the desired section for career level,
        // location and comment, so the matching labels on both sides show the same text.
        currentCareerLevelLabel.setText(
            controller.s("karrierelevel")+":");
        currentSalaryLabel.setText(
            controller.s("aktuelles_gehalt")+":");
        currentLocationLabel.setText(
            controller.s("ort")+":");
        employerLabel.setText(
            controller.s("arbeitgeber")+":");
        positionLabel.setText(
            controller.s("position")+":");
        currentCommentLabel.setText(
            controller.s("kommentar")+":");
        // Fills the combo with the same 2968 that the careerLevelButton dialog uses. If one value
        // is changed without the other, the dialog and the combo no longer refer to the same data.
        Databox_Combobox.fillComboAusDatabox(controller, careerLevelComboBox,
                2968, 0, 2);
        // The text fields are blanked after the placeholders were set. A new record (zeile null)
        // starts empty, and an existing one is filled from zeile further down.
        salaryMinField.setText("");
        salaryMaxField.setText("");
        locationField.setText("");
        radiusField.setText("");
        Databox_Combobox.fillComboAusDatabox(controller, landComboBox,
                10014, 0, 2);
        commentArea.setText("");
        TmTextArea.turnOffTabs(commentArea);
        Databox_Combobox.fillComboAusDatabox(controller, currentCareerLevelComboBox,
                2968, 0, 2);
        currentSalaryField.setText("");
        currentLocationField.setText("");
        employerField.setText("");
        positionField.setText("");
        currentCommentArea.setText("");
        TmTextArea.turnOffTabs(currentCommentArea);

        /** LISTENER EINBINDEN. */
        TmListeners.initListener(this.editPanel, careerLevelComboBox, 
                0);
        // All 13 editable components are registered, each with argument 0; labels, buttons and
        // panels are not. A new input field needs a registration here as well as entries in the
        // load block and in writeFields.
        TmListeners.initListener(this.editPanel, salaryMinField, 0);
        TmListeners.initListener(this.editPanel, salaryMaxField, 0);
        TmListeners.initListener(this.editPanel, locationField, 0);
        TmListeners.initListener(this.editPanel, radiusField, 0);
        TmListeners.initListener(this.editPanel, landComboBox, 0);
        TmListeners.initListener(this.editPanel, commentArea, 0);
        TmListeners.initListener(this.editPanel, currentCareerLevelComboBox, 0);
        TmListeners.initListener(this.editPanel, currentSalaryField, 0);
        TmListeners.initListener(this.editPanel, currentLocationField, 0);
        TmListeners.initListener(this.editPanel, employerField, 0);
        TmListeners.initListener(this.editPanel, positionField, 0);
        TmListeners.initListener(this.editPanel, currentCommentArea, 0);

        // Wenn vorhandener Datensatz bearbeitet wird, Werte auf Form schreiben.
        if (zeile != null)
            zeile.getId();
        // Maps columns 24 to 36 to the fields, in the same order writeFields writes them back. For
        // example, column 25 is read into salaryMinField and written from it again. With a null
        // zeile, every field keeps the blank value set above.
        if (zeile != null) {
            // Combo selection goes through TmUtils.setComboItem with the stored column value,
            // while text fields receive the raw text.
            TmUtils.setComboItem(zeile.get(24), careerLevelComboBox);
            salaryMinField.setText(zeile.get(25));
            salaryMaxField.setText(zeile.get(26));
            locationField.setText(zeile.get(27));
            radiusField.setText(zeile.get(28));
            TmUtils.setComboItem(zeile.get(29), landComboBox);
            commentArea.setText(zeile.get(30));
            TmUtils.setComboItem(zeile.get(31), currentCareerLevelComboBox);
            currentSalaryField.setText(zeile.get(32));
            currentLocationField.setText(zeile.get(33));
            employerField.setText(zeile.get(34));
            positionField.setText(zeile.get(35));
            currentCommentArea.setText(zeile.get(36));
        }

        // Only now, after all fields are filled, does isFormInitialisiert start returning true.
        formInitialized = true;
        
    }

    /**
     * zeile must not be null, because it is dereferenced directly. The 13 values go into columns
     * 24 to 36, mirroring the constructor's load block. Text is copied without validation, and the
     * minimum and maximum salary are stored separately in 25 and 26 rather than joined.
     */
    public final void writeFields(DataboxZeile zeile)
    {
        zeile.set(24, 
            TmUtils.getComboValue(careerLevelComboBox));
        zeile.set(25, 
            salaryMinField.getText());
        zeile.set(26, 
            salaryMaxField.getText());
        zeile.set(27, 
            locationField.getText());
        zeile.set(28, 
            radiusField.getText());
        zeile.set(29, 
            TmUtils.getComboValue(landComboBox));
        zeile.set(30, 
            commentArea.getText());
        zeile.set(31, 
            TmUtils.getComboValue(currentCareerLevelComboBox));
        zeile.set(32, 
            currentSalaryField.getText());
        zeile.set(33, 
            currentLocationField.getText());
        zeile.set(34, 
            employerField.getText());
        zeile.set(35, 
            positionField.getText());
        zeile.set(36, 
            currentCommentArea.getText());
    }

    /**
     * Testen, ob alle Eingaben vollständig und korrekt sind. Sollte bei Fehlern
     * eine Fehlermeldung ausgeben und false zurückgeben. 
     * @return, ob die Eingaben korrekt sind
     */
    public final boolean isInputValid()
    {
        // The check is left entirely to a new FehlerMeldungController built from controller. If
        // istFehlerhaft returns true, its message is shown and false is returned; otherwise the
        // input counts as valid.
        FehlerMeldungController fm = new FehlerMeldungController(controller);
        if (fm.istFehlerhaft()) // Fehler vorhanden
        {
            fm.showFehlermeldung();
            return false;
        }
        else
            return true;
    }
    
    /**
     * Reports formInitialized: false while the constructor is running and true from its last line
     * on.
     */
    public final boolean isFormInitialisiert()
    {
        return formInitialized;
    }

    /**
     * The body is empty, so a call with any value of art has no effect on this panel.
     */
    public final void feldeGeaendert(int art)
    {
    }

    /** Dadurch, dass die Klasse das Implements-Interface InterfaceWaitCursor 
     * implementiert hat, haben wir eine Zwangs-Methode setCursorWait().
     */
    public final void setCursorWait()
    {
    }
    
    /**
     * Empty like setCursorWait. The cursor state of this panel never changes through these
     * interface methods.
     */
    public final void setCursorDefault()
    {
    }

    // <editor-fold defaultstate="collapsed" desc="Getter and Setter">          
    
    final String getCurrentCareerLevel() 
    {
        // Like every getter below, this reads the live component state, including edits not yet
        // written to a record with writeFields. A combo's value is taken through
        // TmUtils.getComboValue.
        return TmUtils.getComboValue(currentCareerLevelComboBox);
    }
    
    final String getCurrentSalary()
    {
        return currentSalaryField.getText();
    }
    
    final String getCurrentLocation()
    {
        return currentLocationField.getText();
    }
    
    final String getEmployer() 
    {
        return employerField.getText();
    }
    
    final String getPosition()
    {
        return positionField.getText();
    }
    
    final String getCurrentComment()
    {
        return currentCommentArea.getText();
    }
    
    final String getCareerLevel() 
    {
        return TmUtils.getComboValue(careerLevelComboBox);
    }
    
    final String getSalaryExpectation()
    {
        // Joins the two salary fields for display. Min "3000" and max "4000" give "3000 - 4000".
        // An empty max gives just "3000". An empty min with max "4000" gives " - 4000".
        String tmp = salaryMinField.getText();
        String tmp2 = salaryMaxField.getText();
        // Only the maximum decides whether the separator is added. An empty minimum is never
        // checked.
        if (!tmp2.isEmpty())
            tmp += " - " + tmp2;
        return tmp;
    }
    
    final String getLocationField() 
    {
        return locationField.getText();
    }
    
    final String getRadius() 
    {
        return radiusField.getText();
    }
    
    final String getCountry() 
    {
        // Returns the selected country through TmUtils.getComboValue, the same conversion
        // writeFields uses for column 29.
        return TmUtils.getComboValue(landComboBox);
    }
    
    final String getComment() 
    {
        return commentArea.getText();
    }
    
    // </editor-fold>
    
    // Variablen-Deklaration - nicht modifizieren//GEN-BEGIN:variables
    javax.swing.JComboBox careerLevelComboBox;
    private javax.swing.JLabel careerLevelLabel;
    private javax.swing.JButton careerLevelButton;
    private javax.swing.JLabel salaryExpectationLabel;
    private javax.swing.JTextField positionField;
    private javax.swing.JTextField salaryMinField;
    /**
     * Like careerLevelComboBox and landComboBox, this combo has package visibility while every
     * other component is private. Code in the same package, such as the refresh listener classes
     * that receive this panel, can reach it directly.
     */
    javax.swing.JComboBox currentCareerLevelComboBox;
    private javax.swing.JTextField currentLocationField;
    private javax.swing.JTextField currentSalaryField;
    private javax.swing.JPanel currentPositionPanel;
    private javax.swing.JLabel currentCareerLevelLabel;
    private javax.swing.JScrollPane commentScrollPane;
    private javax.swing.JLabel locationLabel;
    private javax.swing.JButton currentCareerLevelButton;
    private javax.swing.JTextArea currentCommentArea;
    private javax.swing.JTextField salaryMaxField;
    private javax.swing.JScrollPane currentCommentScrollPane;
    private javax.swing.JTextField locationField;
    private javax.swing.JLabel currentSalaryLabel;
    private javax.swing.JLabel currentLocationLabel;
    private javax.swing.JLabel separatorLabel;
    private javax.swing.JLabel radiusLabel;
    private javax.swing.JLabel commentLabel;
    /**
     * The country combo is package-visible as well, so renaming it or making it private affects
     * any same-package code that accesses it.
     */
    javax.swing.JComboBox landComboBox;
    private javax.swing.JPanel spacerPanel;
    private javax.swing.JLabel countryLabel;
    private javax.swing.JPanel contentPanel;
    private javax.swing.JPanel desiredPositionWrapper;
    private javax.swing.JPanel desiredPositionPanel;
    private javax.swing.JTextField radiusField;
    private javax.swing.JPanel profilesPanel;
    private javax.swing.JLabel kmLabel;
    private javax.swing.JTextArea commentArea;
    private javax.swing.JButton landButton;
    private javax.swing.JLabel currentCommentLabel;
    private javax.swing.JTextField employerField;
    private javax.swing.JLabel positionLabel;
    private javax.swing.JLabel employerLabel;
    private javax.swing.JPanel currentPositionWrapper;
    // Ende Variablen-Deklaration//GEN-END:variables
    
}
