/*
 * Shows rows of data table 2930 in a Swing table, narrowed to the employer number from a
 * GeneralDataPanel and to an optional search text, with buttons to print, export, save as PDF, add
 * and show offers. The constructor builds and lays out the components, localizes texts through
 * controller.s, applies the filter once and only then creates the table model with
 * TmTabelle.setTabMod. Afterwards a change in the search field or a clearFilter call goes through
 * refreshTable, which rebuilds all conditions in applyFilter, reloads the model and updates the
 * count label. The static title and the package-visible controller and table are shared with the
 * listener classes and static helpers.
 */
package melvaza.company.ui;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

import melvaza.MainController;
import melvaza.jobs.EmploymentFrame;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.andere.DialogPrintPdf;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmZahl;

/**
 * Table of job offers, limited to the employer number of the general-data form and to a free-text
 * search term.
 */
public final class JobOffersPanel extends JPanel implements InterfaceWaitCursor, TmListenersInterface {
    /**
     * Model returned by setTabMod in the constructor; refreshTable checks it for null before
     * reloading, and it is handed to both initEinstPopup calls.
     */
    TabellenModell tableModel;
    /**
     * Source of localized texts and table data; package-visible so the export and print listeners
     * and the static helpers can reach it.
     */
    Controller controller;
    /**
     * Only used by addEntry to preselect the employer for a new offer; the table filter takes the
     * employer number from generalPanel instead.
     */
    int employerId;
    private InterfacePanel_Edit editPanel;
    /**
     * Read on every applyFilter call through getFilterArbeitgeber, so a changed employer number
     * takes effect on the next refresh.
     */
    private GeneralDataPanel generalPanel;
    /**
     * Holds the conditions that applyFilter clears and rebuilds each time; the same instance is
     * passed to setTabMod.
     */
    private PanelEinstellungListe_Filter_BenDef filterPanel;
    /**
     * False until the end of the constructor; refreshTable does nothing while it is false, and
     * isFormInitialisiert reports it.
     */
    private boolean initialised = false;
    private JButton refreshButton;
    private JButton pdfButton;
    private JButton addButton;
    private JButton printButton;
    private JButton exportButton;
    private JButton showButton;
    private JButton settingsButton;
    private JLabel countLabel;
    JTable table;
    private JLabel filterLabel;
    private JPanel layoutPanel;
    private JScrollPane tableScroll;
    /**
     * Search text; an empty text adds no search condition in applyFilter.
     */
    JTextField filterField;
    /**
     * Static, so every JobOffersPanel shares one value and each new instance overwrites it with
     * the localized text for the key stellenangebote.
     */
    public static String title;

