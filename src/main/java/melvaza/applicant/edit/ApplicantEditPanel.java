/*
 * Swing editor for one applicant record: a save button sits above a tab pane whose tabs are
 * sub-panels built for one applicant id. setObjToGui must run before validating, saving or asking
 * for the tab title, because it creates the sub-panels that setGuiToObj, sindEingabenKorrekt and
 * getPanelTitelEdit read. Sub-panels report edits back through feldeGeaendert, and the save
 * button's enabled state doubles as the unsaved-changes flag. Saving validates, copies the
 * general, search-profile and experience fields into a row, inserts or updates it in the data
 * table, then asks the tab listener to refresh the list and the tab name.
 */
package melvaza.applicant.edit;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle;

import melvaza.bewerbung.ui.BewerbungsPanel;
import melvaza.contactreport.KontaktberichtPanel;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.standard.dateien.PanelDateien;

public final class ApplicantEditPanel extends JPanel implements InterfacePanel_Edit {
    private Controller controller;
    private ApplicantGeneralPanel personalPanel;
    private KontaktberichtPanel contactReportPanel;
    private SearchProfilePanel searchProfilePanel;
    private KontaktdatenPanel contactDataPanel;
    private ExperiencePanel experiencePanel;
    private CompetencePanel competencePanel;
    private ScannedDocumentsPanel scannedDocumentsPanel;

    private BewerbungsPanel applicationsPanel;
    private PanelDateien filesPanel;
    private PrintPreviewPanel printPreviewPanel;

    private InterfaceOpenReiter openTabListener;
    /**
     * Row being edited; null for a new applicant until the first save() inserts a row and stores
     * it here.
     */
    private DataboxZeile currentRow;
    /**
     * Id handed to every sub-panel; setObjToGui takes it from the row or, for a new record, from a
     * freshly created dto.
     */
    private int applicantId = 0;
    // data table edited by this panel
    private int tableIndex = 2950;
    /**
     * Cleared while setObjToGui builds the tabs and set again afterwards; isFormInitialisiert
     * reports it.
     */
    private boolean formInitialized = false;

    private JButton saveButton;
    private JTabbedPane tabbedPane;

    public ApplicantEditPanel(Controller controller, InterfaceOpenReiter openTabListener, DataboxZeile currentRow, String title) {
        tabbedPane = new JTabbedPane();
        saveButton = new JButton();
        saveButton.setIcon(new ImageIcon(getClass().getResource("/save 24-24.png")));
        saveButton.setText("Speichern");
        // Starts disabled because nothing is pending until a field changes or setObjToGui opens a
        // new record.
        saveButton.setEnabled(false);
        saveButton.addActionListener(new SaveActionListener(this));
        // Places the save button at the top left, with the tab pane below it taking all remaining
        // width and height.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 584, Short.MAX_VALUE)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(saveButton)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(saveButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE))
        );


        this.controller = controller;
        this.openTabListener = openTabListener;
        this.currentRow = currentRow;

