/*
 * Edits one row of data table 2930 inside a tab: the constructor lays out a save button over an
 * empty JTabbedPane, and setObjToGui then fills it with seven sub-panels sharing the row and an
 * object id. Field changes reported to feldeGeaendert enable the button or save directly.
 * speichern and tabEscClickSave validate through stellenPanel and FehlerMeldungController, copy
 * stellenPanel's fields into a new or the existing row, write that to the data store and refresh
 * the opener's table.
 */
package melvaza.panels;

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

public final class StellenangebotEditPanel extends JPanel implements InterfacePanel_Edit{

    // Defines and initializations
    private boolean formInitialisiert = false;
    /**
     * These are created in setObjToGui and are null before it; getPanelTitelEdit, setGuiToObj and
     * sindEingabenKorrekt dereference stellenPanel, so they need setObjToGui to have run.
     */
    private StellenangebotAllgemeinPanel stellenPanel;
    private QualificationPanel qualificationPanel;
    private BewerbungsPanel bewerbungsPanel;
    private KontaktberichtPanel kontaktberichtPanel;
    private PanelDateien documentsPanel;
    private ScannedDocumentsPanel scannedDocumentsPanel;
    private PrintPreviewPanel printPreviewPanel;

    /**
     * speichern, tabEscClickSave and tabClose use it unchecked, so it must be non-null for them;
     * feldeGeaendert alone checks it.
     */
    private InterfaceOpenReiter tabOpener;
    private int tableId = 2930;
    /**
     * Id stamped on saved rows by setGuiToObj, taken in setObjToGui from the given row or a fresh
     * newDto; 0 leaves the row's own id.
     */
    private int objId = 0;
    
    
    /**
     * The save button's enabled state serves as the change flag: field code 0 and a new entry
     * enable it, and each successful save disables it.
     */
    public final boolean istUnveraendert() {
        if (!speichernButton.isEnabled()) return true;
            return false;
    }
    public final JPanel getPanel() { return this; }
    public final boolean tabEscFragen() {
        if (!speichernButton.isEnabled()) return true;
        return false;
    } //falls Tabellendaten geändert wurden
    public final String tabFrageTitle() { return controller.s("bestaetigung"); }
    public final String tabFrageMess() {return controller.s("moechten_sie_die_vorgenommenen_aenderungen_speichern"); }     
    /**
     * Returns false without saving when validation fails; otherwise saves like speichern, but does
     * not keep a new row in zeile and touches neither the tab name nor the cursor.
     */
    public final boolean tabEscClickSave() {
        if (!sindEingabenKorrekt()) return false;
        if (zeile == null) { // neuer Eintrag
            final DataboxZeile neueZeile = controller.newDto();
            setGuiToObj(neueZeile);
            controller.getData().add(tableId,neueZeile);
        } else {
             // zur DataBox
            setGuiToObj(zeile);
            controller.getData().updateTabelle(tableId,zeile);
        }
        tabOpener.refreshTabelle(null);
        speichernButton.setEnabled(false);
        return true;
    }
    @Override
    public final void tabEscClickCancel() {
    }