    public JobOffersPanel(Controller controller, InterfacePanel_Edit editPanel, DataboxZeile zeile, int employerId, GeneralDataPanel generalPanel) {
        this.layoutPanel = new JPanel();
        this.tableScroll = new JScrollPane();
        this.table = new JTable();
        this.settingsButton = new JButton();
        this.countLabel = new JLabel();
        this.showButton = new JButton();
        this.printButton = new JButton();
        this.exportButton = new JButton();
        this.pdfButton = new JButton();
        this.filterLabel = new JLabel();
        this.filterField = new JTextField();
        this.refreshButton = new JButton();
        this.addButton = new JButton();
        this.table.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        this.table.setRowHeight(20);
        this.tableScroll.setViewportView(this.table);
        this.settingsButton.setIcon(new ImageIcon(this.getClass().getResource("/einst24.png")));
        this.settingsButton.setToolTipText("");
        this.settingsButton.addActionListener(new SettingsButtonListener(this));
        this.countLabel.setText("[0]");
        this.showButton.setIcon(new ImageIcon(this.getClass().getResource("/16_16/zoom16.png")));
        this.showButton.setText("Anzeigen");
        this.printButton.setIcon(new ImageIcon(this.getClass().getResource("/print 24-24.png")));
        this.printButton.setToolTipText("Drucken");
        this.printButton.setFocusPainted(false);
        this.printButton.setMaximumSize(new Dimension(57, 33));
        this.printButton.setMinimumSize(new Dimension(57, 33));
        this.printButton.setPreferredSize(new Dimension(57, 33));
        this.printButton.addActionListener(new PrintActionListener(this));
        this.exportButton.setIcon(new ImageIcon(this.getClass().getResource("/export_24.png")));
        this.exportButton.setToolTipText("Exportieren");
        this.exportButton.setFocusPainted(false);
        this.exportButton.addActionListener(new ExportActionListener(this));
        this.pdfButton.setIcon(new ImageIcon(this.getClass().getResource("/pdf_24.png")));
        this.pdfButton.setToolTipText("Als pdf-Datei speichern");
        this.pdfButton.setFocusPainted(false);
        this.pdfButton.addActionListener(new PdfActionListener(this));
        this.filterLabel.setText("Filterbegriff:");
        this.filterField.setText("jTextField1");
        this.refreshButton.setIcon(new ImageIcon(this.getClass().getResource("/refresh_24.png")));
        this.refreshButton.addActionListener(new RefreshActionListener(this));
        this.addButton.setIcon(new ImageIcon(this.getClass().getResource("/add 24-24.png")));
        this.addButton.addActionListener(new AddActionListener(this));
        GroupLayout panelLayout = new GroupLayout(this.layoutPanel);
        this.layoutPanel.setLayout(panelLayout);
        // Horizontally the table fills the width (724 preferred) under a row of show, add,
        // refresh, print, export and pdf buttons, the filter label and a 128-pixel field, with a
        // stretching gap pushing count label and settings button right.
        panelLayout.setHorizontalGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(panelLayout.createSequentialGroup().addContainerGap().addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.tableScroll, GroupLayout.DEFAULT_SIZE, 724, Short.MAX_VALUE).addGroup(panelLayout.createSequentialGroup().addComponent(this.showButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.addButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.refreshButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.printButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.exportButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.pdfButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18).addComponent(this.filterLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.filterField, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.countLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.settingsButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE))).addContainerGap()));
        // Vertically the button row sits above the table, whose preferred height is 234 and which
        // takes any extra height; the print, pdf, export, refresh and add buttons are fixed at 33
        // pixels.
        panelLayout.setVerticalGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(panelLayout.createSequentialGroup().addContainerGap().addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(this.settingsButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGroup(panelLayout.createSequentialGroup().addGap(1, 1, 1).addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(this.printButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE).addGroup(GroupLayout.Alignment.TRAILING, panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.pdfButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE).addComponent(this.exportButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))).addGroup(panelLayout.createSequentialGroup().addGap(5, 5, 5).addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.filterLabel).addComponent(this.filterField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.countLabel).addComponent(this.showButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)).addComponent(this.refreshButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE).addComponent(this.addButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)))).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.tableScroll, GroupLayout.DEFAULT_SIZE, 234, Short.MAX_VALUE).addContainerGap()));
        GroupLayout mainLayout = new GroupLayout(this);
        this.setLayout(mainLayout);
        mainLayout.setHorizontalGroup(mainLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.layoutPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        mainLayout.setVerticalGroup(mainLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.layoutPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        this.controller = controller;
        this.employerId = employerId;
        this.editPanel = editPanel;
        this.generalPanel = generalPanel;
        title = this.controller.s("stellenangebote");
        this.printButton.setToolTipText(this.controller.s("tabelle_ausdrucken"));
        this.exportButton.setToolTipText(this.controller.s("tabelle_in_csv-format_exportieren"));
        this.pdfButton.setToolTipText(this.controller.s("tabelle_als_pdf-datei_abspeichern"));
        this.settingsButton.setToolTipText(this.controller.s("tabelleneinstellungen"));
        this.filterLabel.setText(this.controller.s("filterbegriff") + ":");
        this.filterField.setText("");
        // Registers the search field with id 0, the only id feldeGeaendert acts on; the field was
        // emptied just before.
        TmListeners.initListener(this, this.filterField, 0);
        // addText and deleteText are only used as labels in the setBE_und_DoppelClick call below.
        String addText = this.controller.s("hinzufuegen");
        String deleteText = this.controller.s("loeschen");
        String showText = this.controller.s("stellenangebot_anzeigen");
        this.showButton.setToolTipText(showText);
        String settingsText = this.controller.s("einstellungen");
        this.settingsButton.setToolTipText(settingsText);
        // Must exist before applyFilter, which calls removeAllBedingungen and addBedingung on it.
        this.filterPanel = new PanelEinstellungListe_Filter_BenDef(this.controller);
        // Must run before setTabMod so the first load already uses the employer filter; the search
        // text is empty here.
        this.applyFilter();
        // 2930 is the same data table applyFilter searches; the pair 2930, 10 is repeated in both
        // initEinstPopup calls.
        this.tableModel = TmTabelle.setTabMod(this.controller, 2930, 10, this.table, this.filterPanel);
        this.countLabel.setText("[" + TmZahl.getZahlToString(this.controller, this.table.getRowCount()) + "]");

        this.showButton.addActionListener(new OpenSelectedRecordListener(this));
        // The first popup call is tied to the settings button; the second passes no button and its
        // returned menu goes to setBE_und_DoppelClick for the table.
        TmTabelle.initEinstPopup(this.controller, this.settingsButton, 2930, 10, this.tableModel, this.table);
        JPopupMenu popup = TmTabelle.initEinstPopup(this.controller, null, 2930, 10, this.tableModel, this.table);
        TmTabelle.setBE_und_DoppelClick(this.table, popup, null, addText, null, deleteText, this.showButton, showText, this.settingsButton, settingsText);
        // Set last, so a refreshTable call during construction returns without work.
        this.initialised = true;
    }

    public final boolean isFormInitialisiert() {
        return this.initialised;
    }

    /**
     * Only id 0, registered for the search field, triggers a refresh; other ids are ignored.
     */
    public final void feldeGeaendert(int listenerId) {
        if (listenerId == 0) {
            this.refreshTable();
        }

    }

    /**
     * Only the table gets the wait cursor, not the whole panel; applyFilter sets it at its start
     * and restores it at its end.
     */
    public final void setCursorWait() {
        this.table.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    }

    public final void setCursorDefault() {
        this.table.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Rebuilds the filter and, once a model exists, reloads it and rewrites the count label;
     * called from feldeGeaendert and clearFilter, and does nothing before initialisation.
     */
    final void refreshTable() {
        if (this.initialised) {
            this.applyFilter();
            // With a null model the conditions are still rebuilt but nothing is reloaded and the
            // count stays as it was.
            if (this.tableModel != null) {
                TmTabelle.refreshTabelle(this.tableModel, null, this.table);
                this.countLabel.setText("[" + TmZahl.getZahlToString(this.controller, this.table.getRowCount()) + "]");
            }
        }
    }

    /**
     * Rebuilds every condition from scratch on each call, so conditions never pile up across
     * refreshes: first the employer condition, then, with a non-empty search text, a list of
     * matching row ids.
     */
    private void applyFilter() {
        this.setCursorWait();
        // Clearing first removes the conditions of the previous call, including an old id list
        // from a search that is now empty.
        this.filterPanel.removeAllBedingungen();
        String employerNumber;
        // An empty employer number still adds a condition on field 5, with the value "-1".
        if ((employerNumber = this.generalPanel.getFilterArbeitgeber()).isEmpty()) {
            employerNumber = "-1";
        }

        // The employer condition is added on every call, with or without a search text.
        this.filterPanel.addBedingung(5, employerNumber);
        // The search is a case-insensitive substring match over all values of a row in table 2930.
        // For example, "mü" matches a row whose values contain "MÜLLER".
        if (!this.filterField.getText().isEmpty()) {
            List matchingIds = new ArrayList();
            // Scans every row of table 2930 (index 0), not only those of the current employer.
            Iterator rows = this.controller.getData().getTabelle(2930, 0).getZeilen().iterator();

            while (rows.hasNext()) {
                DataboxZeile row;
                // Both the row text from getAlleWerte and the search text are upper-cased before
                // contains, which is what makes the match ignore case.
                if ((row = (DataboxZeile)rows.next()).getAlleWerte(this.controller, 2930, 0).toUpperCase().contains(this.filterField.getText().toUpperCase())) {
                    matchingIds.add(row.getId() + "");
                }
            }

            // Field -1 gets the id list; when no row matches, an empty list is still added.
            this.filterPanel.addBedingung(-1, matchingIds);
        }

        this.setCursorDefault();
    }

    /**
     * Opens a DialogPrintPdf with the panel's controller, table, the shared title and the panel
     * itself, then calls speichernAlsPdf.
     */
    static void saveAsPdf(JobOffersPanel panel, ActionEvent event) {
        new DialogPrintPdf(panel.controller, panel.table, title, panel).speichernAlsPdf();
    }

    // Clears the search term and reloads the table.
    static void clearFilter(JobOffersPanel panel, ActionEvent event) {
        panel.filterField.setText("");
        panel.refreshTable();
    }

    /**
     * Saves the employer first, so the new offer finds it by its id. Needs the controller to be a
     * MainController and its GUI an EmploymentFrame; otherwise a ClassCastException is thrown.
     */
    static void addEntry(JobOffersPanel panel, ActionEvent event) {
        panel.editPanel.feldeGeaendert(33);
        ((MainController) panel.controller).setPreselectedEmployerId(panel.employerId);
        ((EmploymentFrame) panel.controller.getGui()).openOfferTab();
    }
}