        // Replaces the hard-coded label with the controller's text for the key "speichern"; the
        // tooltip only shows the shortcut text.
        saveButton.setText(controller.s("speichern"));
        saveButton.setToolTipText("Ctrl-S");
        formInitialized = true;
    }

    public final void setObjToGui(DataboxZeile row) {
        formInitialized = false;

        // A null row means a new applicant, so the id comes from a new dto and the button is
        // enabled at once, letting the record be stored without further edits.
        if (row == null) {
            applicantId = controller.newDto().getId();
            saveButton.setEnabled(true);
        } else {
            applicantId = row.getId();
        }

        // Each sub-panel gets this panel as its change listener plus the same row and id; the
        // general panel is built first because the contact report and applications panels take it
        // as an argument.
        personalPanel = new ApplicantGeneralPanel(this.controller, this, this.currentRow, this.applicantId);
        tabbedPane.add(personalPanel.generalSection, personalPanel);

        contactReportPanel = new KontaktberichtPanel(this.controller, this, currentRow, applicantId, 13, personalPanel);
        tabbedPane.add(contactReportPanel.title, contactReportPanel);

        searchProfilePanel = new SearchProfilePanel(this.controller, this, this.currentRow, this.applicantId);
        tabbedPane.add(SearchProfilePanel.profileTitle, searchProfilePanel);

        contactDataPanel = new KontaktdatenPanel(this.controller, this, this.currentRow, this.applicantId);
        tabbedPane.add(contactDataPanel.titel, contactDataPanel);

        experiencePanel = new ExperiencePanel(this.controller, this, this.currentRow, this.applicantId);
        tabbedPane.add(experiencePanel.panelTitle, experiencePanel);

        competencePanel = new CompetencePanel(this.controller, this, this.currentRow, this.applicantId);
        tabbedPane.add(competencePanel.title, competencePanel);

        filesPanel = new PanelDateien(this.controller, this, this.currentRow, this.applicantId);
        tabbedPane.add(PanelDateien.K_NAME, filesPanel);

        scannedDocumentsPanel = new ScannedDocumentsPanel(this.controller, this, this.currentRow, this.applicantId);
        tabbedPane.add(scannedDocumentsPanel.title, scannedDocumentsPanel);

        applicationsPanel = new BewerbungsPanel(this.controller,this,this.currentRow,this.applicantId, 13,personalPanel);
        tabbedPane.add(applicationsPanel.title,applicationsPanel);

        // Built last since it takes five of the panels created above.
        printPreviewPanel = new PrintPreviewPanel(this.controller, this.personalPanel, this.searchProfilePanel, this.contactDataPanel, this.experiencePanel, this.competencePanel);
        tabbedPane.add(printPreviewPanel.title, printPreviewPanel);


        formInitialized = true;
    }

    public final void setGuiToObj(DataboxZeile row) {
        // An id of 0 leaves the row's own id untouched.
        if (applicantId != 0) {
            row.setId(applicantId);
        }

        // Only these three panels write into the row; the other tabs are not read here.
        personalPanel.saveToRow(row);
        searchProfilePanel.writeFields(row);
        experiencePanel.writeToRecord(row);
    }

    public final boolean sindEingabenKorrekt() {
        // The && short-circuits, so a panel that fails stops the later ones from being checked;
        // once all three pass, the controller-wide error collector can still refuse and show its
        // message.
        if (personalPanel.validateInput() && searchProfilePanel.isInputValid() && experiencePanel.checkInput()) {
            FehlerMeldungController errorController = new FehlerMeldungController(this.controller);
            if (errorController.istFehlerhaft()) {
                errorController.showFehlermeldung();
                return false;
            }
            return true;
        }
        return false;
    }

    public final void save() {
        if (!sindEingabenKorrekt()) return;
        controller.setCursorWait();
        // First save of a new record: insert a fresh row and keep it as currentRow, so the next
        // save updates it instead of inserting again.
        if (currentRow == null) {
            DataboxZeile row = controller.newDto();
            setGuiToObj(row);
            controller.getData().add(tableIndex, row);
            currentRow = row;
        } else {
            setGuiToObj(currentRow);
            controller.getData().updateTabelle(tableIndex, currentRow);
        }
        // Refreshes the list and the tab title, then disables the button to mark the form as
        // unchanged.
        openTabListener.refreshTabelle(null);
        openTabListener.refreshTabName(this, getPanelTitelEdit());
        saveButton.setEnabled(false);
        controller.setCursorDefault();
    }

    public final boolean isUnchanged() {
        // An enabled save button means there are unsaved edits.
        return !saveButton.isEnabled();
    }

    public final JPanel getPanel() {
        return this;
    }

    public final boolean tabEscFragen() {
        // Same test as isUnchanged: true when the save button is disabled.
        return !saveButton.isEnabled();
    }

    public final String tabFrageTitle() {
        return controller.s("bestaetigung");
    }

    public final String tabFrageMess() {
        return controller.s("moechten_sie_die_vorgenommenen_aenderungen_speichern");
    }

    /**
     * Used when the tab is closed with a save confirmation; it runs the same validation and
     * insert-or-update as save() but sets no wait cursor and does not rename the tab.
     */
    public final boolean tabEscClickSave() {
        if (!sindEingabenKorrekt()) return false;
        if (currentRow == null) {
            DataboxZeile row = controller.newDto();
            setGuiToObj(row);
            controller.getData().add(tableIndex, row);
        } else {
            setGuiToObj(currentRow);
            controller.getData().updateTabelle(tableIndex, currentRow);
        }
        openTabListener.refreshTabelle(null);
        saveButton.setEnabled(false);
        return true;
    }

    public final void tabEscClickCancel() {
    }

    @Override
    public final void feldeGeaendert(int felderNummer) {
        // Code 0 marks an edit, 10 re-reads the tab title from the general panel, 33 runs a full
        // save; any other code is ignored.
        switch (felderNummer) {
            case 0:
                saveButton.setEnabled(true);
                return;
            case 10:
                if (openTabListener != null) {
                    openTabListener.refreshTabName(getPanel(), getPanelTitelEdit());
                }
                return;
            case 33:
                save();
        }
    }

    public final boolean isFormInitialisiert() {
        return formInitialized;
    }

    public final void tabClose(int tabIndex) {
        openTabListener.tabClose(tabIndex);
    }

    public final DataboxZeile getObj() {
        return currentRow;
    }

    public final void setEnterKeyListener(IListener enterKeyListener) {
    }

    public final String getPanelTitelEdit() {
        // The title comes from the general panel, so it exists only after setObjToGui.
        return personalPanel.getDisplayName();
    }

    public final String getPanelTitelNew() {
        return controller.s("neuer_bewerber");
    }

    final void showMainTab() {
        // Package-private hook that brings the general tab to the front.
        tabbedPane.setSelectedComponent(personalPanel);
    }
}
