/*
 * The constructor only places the save button above an empty tabbed pane. setObjToGui then builds
 * four sub-panels, each given this panel and the employer id. Sub-panels report through
 * feldeGeaendert, which enables saving, retitles the tab or saves. save validates, writes the
 * general and contact data into a new or existing row, stores it in table 2900, and then refreshes
 * the list, the tab title and the offers. setObjToGui must run before setGuiToObj, save or
 * getPanelTitelEdit, because generalPanel is null until then.
 */
package melvaza.company.ui;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/**
 * Edit form for one employer (table 2900), one tab of the employers tab: general data, contact
 * details, logo and the employer's job offers. An enabled save button means unsaved changes.
 */
public final class EmployerEditPanel extends JPanel implements InterfacePanel_Edit {
    private Controller controller;
    private InterfaceOpenReiter openTabListener;
    private DataboxZeile currentRow;
    private int employerId = 0;
    private int tableIndex = 2900;
    /**
     * Reported by isFormInitialisiert. It is false while setObjToGui builds the tabs.
     */
    private boolean formInitialized = false;
    GeneralDataPanel generalPanel;
    ContactDetailsPanel contactPanel;
    JobOffersPanel offersPanel;
    JButton saveButton = new JButton();
    JTabbedPane tabbedPane = new JTabbedPane();

    public EmployerEditPanel(Controller controller, InterfaceOpenReiter openTabListener) {
        this.controller = controller;
        this.openTabListener = openTabListener;
        saveButton.setIcon(new ImageIcon(getClass().getResource("/save 24-24.png")));
        saveButton.setText(controller.s("speichern"));
        saveButton.setToolTipText("Ctrl-S");
        saveButton.setEnabled(false);
        saveButton.addActionListener(new EmployerSaveListener(this));
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 584, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup().addContainerGap().addComponent(saveButton)));
        layout.setVerticalGroup(layout.createSequentialGroup().addContainerGap().addComponent(saveButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE));
        formInitialized = true;
    }

    /**
     * Builds the tabs for the row; a null row is a new employer with a fresh id.
     */
    public final void setObjToGui(DataboxZeile row) {
        formInitialized = false;
        currentRow = row;
        // A null row means a new employer. Enabling save at once makes it count as changed, so
        // isUnchanged and tabEscFragen return false.
        if (row == null) {
            employerId = controller.newDto().getId();
            saveButton.setEnabled(true);
        } else {
            employerId = row.getId();
        }
        generalPanel = new GeneralDataPanel(controller, this, row, employerId);
        tabbedPane.add(GeneralDataPanel.generalSection, generalPanel);
        contactPanel = new ContactDetailsPanel(controller, this, row, employerId);
        tabbedPane.add(ContactDetailsPanel.sectionTitle, contactPanel);
        LogoPanel logoPanel = new LogoPanel(controller, this, row, employerId);
        tabbedPane.add(LogoPanel.sectionTitle, logoPanel);
        offersPanel = new JobOffersPanel(controller, this, row, employerId, generalPanel);
        tabbedPane.add(JobOffersPanel.title, offersPanel);
        formInitialized = true;
    }

    public final void setGuiToObj(DataboxZeile row) {
        // The id is set before the sub-panels write their fields.
        row.setId(employerId);
        // Only the general and contact panels write into the row. The logo and offers panels are
        // not consulted here.
        generalPanel.saveToRow(row);
        contactPanel.writeToRow(row);
    }

    public final boolean sindEingabenKorrekt() {
        // Only general data is validated. On failure that tab is brought forward so the refused
        // input is visible.
        if (!generalPanel.validateInput()) {
            tabbedPane.setSelectedComponent(generalPanel);
            return false;
        }
        return true;
    }

    /**
     * Stores the employer (added the first time, updated afterwards) and refreshes list and tab
     * title. Returns false when the input is refused.
     */
    public final boolean save() {
        if (!sindEingabenKorrekt()) return false;
        // currentRow is null only before a new employer's first save. After the add it holds the
        // new row, so a second save takes the updateTabelle branch.
        if (currentRow == null) {
            DataboxZeile row = controller.newDto();
            setGuiToObj(row);
            controller.getData().add(tableIndex, row);
            currentRow = row;
        } else {
            setGuiToObj(currentRow);
            controller.getData().updateTabelle(tableIndex, currentRow);
        }
        openTabListener.refreshTabelle(currentRow);
        // The title comes from the general panel's display name, which the save just stored.
        openTabListener.refreshTabName(this, getPanelTitelEdit());
        offersPanel.refreshTable();
        // Disabling marks the form unchanged again, so isUnchanged returns true.
        saveButton.setEnabled(false);
        return true;
    }

    public final boolean isUnchanged() {
        return !saveButton.isEnabled();
    }

    public final JPanel getPanel() {
        return this;
    }

    /**
     * Returns true exactly when the save button is disabled.
     */
    public final boolean tabEscFragen() {
        return isUnchanged();
    }

    public final String tabFrageTitle() {
        return controller.s("bestaetigung");
    }

    public final String tabFrageMess() {
        return controller.s("moechten_sie_die_vorgenommenen_aenderungen_speichern");
    }

    public final boolean tabEscClickSave() {
        // Returns false when validation refuses the input.
        return save();
    }

    public final void tabEscClickCancel() {
    }

    /**
     * 0 marks the form changed, 10 retitles the tab, 33 saves.
     */
    @Override
    public final void feldeGeaendert(int feldNr) {
        // Any other number does nothing. Code 33 ignores the result of save.
        if (feldNr == 0) {
            saveButton.setEnabled(true);
        } else if (feldNr == 10) {
            openTabListener.refreshTabName(this, getPanelTitelEdit());
        } else if (feldNr == 33) {
            save();
        }
    }

    public final boolean isFormInitialisiert() {
        return formInitialized;
    }

    public final void tabClose(int tabIndex) {
        openTabListener.tabClose(tabIndex);
    }

    /**
     * Null for a new employer until its first save.
     */
    public final DataboxZeile getObj() {
        return currentRow;
    }

    /**
     * The given listener is not stored.
     */
    public final void setEnterKeyListener(IListener listener) {
    }

    public final String getPanelTitelEdit() {
        // Needs generalPanel, so it fails before setObjToGui has run.
        return generalPanel.getDisplayName();
    }

    public final String getPanelTitelNew() {
        return controller.s("neuer_arbeitgeber");
    }
}