    @Override
    public final void feldeGeaendert(int feldNr) {
        // 0 enables saving, 1 and 2 change nothing, 10 refreshes the tab name, 33 saves
        if (feldNr == 0) {
            speichernButton.setEnabled(true);
            return;
        }
        if (feldNr == 10) {// table tab refresh
            if (tabOpener != null) tabOpener.refreshTabName(getPanel(),getPanelTitelEdit());
            return;
        }
        if (feldNr == 33) {
            speichern();
            return;
        }
    }
    public final boolean isFormInitialisiert() { return formInitialisiert; }
    public final void tabClose(int index) { tabOpener.tabClose(index); } // nur für Detailtab
    public final DataboxZeile getObj() { return zeile; }
    public final void setEnterKeyListener(IListener listener) { }
    public final String getPanelTitelEdit() { return stellenPanel.getTitel(); }
    public final String getPanelTitelNew() { return controller.s("neues_stellenangebot"); }
    /**
     * Each call appends seven tabs to tabPane and replaces the sub-panel fields.
     */
    public final void setObjToGui(DataboxZeile daten_) {
        formInitialisiert = false;
        // Null means a new entry: a fresh DTO only lends its id, for example 17, to objId and so
        // to every sub-panel, and the button is enabled so the entry can be saved unedited.
        if (daten_ == null) {
            objId = controller.newDto().getId();
            speichernButton.setEnabled(true);
        } else {
            objId = daten_.getId();
        }
        // The sub-panels get zeile from the constructor, not daten_; only the id comes from
        // daten_.
        stellenPanel = new StellenangebotAllgemeinPanel(controller, this, zeile, objId);
        tabPane.add(StellenangebotAllgemeinPanel.title,stellenPanel);
        qualificationPanel = new QualificationPanel(controller, this, zeile, objId);
        tabPane.add(QualificationPanel.title,qualificationPanel);
        // BewerbungsPanel and KontaktberichtPanel take stellenPanel, and PrintPreviewPanel takes
        // three earlier sub-panels, so these must be created after them.
        bewerbungsPanel = new BewerbungsPanel(controller, this, zeile, objId, 12, stellenPanel); 
        tabPane.add(BewerbungsPanel.title,bewerbungsPanel);
        kontaktberichtPanel = new KontaktberichtPanel(controller, this, zeile, objId, 11, stellenPanel);
        tabPane.add(KontaktberichtPanel.title,kontaktberichtPanel);
        documentsPanel = new PanelDateien(controller, this, zeile, objId);
        tabPane.add(PanelDateien.K_NAME,documentsPanel);
        scannedDocumentsPanel = new ScannedDocumentsPanel(controller, this, zeile, objId);
        tabPane.add(ScannedDocumentsPanel.scannedDocumentsTitle,scannedDocumentsPanel);
        printPreviewPanel = new PrintPreviewPanel(controller, stellenPanel, qualificationPanel, bewerbungsPanel);
        tabPane.add(PrintPreviewPanel.printTitle,printPreviewPanel);
        formInitialisiert = true;
    }
    /**
     * Sets the id only when objId is non-zero, then has stellenPanel write its fields into the
     * row.
     */
    public final void setGuiToObj(DataboxZeile daten) {
        if (objId != 0) daten.setId(objId);
        stellenPanel.saveZeile(daten);
    }
    /**
     * Two checks in order: stellenPanel.checkEingaben, then a new FehlerMeldungController whose
     * message is shown when istFehlerhaft is true; either failure returns false.
     */
    public final boolean sindEingabenKorrekt() {
        if (!stellenPanel.checkEingaben()) return false;
        FehlerMeldungController fehlerMeldung = new FehlerMeldungController(controller);
        if (fehlerMeldung.istFehlerhaft()) { // falls Fehler aufgetreten sind
            fehlerMeldung.showFehlermeldung();
            return false;
        }
        return true; // falls keine Fehler aufgetreten sind
    }
    /**
     * A new row is kept in zeile after it is added, so the next save updates it through
     * updateTabelle instead of adding another.
     */
    public final void speichern() {
        if (!sindEingabenKorrekt()) return;
        controller.setCursorWait();
        if (zeile == null) { // neuer Eintrag
            final DataboxZeile neueZeile = controller.newDto();
            setGuiToObj(neueZeile);
            controller.getData().add(tableId,neueZeile);
            zeile = neueZeile;
        } else { // zur DataBox
            setGuiToObj(zeile);
            controller.getData().updateTabelle(tableId,zeile);
        }
        tabOpener.refreshTabelle(null);
        tabOpener.refreshTabName(this,getPanelTitelEdit());
        speichernButton.setEnabled(false);
        controller.setCursorDefault();
    }
    
    private Controller controller;
    /**
     * Row being edited; null for a new entry until speichern stores the added row here.
     */
    private DataboxZeile zeile;

    
    private JButton speichernButton;
    private JTabbedPane tabPane;
    /** Creates new form StellenangebotEditPanel */
    public StellenangebotEditPanel(Controller controller_, InterfaceOpenReiter tabOpener_, DataboxZeile zeile_, String tabTitel) {
        tabPane = new JTabbedPane();
        
        speichernButton = new JButton();
        speichernButton.setIcon(new ImageIcon(getClass().getResource("/save 24-24.png")));
        speichernButton.setText("Speichern");
        speichernButton.setEnabled(false);
        speichernButton.addActionListener(new SaveButtonListener(this));
        
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The button sits above the tab pane, which fills the remaining space with a preferred
        // size of 584 by 240.
        layout.setHorizontalGroup(
        layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addComponent(tabPane, GroupLayout.DEFAULT_SIZE, 584, Short.MAX_VALUE)
        .addGroup(layout.createSequentialGroup()
        .addContainerGap()
        .addComponent(speichernButton)
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
            .addContainerGap()
            .addComponent(speichernButton)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(tabPane, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE))
             );
        // controller is only assigned here, so the label set above is a literal and is replaced by
        // the localized text below.
        this.controller = controller_;
        tabOpener = tabOpener_;
        zeile = zeile_;
        speichernButton.setText(controller.s("speichern"));
        speichernButton.setToolTipText("Ctrl-S");
        
        formInitialisiert = true;
    }
    
}
