package melvaza.panels;

import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import melvaza.MainController;
import melvaza.gui.arbeitgeber.ArbeitgeberDetail;
import melvaza.bewerbung.ui.FilterSource;
import melvaza.jobs.EmploymentFrame;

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
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTextArea;
import tmtemplate.tmUtils.TmTextEdit;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZeit;

/**
 * Built once per record from a controller, the edit panel passed to every TmListeners.initListener
 * call, the row to show or null for a new one, and an id that nummerVorhanden leaves out until
 * loadZeile replaces it. The FilterSource, InterfaceWaitCursor and TmListenersInterface methods
 * sit after setArbeitgeber near the end. The rawtypes and unchecked warnings come from the raw
 * JComboBox fields and models. serial is suppressed because this JPanel subclass, which is
 * Serializable through JPanel, declares no serialVersionUID.
 */
@SuppressWarnings({"serial","rawtypes","unchecked"})
public final class StellenangebotAllgemeinPanel extends JPanel 
        implements FilterSource, InterfaceWaitCursor, TmListenersInterface{

    // Static, so all instances share it, and each constructor call overwrites it with the
    // translated "allgemein" text. Code that reads it before any panel has been built gets null,
    // the default for an unassigned String field.
    public static String title;

    // Package-visible and set once in the constructor, right after initComponents. Every
    // translated text, setting, databox table, the main GUI and the wait cursor are reached
    // through it, so none of the constructor's work after initComponents can run without it.
    Controller controller;
    // Read only as the first argument of the TmListeners.initListener calls in the constructor; no
    // other method uses it.
    private InterfacePanel_Edit panelEdit;

    // Id that nummerVorhanden leaves out of the duplicate search: objId for a new record, the
    // row's own id for an existing one.
    private int zeileId;
    // Raw timestamp string, either from TmTimestamp.getCurTimeStamp in the constructor or from
    // column 0 of a loaded row. loadZeile turns it into the created date and time labels, and
    // saveZeile writes it unchanged to column 0. A row loaded with an empty column 0 therefore
    // receives the moment the form opened on its next save.
    private String createdTimestamp;
    // Used only to fill the updated date and time labels in loadZeile. saveZeile does not read it:
    // it decides column 2 from the row it is given, so a change to this field has no effect on
    // what is stored.
    private String updatedTimestamp;

    // The counter under numberSetting holds the last number handed out, not the next one;
    // loadZeile adds one before use. Both keys are static and shared by every instance.
    public static String praefixSetting = "num.praefix.2930";
    // loadZeile reads this counter with getEinstellungInt and writes the new value back as the
    // decimal string nextNummer + "". The key is public and static, so reassigning it changes
    // which counter every panel built afterwards uses, and all panels built with the same key draw
    // from one counter. The prefix under praefixSetting is read separately with getEinstellung.
    public static String numberSetting = "num.nummer.2930";
    // Set only for a new record; it holds the number shown in nummerField without the prefix.
    private int nextNummer;
    
    // False until the constructor's last statement; read through isFormInitialisiert.
    boolean formInitialised = false;

    /**
     * Constructor
     */
    public StellenangebotAllgemeinPanel(Controller controller,
            InterfacePanel_Edit panelEdit,
            DataboxZeile zeile, int objId) {
        
        // Must come first. Every component field is null until initComponents creates it, and
        // everything below sets texts, borders and models on them.
        initComponents();
        
        // Assigned only here, after initComponents. The layout code there does not touch the
        // controller, and the button handlers registered there read it only when clicked, while
        // every step below needs it.
        this.controller = controller;
        this.panelEdit = panelEdit;
        // Set before loadZeile because nummerVorhanden, which loadZeile calls for a new record,
        // excludes the row with this id. For an existing record loadZeile replaces it with the
        // row's own id.
        this.zeileId = objId;
                
        // Labels etc ...
        title = controller.s("allgemein");
        ((TitledBorder) stammdatenPanel.getBorder()).setTitle(controller.s("stammdaten"));
        // The labels get translated text plus a trailing colon, replacing the fixed texts from
        // initComponents.
        createdtLabel.setText(controller.s("createdt") + ":");
        updatedtLabel.setText(controller.s("geaendert") + ":");
        // Some keys serve two labels: "nummer" for both number labels, "kategorie", "branche" and
        // "land" for the offer and the employer label, and "ort" for both the employer's Stadt
        // label and the offer's Ort label. A change to one key's text therefore changes both
        // labels. The updated label uses the key "geaendert", not "updatedt".
        nummerLabel.setText(controller.s("nummer") + ":");
        referenznummerLabel.setText(controller.s("referenznummer") + ":");
        taetigkeitLabel.setText(controller.s("taetigkeitsbezeichnung") + ":");
        kategorieLabel.setText(controller.s("kategorie") + ":");
        statusLabel.setText(controller.s("status") + ":");
        brancheLabel.setText(controller.s("branche") + ":");
        stichwoerterLabel.setText(controller.s("stichwoerter") + ":");
        gueltigAbLabel.setText(controller.s("gueltig_ab") + ":");
        gueltigBisLabel.setText(controller.s("gueltig_bis") + ":");
        ((TitledBorder) beschreibungPanel.getBorder()).setTitle(controller.s("beschreibung"));
        ((TitledBorder) employerPanel.getBorder()).setTitle(controller.s("arbeitgeber"));
        // The select button gets translated text. The show button keeps the zoom icon from
        // initComponents and receives only a translated tooltip.
        selectEmployerButton.setText(controller.s("auswaehlen..."));
        showEmployerButton.setToolTipText(controller.s("arbeitgeber_anzeigen"));
        employerNummerLabel.setText(controller.s("nummer") + ":");
        employerLabel.setText(controller.s("arbeitgeber") + ":");
        employerKategorieLabel.setText(controller.s("kategorie") + ":");
        employerBrancheLabel.setText(controller.s("branche")+ ":");
        employerLandLabel.setText(controller.s("land") + ":");
        employerStadtLabel.setText(controller.s("ort") + ":");
        firmenbeschreibungLabel.setText(controller.s("firmenbeschreibung") + ":");
        ((TitledBorder) ansprechpartnerPanel.getBorder()).setTitle(controller.s("ansprechpartner"));
        // Contact block labels. Their fields are the ones setArbeitgeber overwrites from employer
        // columns 15 to 21, and loadZeile and saveZeile map them to columns 12 to 18.
        anredeLabel.setText(controller.s("anrede") + ":");
        name1Label.setText(controller.s("name1") + ":");
        name2Label.setText(controller.s("name2") + ":");
        name3Label.setText(controller.s("name3")+ ":");
        telefonLabel.setText(controller.s("telefon")+ ":");
        emailLabel.setText(controller.s("e-mail")+ ":");
        kommentarLabel.setText(controller.s("kommentar") + ":");
        ((TitledBorder) detailsPanel.getBorder()).setTitle(controller.s("details"));
        // Details block labels. Their fields map to columns 28 to 37 in loadZeile and saveZeile,
        // in this order: einsatzgebiet, land, ort, karrierelevel, einsatzbeginn, einsatzende,
        // reisebereitschaft, anstellungsart, gehalt von, gehalt bis.
        einsatzgebietLabel.setText(controller.s("einsatzgebiet")+ ":");
        landLabel.setText(controller.s("land") + ":");
        ortLabel.setText(controller.s("ort") + ":");
        karrierelevelLabel.setText(controller.s("karrierelevel") + ":");
        einsatzbeginnLabel.setText(controller.s("einsatzbeginn") + ":");
        einsatzendeLabel.setText(controller.s("einsatzende") + ":");
        reisebereitschaftLabel.setText(controller.s("reisebereitschaft") + ":");
        anstellungsartLabel.setText(controller.s("anstellungsart") + ":");
        // One label covers both salary fields. gehaltDashLabel between them keeps its "-" from
        // initComponents and is not translated.
        gehaltLabel.setText(controller.s("gehalt") + ":");
        ((TitledBorder) interneNotizPanel.getBorder()).setTitle(controller.s("interne_notiz"));
        ((TitledBorder) gesuchtesProfilPanel.getBorder()).setTitle(controller.s("gesuchtes_profil"));
        ((TitledBorder) anforderungenPanel.getBorder()).setTitle(controller.s("anforderungen"));
        ((TitledBorder) verantwortungPanel.getBorder()).setTitle(controller.s("verantwortungsbereich"));
        ((TitledBorder) weitereAngabenPanel.getBorder()).setTitle(controller.s("weitere_angaben"));

        // Arbeitgeber-Felder sperren
        TmTextEdit.setEnabled(employerNummerField, false);
        // The employer block is read-only in this form. Its fields change only through
        // setArbeitgeber and loadZeile.
        TmTextEdit.setEnabled(employerNameField, false);
        TmTextEdit.setEnabled(employerKategorieField, false);
        TmTextEdit.setEnabled(employerBrancheField, false);
        TmTextEdit.setEnabled(employerLandField, false);
        TmTextEdit.setEnabled(employerStadtField, false);
        // The company description is a text area, so it goes through TmTextArea.setEnabled, while
        // the single-line fields above go through TmTextEdit.setEnabled.
        TmTextArea.setEnabled(firmenbeschreibungArea, false);

        // Feldern setzen
       
        createdTimestamp = TmTimestamp.getCurTimeStamp();
        // Created and updated start as the same moment. For a new record both label pairs
        // therefore show identical values; for an existing row loadZeile replaces each one
        // separately.
        updatedTimestamp = createdTimestamp;
        // The number cannot be typed. loadZeile generates it for a new record or copies it from
        // column 4 for an existing one.
        TmTextEdit.setEnabled(nummerField, false);

        // Clears the placeholder text from initComponents. For a new record loadZeile then sets
        // the generated number.
        nummerField.setText("");
       
        // Cleared here and refilled either by loadZeile from column 5 or by setArbeitgeber from
        // column 4 of an employer row. Its text decides whether showEmployerButtonActionPerformed
        // does anything, and getFilterArbeitgeber returns it.
        employerNummerField.setText(""); 
        
        // Starts disabled. It is enabled once an employer number is loaded (loadZeile) or an
        // employer is chosen (setArbeitgeber).
        showEmployerButton.setEnabled(false);
        // The rest of the employer block starts empty too. These fields are disabled, so they hold
        // text only from loadZeile or setArbeitgeber, and saveZeile copies whatever they show into
        // columns 6 to 11.
        employerNameField.setText("");
        employerKategorieField.setText("");
        employerBrancheField.setText("");
        employerLandField.setText("");
        employerStadtField.setText("");
        firmenbeschreibungArea.setText("");
        TmTextArea.turnOffTabs(firmenbeschreibungArea);
       
        // Replaces the "Item 1" to "Item 4" model from initComponents with entries from the given
        // databox table.
        Databox_Combobox.fillComboAusDatabox(controller, anredeCombo, 10015, 0, 2);
        
        // The contact fields stay editable. setArbeitgeber overwrites name1 to email with employer
        // columns 16 to 20, and saveZeile stores them as columns 13 to 17.
        name1Field.setText("");
        name2Field.setText("");
        name3Field.setText("");
        telefonField.setText("");
        emailField.setText("");
        
        // kommentarArea is column 18 on load and save, and employer column 21 in setArbeitgeber.
        kommentarArea.setText("");
        TmTextArea.turnOffTabs(kommentarArea);
        
        
        // The reference number and the Tätigkeitsbezeichnung belong to the offer alone. Neither
        // setArbeitgeber nor the preselection touches them, so for a new record they stay empty
        // until typed. A non-empty Tätigkeitsbezeichnung becomes the first part of getTitel.
        referenznummerField.setText("");
        taetigkeitField.setText("");
        
        // The table ids used for kategorie, status, branche, karrierelevel and anstellungsart are
        // the same ones their dictionary buttons open.
        Databox_Combobox.fillComboAusDatabox(controller, kategorieCombo, 2933, 0, 2);
        
        // statusCombo is filled from table 2934. When the status dictionary's StatusComboUpdater
        // is called, it selects the entry given by column 2 of the row it receives, with
        // formInitialised cleared during that change.
        Databox_Combobox.fillComboAusDatabox(controller, statusCombo, 2934, 0, 2);
        
        // brancheCombo is filled from table 2974. Besides loadZeile, setArbeitgeber also sets it,
        // from the employer row's column 9.
        Databox_Combobox.fillComboAusDatabox(controller, brancheCombo, 2974, 0, 2);
        
        // The two validity dates start empty. loadZeile fills them from columns 25 and 26 through
        // TmDatum.dbToGui, and saveZeile converts them back with guiToDb_onheNull.
        stichwoerterField.setText("");
        gueltigAbField.setText("");
        gueltigBisField.setText("");
        
        // beschreibungArea holds column 27 and is what getBeschreibung returns.
        beschreibungArea.setText("");
        TmTextArea.turnOffTabs(beschreibungArea);
        
        
        // einsatzgebietField is column 28, plain text with no conversion.
        einsatzgebietField.setText("");
        
        // landCombo is editable. saveZeile passes it back to saveComboToDataboxLookup with the
        // same table 10014 and the same column arguments used here.
        Databox_Combobox.fillComboAusDatabox(controller, landCombo, 10014, 0, 2);
        
        // ortCombo is also editable and uses table 2972 both here and in saveZeile. Neither
        // location combo has a dictionary button in this panel.
        Databox_Combobox.fillComboAusDatabox(controller, ortCombo, 2972, 0, 2);
        
        
        // karrierelevelCombo is filled from table 2968, the table its dictionary button opens; it
        // is column 31 on load and save.
        Databox_Combobox.fillComboAusDatabox(controller, karrierelevelCombo, 2968, 0, 2);
        
        // The assignment start and end are dates. They are converted with dbToGui on load and
        // guiToDb_onheNull on save at columns 32 and 33, and checkEingaben tests them with
        // checkGuiDatum. reisebereitschaftField is plain text at column 34.
        einsatzbeginnField.setText("");
        einsatzendeField.setText("");
        reisebereitschaftField.setText("");
        
        // anstellungsartCombo is filled from table 2935 and is column 35.
        Databox_Combobox.fillComboAusDatabox(controller, anstellungsartCombo, 2935, 0, 2);
        
        // The salary range is two fields, columns 36 and 37. saveZeile stores each one separately
        // as typed, and getGehalt joins them with a dash.
        gehaltVonField.setText("");
        gehaltBisField.setText("");
        
        // The five remaining text areas map to columns 38 to 42 in this order: interne Notiz,
        // gesuchtes Profil, Anforderungen, Verantwortungsbereich, weitere Angaben.
        interneNotizArea.setText("");
        TmTextArea.turnOffTabs(interneNotizArea);

        gesuchtesProfilArea.setText("");
        TmTextArea.turnOffTabs(gesuchtesProfilArea);

        anforderungenArea.setText("");
        TmTextArea.turnOffTabs(anforderungenArea);

        verantwortungsbereichArea.setText("");
        TmTextArea.turnOffTabs(verantwortungsbereichArea);

        weitereAngabenArea.setText("");
        TmTextArea.turnOffTabs(weitereAngabenArea);
        
        
        // Listener registrieren
        
        // Listeners are attached after the fields are cleared and the combos filled, but before
        // loadZeile. The setText calls in loadZeile therefore run while formInitialised is still
        // false.
        TmListeners.initListener(panelEdit, nummerField, 0);
        // Every field is registered the same way with 0 as the last argument, including the
        // disabled number and employer fields, whose text only code changes. A field added to the
        // form needs a call here as well as entries in loadZeile and saveZeile.
        TmListeners.initListener(panelEdit, employerNummerField, 0);
        TmListeners.initListener(panelEdit, employerNameField, 0);
        TmListeners.initListener(panelEdit, employerKategorieField, 0);
        TmListeners.initListener(panelEdit, employerBrancheField, 0);
        TmListeners.initListener(panelEdit, employerLandField, 0);
        TmListeners.initListener(panelEdit, employerStadtField, 0);
        TmListeners.initListener(panelEdit, firmenbeschreibungArea, 0);
        // Combos go through the same initListener call as text fields and areas, with the same 0
        // argument.
        TmListeners.initListener(panelEdit, anredeCombo, 0);
        TmListeners.initListener(panelEdit, name1Field, 0);
        TmListeners.initListener(panelEdit, name2Field, 0);
        TmListeners.initListener(panelEdit, name3Field, 0);
        TmListeners.initListener(panelEdit, telefonField, 0);
        TmListeners.initListener(panelEdit, emailField, 0);
        TmListeners.initListener(panelEdit, kommentarArea, 0);
        TmListeners.initListener(panelEdit, referenznummerField, 0);
        TmListeners.initListener(panelEdit, taetigkeitField, 0);
        TmListeners.initListener(panelEdit, kategorieCombo, 0);
        // statusCombo is registered like the others. StatusComboUpdater sets formInitialised to
        // false before its setComboItem call and back to true after it, so that change also
        // happens while isFormInitialisiert reports false.
        TmListeners.initListener(panelEdit, statusCombo, 0);
        TmListeners.initListener(panelEdit, brancheCombo, 0);
        TmListeners.initListener(panelEdit, stichwoerterField, 0);
        TmListeners.initListener(panelEdit, gueltigAbField, 0);
        TmListeners.initListener(panelEdit, gueltigBisField, 0);
        TmListeners.initListener(panelEdit, beschreibungArea, 0);
        TmListeners.initListener(panelEdit, einsatzgebietField, 0);
        TmListeners.initListener(panelEdit, landCombo, 0);
        TmListeners.initListener(panelEdit, ortCombo, 0);
        TmListeners.initListener(panelEdit, karrierelevelCombo, 0);
        TmListeners.initListener(panelEdit, einsatzbeginnField, 0);
        TmListeners.initListener(panelEdit, einsatzendeField, 0);
        TmListeners.initListener(panelEdit, reisebereitschaftField, 0);
        TmListeners.initListener(panelEdit, anstellungsartCombo, 0);
        TmListeners.initListener(panelEdit, gehaltVonField, 0);
        TmListeners.initListener(panelEdit, gehaltBisField, 0);
        TmListeners.initListener(panelEdit, interneNotizArea, 0);
        TmListeners.initListener(panelEdit, gesuchtesProfilArea, 0);
        TmListeners.initListener(panelEdit, anforderungenArea, 0);
        TmListeners.initListener(panelEdit, verantwortungsbereichArea, 0);
        TmListeners.initListener(panelEdit, weitereAngabenArea, 0);
        
        // Receives the constructor's zeile unchanged. A null zeile selects the new-record path,
        // and the same null test decides below whether the employer preselection runs.
        loadZeile(zeile);
        
        // Vorausgewählten Arbeitgeber übernehmen
        MainController mainController;
        // Only for a new record, where the controller must be a MainController or the cast fails.
        // A getPreselectedEmployerId() of -1 means no employer was preselected; any other value is looked up
        // as a row id in table 2900.
        if (zeile == null && (mainController = (MainController)controller).getPreselectedEmployerId() != -1) {
            // getPreselectedEmployerId is called again here after the condition above read it;
            // both reads agree as long as nothing sets it in between. getObjById can yield null,
            // which the check below handles.
            DataboxZeile arbeitgeber = controller.getData().getTabelle(2900, 0).getObjById(mainController.getPreselectedEmployerId());
            // Reset before the null check, so the preselection is used once even when no row with
            // that id exists.
            mainController.setPreselectedEmployerId(-1);
            // setArbeitgeber fills the employer and contact fields, sets brancheCombo from the
            // employer's branch column and enables showEmployerButton. The listeners registered
            // above see these changes while formInitialised is still false.
            if(arbeitgeber != null) { // Data found
                // Runs after loadZeile, so the employer and contact data overwrite the empty
                // values set above.
                setArbeitgeber(arbeitgeber);
            }
        }
        
        // Stays false through the field clearing, loadZeile and the employer preselection.
        // isFormInitialisiert returns this flag.
        formInitialised = true;
    }

    // ---------------------------------------------------------------------------
    
    private void loadZeile(DataboxZeile zeile) {
        // A null zeile takes the new-record path, where only a number is generated. Any other row
        // replaces zeileId and possibly the timestamps. Both paths then fill the four timestamp
        // labels before a new record returns early.
        if (zeile == null) { // Neu
            String praefix;
            // A missing prefix setting counts as empty, so the number is then the bare counter.
            if ((praefix = controller.getEinstellung(praefixSetting)) == null) {
                // Example without a prefix setting: with counter 7 and no row holding "8", the
                // field shows "8" and the counter becomes 8.
                praefix = "";
            }
            // For a new record the number is the stored counter plus one, bumped past every number
            // already taken in column 4. With prefix "ST-" and counter 41, where "ST-42" exists,
            // the field shows "ST-43" and the counter becomes 43.
            nextNummer = controller.getEinstellungInt(numberSetting) + 1;
            // nummerVorhanden skips the row whose id equals zeileId. For a new record that is
            // still the objId from the constructor.
            while (nummerVorhanden(praefix + nextNummer)) {
                // Each increment rescans table 2930. With k consecutive taken numbers just above
                // the counter, the loop calls nummerVorhanden k+1 times. For example, counter 41
                // with "ST-42" and "ST-43" taken and "ST-44" free gives three scans and the number
                // 44.
                nextNummer++;
            }
            // The counter is written back here, when the form opens, not in saveZeile. A new form
            // that is closed without saving still advances it, and the next new form starts above
            // this number.
            controller.setEinstellung(numberSetting, nextNummer + "");
            // nummerField is disabled, so the generated text stays as shown. checkEingaben checks
            // it again, and saveZeile stores it in column 4.
            nummerField.setText(praefix + nextNummer);
        } else { // Existing
            // For an existing row its own id wins over the objId passed in. nummerVorhanden then
            // ignores this row, so checkEingaben accepts the unchanged number.
            this.zeileId = zeile.getId();
            // An empty stored value keeps the constructor's current time.
            if (!zeile.get(0).isEmpty()) {
                // Only non-empty columns replace the constructor's time. A row with text in column
                // 0 but none in column 2 therefore shows its stored creation time next to the
                // current time as updated.
                this.createdTimestamp = zeile.get(0);
            }
            if (!zeile.get(2).isEmpty()) {
                this.updatedTimestamp = zeile.get(2);
            }
        }

        // Zeitpunkte
        createdDateValue.setText(TmDatum.getGuiDatumAusTS(controller, createdTimestamp));
        // Both label pairs use the same converters: TmDatum.getGuiDatumAusTS for the date and
        // TmZeit.getGuiZeitAusTS with the controller's long time format for the time.
        createdTimeValue.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), createdTimestamp));
        updatedDateValue.setText(TmDatum.getGuiDatumAusTS(controller, updatedTimestamp));
        updatedTimeValue.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), updatedTimestamp));

        // A new record stops here. Only the generated number and the two timestamps are set;
        // everything else keeps the empty values from the constructor.
        if (zeile == null) {
            return;
        }

        // Felder füllen
        nummerField.setText(zeile.get(4));
        // Column 5 is the employer number. Whether it is empty decides the show button just below,
        // and the field's text later feeds getFilterArbeitgeber and the show handler.
        employerNummerField.setText(zeile.get(5));
        // The show button depends only on column 5; an empty employer number leaves it disabled.
        if (!employerNummerField.getText().isEmpty()) {
            // After the constructor disables the button, the code only ever enables it: neither
            // loadZeile nor setArbeitgeber disables it again. Once an employer number has
            // appeared, it stays enabled for the life of the panel.
            showEmployerButton.setEnabled(true);
        } 
        // Columns 6 to 11 are the employer details as saved with this row. They are shown from the
        // row itself and not looked up again in the employer table, so they reflect the employer
        // as it was when setArbeitgeber last ran before saving.
        employerNameField.setText(zeile.get(6));
        employerKategorieField.setText(zeile.get(7));
        employerBrancheField.setText(zeile.get(8));
        employerLandField.setText(zeile.get(9));
        employerStadtField.setText(zeile.get(10));
        firmenbeschreibungArea.setText(zeile.get(11));
        
        // Combo columns go in through TmUtils.setComboItem and out through TmUtils.getComboValue
        // in saveZeile, one pair per combo: 12 anrede, 21 kategorie, 22 status, 23 branche, 29
        // land, 30 ort, 31 karrierelevel, 35 anstellungsart.
        TmUtils.setComboItem(zeile.get(12), anredeCombo);
        name1Field.setText(zeile.get(13));
        name2Field.setText(zeile.get(14));
        name3Field.setText(zeile.get(15));
        telefonField.setText(zeile.get(16));
        emailField.setText(zeile.get(17));
        kommentarArea.setText(zeile.get(18));
        
        // Reference number and Tätigkeitsbezeichnung are plain text columns 19 and 20.
        referenznummerField.setText(zeile.get(19));
        taetigkeitField.setText(zeile.get(20));
        
        TmUtils.setComboItem(zeile.get(21), kategorieCombo);
        TmUtils.setComboItem(zeile.get(22), statusCombo);
        TmUtils.setComboItem(zeile.get(23), brancheCombo);
        
        stichwoerterField.setText(zeile.get(24));
        // Stored in DB date format and shown in the GUI format that the date checks in
        // checkEingaben expect.
        gueltigAbField.setText(TmDatum.dbToGui(controller, zeile.get(25)));
        gueltigBisField.setText(TmDatum.dbToGui(controller, zeile.get(26)));
        beschreibungArea.setText(zeile.get(27));
        einsatzgebietField.setText(zeile.get(28));
        
        TmUtils.setComboItem(zeile.get(29), landCombo);
        TmUtils.setComboItem(zeile.get(30), ortCombo);
                
        TmUtils.setComboItem(zeile.get(31), karrierelevelCombo);
        // The assignment dates go through the same dbToGui conversion as the validity dates above.
        einsatzbeginnField.setText(TmDatum.dbToGui(controller, zeile.get(32)));
        einsatzendeField.setText(TmDatum.dbToGui(controller, zeile.get(33)));
        reisebereitschaftField.setText(zeile.get(34));
        
        TmUtils.setComboItem(zeile.get(35), anstellungsartCombo);
        // The salary bounds are loaded as stored, without conversion.
        gehaltVonField.setText(zeile.get(36));
        gehaltBisField.setText(zeile.get(37));
        
        // The five text areas are the last columns. Column 42 is the highest index this panel
        // reads or writes.
        interneNotizArea.setText(zeile.get(38));
        gesuchtesProfilArea.setText(zeile.get(39));
        anforderungenArea.setText(zeile.get(40));
        verantwortungsbereichArea.setText(zeile.get(41));
        weitereAngabenArea.setText(zeile.get(42));
    }
    
    // ---------------------------------------------------------------------------
    
    public final void saveZeile(DataboxZeile zeile) {

        // Createdt
        zeile.set(0, createdTimestamp);

        // Updatedt
        if(zeile.get(2).isEmpty()) {
            // An empty column 2 means the row has never been saved. The first save sets updated
            // equal to created, and every later save sets the current time. The check reads the
            // row passed in, not updatedTimestamp.
            zeile.set(2, createdTimestamp);
        } else {
            // createdTimestamp is taken when the form opens, not when it is saved. A form opened
            // at time T1 and first saved at T2 therefore stores T1 in both columns 0 and 2. A
            // second save keeps T1 in column 0 and puts the current time in column 2.
            zeile.set(2, TmTimestamp.getCurTimeStamp() );
        }

        // Felder ausfüllen
        zeile.set(4, nummerField.getText());
        // Columns 4 to 42 mirror loadZeile one to one. Changing an index here without changing it
        // there moves data between fields on the next load. Columns 1 and 3 keep whatever the row
        // already holds.
        zeile.set(5, employerNummerField.getText());
        // The employer fields are saved as displayed, so the offer keeps its own copy of the
        // employer data in columns 5 to 11.
        zeile.set(6, employerNameField.getText());
        zeile.set(7, employerKategorieField.getText());
        zeile.set(8, employerBrancheField.getText());
        zeile.set(9, employerLandField.getText());
        zeile.set(10, employerStadtField.getText());
        zeile.set(11, firmenbeschreibungArea.getText());
        
        zeile.set(12, TmUtils.getComboValue(anredeCombo));
        zeile.set(13, name1Field.getText());
        zeile.set(14, name2Field.getText());
        zeile.set(15, name3Field.getText());
        zeile.set(16, telefonField.getText());
        zeile.set(17, emailField.getText());
        zeile.set(18, kommentarArea.getText());
        
        zeile.set(19, referenznummerField.getText());
        zeile.set(20, taetigkeitField.getText());
        
        zeile.set(21, TmUtils.getComboValue(kategorieCombo));
        zeile.set(22, TmUtils.getComboValue(statusCombo));
        zeile.set(23, TmUtils.getComboValue(brancheCombo));
        
        zeile.set(24, stichwoerterField.getText());
        // The four date fields are stored in DB format and turned back with dbToGui in loadZeile.
        // checkEingaben tests them for a valid GUI date; saveZeile does not.
        zeile.set(25, TmDatum.guiToDb_onheNull(controller, gueltigAbField.getText()));
        zeile.set(26, TmDatum.guiToDb_onheNull(controller, gueltigBisField.getText()));
        zeile.set(27, beschreibungArea.getText());
        zeile.set(28, einsatzgebietField.getText());
        
        zeile.set(29, TmUtils.getComboValue(landCombo));
        zeile.set(30, TmUtils.getComboValue(ortCombo));
        
        zeile.set(31, TmUtils.getComboValue(karrierelevelCombo));
        zeile.set(32, TmDatum.guiToDb_onheNull(controller, einsatzbeginnField.getText()));
        zeile.set(33, TmDatum.guiToDb_onheNull(controller, einsatzendeField.getText()));
        zeile.set(34, reisebereitschaftField.getText());
                
        zeile.set(35, TmUtils.getComboValue(anstellungsartCombo));
        // The salary bounds go into columns 36 and 37 as typed. getGehalt joins them; saveZeile
        // does not.
        zeile.set(36, gehaltVonField.getText());
        zeile.set(37, gehaltBisField.getText());
        
        // The text areas go out in the same order they came in, columns 38 to 42.
        zeile.set(38, interneNotizArea.getText());
        zeile.set(39, gesuchtesProfilArea.getText());
        zeile.set(40, anforderungenArea.getText());
        zeile.set(41, verantwortungsbereichArea.getText());
        zeile.set(42, weitereAngabenArea.getText());
        // Update Databox-Listen
        Databox_Combobox.saveComboToDataboxLookup(controller, landCombo, 10014, 0, 2);   
        // The tables and column arguments match the fill calls in the constructor: 10014 for
        // landCombo and 2972 for ortCombo. This is the last step of saveZeile, after every column
        // is set.
        Databox_Combobox.saveComboToDataboxLookup(controller, ortCombo, 2972, 0, 2);   
    }

    // ---------------------------------------------------------------------------

    public final boolean checkEingaben() {

        // Collects every problem first and shows all of them in one message. It returns false
        // without touching any row.
        FehlerMeldungController errors = new FehlerMeldungController(controller);

        // Auf Pflichtfelder prüfen
        if (nummerField.getText().isEmpty()) {
            // An empty number gets only the empty-field error. The duplicate check runs only for a
            // non-empty number.
            errors.addFehlerLeeresFeld(controller.s("nummer"));
        } else if (nummerVorhanden(nummerField.getText())) {
            // Duplicate means another row of table 2930 has the same number; the row being edited
            // is excluded by id.
            errors.addFehlerNummerVorhanden();
        }

        // Auf richtige Datumsformate prüfen
        errors.checkGuiDatum(gueltigAbField, controller.s("gueltig_ab"));
        // All four date checks run whether or not the number check failed. One message can
        // therefore list an empty number and several bad dates together.
        errors.checkGuiDatum(gueltigBisField, controller.s("gueltig_bis"));
        errors.checkGuiDatum(einsatzbeginnField, controller.s("einsatzbeginn"));
        errors.checkGuiDatum(einsatzendeField, controller.s("einsatzende"));
        
        // Fehlermeldung zeigen
        if (errors.istFehlerhaft()) {
            // showFehlermeldung presents the collected errors. Nothing in the row or in the fields
            // changes.
            errors.showFehlermeldung();
            return false;
        }

        // Reached only when no check added an error: the number is non-empty and unique among the
        // other rows of table 2930, and every date passed checkGuiDatum.
        return true;
    }

    // Prüft, ob die Nummer bereits bei einem anderen Stellenangebot vergeben ist
    private boolean nummerVorhanden(String nummer) {
        // Scans every row of table 2930 and compares column 4 with String.equals, so the match is
        // exact, case-sensitive and untrimmed. The cost is linear in the row count, and the scan
        // runs once per candidate in loadZeile's loop and once in checkEingaben.
        for (DataboxZeile zeile : controller.getData().getTabelle(2930, 0).getZeilen()) {
            // Example: row id 5 holds "ST-42" and row id 9 holds "ST-43". While editing id 9,
            // checking "ST-43" finds only row 9 and returns false; checking "ST-42" finds row 5
            // and returns true.
            if (zeile.get(4).equals(nummer)) {
                // A match on the row being edited is not a duplicate. If objId equalled an
                // existing row's id, that row's number would not count as taken for a new record.
                if (zeile.getId() != zeileId) {
                    // Returns at the first row from another record with this number; the rest of
                    // the table is not scanned.
                    return true;
                }
            }
        }
        // This is also the result for an empty table, so there the first generated number is the
        // counter plus one.
        return false;
    }
    // ---------------------------------------------------------------------------
    // Auto-generated Code
    // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        new javax.swing.ButtonGroup();
        // Every component is created before any is configured, so the layout groups below can
        // refer to all of them. These are the fields the constructor relies on being non-null.
        mainPanel = new javax.swing.JPanel();
        stammdatenContainer = new javax.swing.JPanel();
        stammdatenPanel = new javax.swing.JPanel();
        createdtLabel = new javax.swing.JLabel();
        updatedtLabel = new javax.swing.JLabel();
        nummerLabel = new javax.swing.JLabel();
        createdDateValue = new javax.swing.JLabel();
        createdTimeValue = new javax.swing.JLabel();
        updatedDateValue = new javax.swing.JLabel();
        updatedTimeValue = new javax.swing.JLabel();
        // Placeholder text, replaced or cleared in the constructor before loadZeile runs.
        nummerField = new javax.swing.JTextField();
        referenznummerLabel = new javax.swing.JLabel();
        referenznummerField = new javax.swing.JTextField();
        taetigkeitLabel = new javax.swing.JLabel();
        taetigkeitField = new javax.swing.JTextField();
        kategorieLabel = new javax.swing.JLabel();
        statusLabel = new javax.swing.JLabel();
        // Some combos are created with the diamond and others raw (anredeCombo, landCombo,
        // ortCombo). All the declared fields are raw JComboBox, which the class-level rawtypes
        // suppression covers.
        kategorieCombo = new javax.swing.JComboBox<>();
        kategorieButton = new javax.swing.JButton();
        brancheLabel = new javax.swing.JLabel();
        statusCombo = new javax.swing.JComboBox<>();
        brancheCombo = new javax.swing.JComboBox<>();
        stichwoerterLabel = new javax.swing.JLabel();
        stichwoerterField = new javax.swing.JTextField();
        gueltigAbLabel = new javax.swing.JLabel();
        gueltigAbField = new javax.swing.JTextField();
        statusButton = new javax.swing.JButton();
        brancheButton = new javax.swing.JButton();
        gueltigBisLabel = new javax.swing.JLabel();
        gueltigBisField = new javax.swing.JTextField();
        beschreibungPanel = new javax.swing.JPanel();
        beschreibungScroll = new javax.swing.JScrollPane();
        beschreibungArea = new javax.swing.JTextArea();
        employerContainer = new javax.swing.JPanel();
        employerPanel = new javax.swing.JPanel();
        employerNummerLabel = new javax.swing.JLabel();
        employerNummerField = new javax.swing.JTextField();
        selectEmployerButton = new javax.swing.JButton();
        employerLabel = new javax.swing.JLabel();
        employerKategorieLabel = new javax.swing.JLabel();
        employerBrancheLabel = new javax.swing.JLabel();
        employerLandLabel = new javax.swing.JLabel();
        employerStadtLabel = new javax.swing.JLabel();
        employerNameField = new javax.swing.JTextField();
        employerKategorieField = new javax.swing.JTextField();
        employerBrancheField = new javax.swing.JTextField();
        employerLandField = new javax.swing.JTextField();
        employerStadtField = new javax.swing.JTextField();
        firmenbeschreibungLabel = new javax.swing.JLabel();
        firmenScroll = new javax.swing.JScrollPane();
        firmenbeschreibungArea = new javax.swing.JTextArea();
        showEmployerButton = new javax.swing.JButton();
        ansprechpartnerPanel = new javax.swing.JPanel();
        anredeLabel = new javax.swing.JLabel();
        name1Label = new javax.swing.JLabel();
        name2Label = new javax.swing.JLabel();
        name3Label = new javax.swing.JLabel();
        telefonLabel = new javax.swing.JLabel();
        emailLabel = new javax.swing.JLabel();
        kommentarLabel = new javax.swing.JLabel();
        anredeCombo = new javax.swing.JComboBox();
        name1Field = new javax.swing.JTextField();
        name2Field = new javax.swing.JTextField();
        name3Field = new javax.swing.JTextField();
        telefonField = new javax.swing.JTextField();
        emailField = new javax.swing.JTextField();
        kommentarScroll = new javax.swing.JScrollPane();
        kommentarArea = new javax.swing.JTextArea();
        rightColumnPanel = new javax.swing.JPanel();
        detailsPanel = new javax.swing.JPanel();
        einsatzgebietLabel = new javax.swing.JLabel();
        karrierelevelLabel = new javax.swing.JLabel();
        ortLabel = new javax.swing.JLabel();
        landLabel = new javax.swing.JLabel();
        landCombo = new javax.swing.JComboBox();
        ortCombo = new javax.swing.JComboBox();
        karrierelevelCombo = new javax.swing.JComboBox<>();
        einsatzgebietField = new javax.swing.JTextField();
        karrierelevelButton = new javax.swing.JButton();
        einsatzbeginnLabel = new javax.swing.JLabel();
        einsatzendeLabel = new javax.swing.JLabel();
        einsatzbeginnField = new javax.swing.JTextField();
        einsatzendeField = new javax.swing.JTextField();
        reisebereitschaftLabel = new javax.swing.JLabel();
        reisebereitschaftField = new javax.swing.JTextField();
        anstellungsartLabel = new javax.swing.JLabel();
        anstellungsartCombo = new javax.swing.JComboBox<>();
        anstellungsartButton = new javax.swing.JButton();
        gehaltLabel = new javax.swing.JLabel();
        gehaltVonField = new javax.swing.JTextField();
        gehaltDashLabel = new javax.swing.JLabel();
        gehaltBisField = new javax.swing.JTextField();
        interneNotizPanel = new javax.swing.JPanel();
        interneNotizScroll = new javax.swing.JScrollPane();
        interneNotizArea = new javax.swing.JTextArea();
        gridPanel = new javax.swing.JPanel();
        gesuchtesProfilContainer = new javax.swing.JPanel();
        gesuchtesProfilPanel = new javax.swing.JPanel();
        profilScroll = new javax.swing.JScrollPane();
        gesuchtesProfilArea = new javax.swing.JTextArea();
        anforderungenContainer = new javax.swing.JPanel();
        anforderungenPanel = new javax.swing.JPanel();
        anforderungenScroll = new javax.swing.JScrollPane();
        anforderungenArea = new javax.swing.JTextArea();
        verantwortungContainer = new javax.swing.JPanel();
        verantwortungPanel = new javax.swing.JPanel();
        verantwortungScroll = new javax.swing.JScrollPane();
        verantwortungsbereichArea = new javax.swing.JTextArea();
        weitereContainer = new javax.swing.JPanel();
        weitereAngabenPanel = new javax.swing.JPanel();
        weitereScroll = new javax.swing.JScrollPane();
        weitereAngabenArea = new javax.swing.JTextArea();

        // Four columns of equal width, in add order: Stammdaten, employer and contact, details and
        // internal note, then the grid of four text areas.
        mainPanel.setLayout(new java.awt.GridLayout(1, 4));

        // The constructor casts this border, and the other titled borders, to TitledBorder to set
        // a translated title. Each of them must stay a TitledBorder, or the constructor throws
        // ClassCastException.
        stammdatenPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Stammdaten"));

        // The constructor replaces these fixed texts with translated ones, except
        // gehaltDashLabel's "-". It also clears the placeholder field texts, and loadZeile fills
        // the four timestamp labels.
        createdtLabel.setText("createdt:");

        updatedtLabel.setText("updatedt:");

        nummerLabel.setText("Nummer:");

        createdDateValue.setText("jLabel4");

        createdTimeValue.setText("jLabel6");

        updatedDateValue.setText("jLabel14");

        updatedTimeValue.setText("jLabel15");

        nummerField.setText("jTextField2");

        referenznummerLabel.setText("Referenznummer:");

        referenznummerField.setText("jTextField1");

        taetigkeitLabel.setText("Tätigkeitsbezeichnung:");

        taetigkeitField.setText("jTextField3");

        kategorieLabel.setText("Kategorie:");

        statusLabel.setText("Status:");

        // Placeholder model; fillComboAusDatabox installs the real entries in the constructor.
        // This combo is not editable, unlike anredeCombo, landCombo and ortCombo.
        kategorieCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        // getResource finds the icon on the classpath. If the file is absent, it returns null and
        // the ImageIcon(URL) constructor throws, so the panel cannot be constructed.
        kategorieButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
        // An anonymous listener calls the handler method. statusButton, brancheButton,
        // karrierelevelButton, anstellungsartButton, selectEmployerButton and showEmployerButton
        // are wired the same way.
        kategorieButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                kategorieButtonActionPerformed(evt);
            }
        });

        brancheLabel.setText("Branche:");

        statusCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        brancheCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        stichwoerterLabel.setText("Stichwörter:");

        stichwoerterField.setText("jTextField4");

        gueltigAbLabel.setText("Gültig ab:");

        gueltigAbField.setText("jTextField5");

        // The handler called here is the same method StatusButtonListener calls.
        statusButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
        statusButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                statusButtonActionPerformed(evt);
            }
        });

        brancheButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
        brancheButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                brancheButtonActionPerformed(evt);
            }
        });

        gueltigBisLabel.setText("Gültig bis:");

        gueltigBisField.setText("jTextField6");

        // GroupLayout needs each component in both the horizontal and the vertical group. A
        // component placed in only one of them makes GroupLayout throw an IllegalStateException
        // when the container is laid out.
        javax.swing.GroupLayout stammdatenPanelLayout = new javax.swing.GroupLayout(stammdatenPanel);
        stammdatenPanel.setLayout(stammdatenPanelLayout);
        // Horizontally: a 16-pixel indent, one right-aligned column of labels, an unrelated gap,
        // then the fields. The three combos stretch and share their rows with 28-pixel dictionary
        // buttons. The timestamp pairs, the two numbers and the two dates sit in a narrower group
        // with slack to the right.
        stammdatenPanelLayout.setHorizontalGroup(
            stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(stammdatenPanelLayout.createSequentialGroup()
                .addGap(16, 16, 16)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(gueltigBisLabel)
                    .addComponent(gueltigAbLabel)
                    .addComponent(stichwoerterLabel)
                    .addComponent(brancheLabel)
                    .addComponent(statusLabel)
                    .addComponent(kategorieLabel)
                    .addComponent(taetigkeitLabel)
                    .addComponent(referenznummerLabel)
                    .addComponent(nummerLabel)
                    .addComponent(updatedtLabel)
                    .addComponent(createdtLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(taetigkeitField)
                    .addComponent(stichwoerterField)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, stammdatenPanelLayout.createSequentialGroup()
                        .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(brancheCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(statusCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(kategorieCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(kategorieButton, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(statusButton, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(brancheButton, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(stammdatenPanelLayout.createSequentialGroup()
                        .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(stammdatenPanelLayout.createSequentialGroup()
                                .addComponent(createdDateValue)
                                .addGap(18, 18, 18)
                                .addComponent(createdTimeValue))
                            .addGroup(stammdatenPanelLayout.createSequentialGroup()
                                .addComponent(updatedDateValue)
                                .addGap(18, 18, 18)
                                .addComponent(updatedTimeValue))
                            .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                .addComponent(referenznummerField, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 90, Short.MAX_VALUE)
                                .addComponent(nummerField, javax.swing.GroupLayout.Alignment.LEADING))
                            .addComponent(gueltigAbField, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(gueltigBisField, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 41, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Vertically the rows follow the label order from createdt down to gueltigBis, each
        // aligned on the baseline. The kategorie and status buttons are aligned TRAILING with the
        // block that ends at their combo row, and brancheButton with its own row.
        stammdatenPanelLayout.setVerticalGroup(
            stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(stammdatenPanelLayout.createSequentialGroup()
                .addGap(16, 16, 16)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(stammdatenPanelLayout.createSequentialGroup()
                        .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(kategorieButton)
                            .addGroup(stammdatenPanelLayout.createSequentialGroup()
                                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(createdtLabel)
                                    .addComponent(createdDateValue)
                                    .addComponent(createdTimeValue))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(updatedtLabel)
                                    .addComponent(updatedDateValue)
                                    .addComponent(updatedTimeValue))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(nummerLabel)
                                    .addComponent(nummerField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(referenznummerLabel)
                                    .addComponent(referenznummerField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(taetigkeitLabel)
                                    .addComponent(taetigkeitField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(kategorieLabel)
                                    .addComponent(kategorieCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(statusLabel)
                            .addComponent(statusCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addComponent(statusButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(brancheLabel)
                        .addComponent(brancheCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(brancheButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(stichwoerterLabel)
                    .addComponent(stichwoerterField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(gueltigAbField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(gueltigAbLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(gueltigBisField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(gueltigBisLabel))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Titled border; the constructor retitles it with the translated "beschreibung" text.
        beschreibungPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Beschreibung"));

        // Every text area gets the same settings: the text-field font, word wrap and a one-row
        // preferred height. The constructor also calls turnOffTabs on each one.
        beschreibungArea.setColumns(20);
        beschreibungArea.setFont(UIManager.getFont("TextField.font"));
        beschreibungArea.setLineWrap(true);
        beschreibungArea.setRows(1);
        beschreibungArea.setTabSize(1);
        beschreibungArea.setWrapStyleWord(true);
        // Only the scroll pane is placed in the layout, with the area as its viewport view. Every
        // text area in the form is placed the same way.
        beschreibungScroll.setViewportView(beschreibungArea);

        javax.swing.GroupLayout beschreibungPanelLayout = new javax.swing.GroupLayout(beschreibungPanel);
        beschreibungPanel.setLayout(beschreibungPanelLayout);
        // The scroll pane prefers 357 by 335 pixels and may grow without limit in both directions.
        beschreibungPanelLayout.setHorizontalGroup(
            beschreibungPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(beschreibungPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(beschreibungScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 357, Short.MAX_VALUE)
                .addContainerGap())
        );
        beschreibungPanelLayout.setVerticalGroup(
            beschreibungPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(beschreibungPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(beschreibungScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 335, Short.MAX_VALUE)
                .addContainerGap())
        );

        javax.swing.GroupLayout stammdatenContainerLayout = new javax.swing.GroupLayout(stammdatenContainer);
        stammdatenContainer.setLayout(stammdatenContainerLayout);
        stammdatenContainerLayout.setHorizontalGroup(
            stammdatenContainerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(stammdatenContainerLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(stammdatenContainerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(stammdatenPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(beschreibungPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
        );
        // Vertically, Stammdaten keeps its preferred height and Beschreibung takes the remaining
        // space, since only Beschreibung has Short.MAX_VALUE as its maximum.
        stammdatenContainerLayout.setVerticalGroup(
            stammdatenContainerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(stammdatenContainerLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(stammdatenPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(beschreibungPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // First of the four GridLayout columns; the add order decides the column order.
        mainPanel.add(stammdatenContainer);

        // Titled border; the constructor retitles it with the translated "arbeitgeber" text.
        employerPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Arbeitbeger"));

        employerNummerLabel.setText("Nummer:");

        employerNummerField.setText("jTextField11");

        selectEmployerButton.setText("auswählen...");
        // The select handler is private and is reached only through this anonymous listener.
        selectEmployerButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                selectEmployerButtonActionPerformed(evt);
            }
        });

        employerLabel.setText("Arbeitbeger:");

        employerKategorieLabel.setText("Kategorie:");

        employerBrancheLabel.setText("Branche:");

        employerLandLabel.setText("Land:");

        employerStadtLabel.setText("Stadt:");

        employerNameField.setText("jTextField12");

        employerKategorieField.setText("jTextField13");

        employerBrancheField.setText("jTextField14");

        employerLandField.setText("jTextField15");

        employerStadtField.setText("jTextField16");

        firmenbeschreibungLabel.setText("Firmenbeschreibung:");

        firmenbeschreibungArea.setColumns(20);
        firmenbeschreibungArea.setFont(UIManager.getFont("TextField.font"));
        firmenbeschreibungArea.setLineWrap(true);
        firmenbeschreibungArea.setRows(1);
        firmenbeschreibungArea.setTabSize(1);
        firmenbeschreibungArea.setWrapStyleWord(true);
        firmenScroll.setViewportView(firmenbeschreibungArea);

        showEmployerButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/zoom16.png"))); // NOI18N
        // Performs the same delegation as ShowEmployerButtonListener.
        showEmployerButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                showEmployerButtonActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout employerPanelLayout = new javax.swing.GroupLayout(employerPanel);
        employerPanel.setLayout(employerPanelLayout);
        // The number row holds the field, the select button and the 28-pixel show button side by
        // side. The number field prefers 71 pixels and grows as space allows.
        employerPanelLayout.setHorizontalGroup(
            employerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(employerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(employerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(firmenScroll)
                    .addComponent(firmenbeschreibungLabel)
                    .addGroup(employerPanelLayout.createSequentialGroup()
                        .addGroup(employerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(employerStadtLabel)
                            .addComponent(employerLandLabel)
                            .addComponent(employerBrancheLabel)
                            .addComponent(employerKategorieLabel)
                            .addComponent(employerLabel)
                            .addComponent(employerNummerLabel))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(employerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(employerPanelLayout.createSequentialGroup()
                                .addComponent(employerNummerField, javax.swing.GroupLayout.DEFAULT_SIZE, 71, Short.MAX_VALUE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(selectEmployerButton)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(showEmployerButton, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addComponent(employerNameField)
                            .addComponent(employerKategorieField)
                            .addComponent(employerBrancheField)
                            .addComponent(employerLandField)
                            .addComponent(employerStadtField))))
                .addContainerGap())
        );
        // The company description scroll pane has a fixed height of 134 pixels, while the other
        // text areas stretch.
        employerPanelLayout.setVerticalGroup(
            employerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(employerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(employerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(employerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(employerNummerLabel)
                        .addComponent(employerNummerField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(selectEmployerButton))
                    .addComponent(showEmployerButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(employerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(employerLabel)
                    .addComponent(employerNameField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(employerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(employerKategorieLabel)
                    .addComponent(employerKategorieField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(employerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(employerBrancheLabel)
                    .addComponent(employerBrancheField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(employerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(employerLandLabel)
                    .addComponent(employerLandField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(employerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(employerStadtLabel)
                    .addComponent(employerStadtField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(firmenbeschreibungLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(firmenScroll, javax.swing.GroupLayout.PREFERRED_SIZE, 134, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        ansprechpartnerPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Ansprechpartner"));

        anredeLabel.setText("Anrede:");

        name1Label.setText("Name1:");

        name2Label.setText("Name2:");

        name3Label.setText("Name3:");

        telefonLabel.setText("Telefon:");

        emailLabel.setText("E-Mail:");

        kommentarLabel.setText("Kommentar:");

        // Editable, so a salutation outside table 10015 can be typed. saveZeile reads it back
        // through getComboValue.
        anredeCombo.setEditable(true);
        anredeCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        name1Field.setText("jTextField17");

        name2Field.setText("jTextField18");

        name3Field.setText("jTextField19");

        telefonField.setText("jTextField20");

        emailField.setText("jTextField21");

        kommentarArea.setColumns(20);
        kommentarArea.setFont(UIManager.getFont("TextField.font"));
        kommentarArea.setLineWrap(true);
        kommentarArea.setRows(1);
        kommentarArea.setTabSize(1);
        kommentarArea.setWrapStyleWord(true);
        kommentarScroll.setViewportView(kommentarArea);

        javax.swing.GroupLayout ansprechpartnerPanelLayout = new javax.swing.GroupLayout(ansprechpartnerPanel);
        ansprechpartnerPanel.setLayout(ansprechpartnerPanelLayout);
        // Contact block: right-aligned labels and one stretched column of fields.
        ansprechpartnerPanelLayout.setHorizontalGroup(
            ansprechpartnerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(ansprechpartnerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(ansprechpartnerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(kommentarLabel)
                    .addComponent(emailLabel)
                    .addComponent(telefonLabel)
                    .addComponent(name3Label)
                    .addComponent(name2Label)
                    .addComponent(name1Label)
                    .addComponent(anredeLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(ansprechpartnerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(anredeCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(kommentarScroll)
                    .addComponent(name1Field)
                    .addComponent(name2Field)
                    .addComponent(name3Field)
                    .addComponent(telefonField)
                    .addComponent(emailField))
                .addContainerGap())
        );
        // kommentarScroll is the only row here that stretches vertically, starting at a preferred
        // 133 pixels.
        ansprechpartnerPanelLayout.setVerticalGroup(
            ansprechpartnerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(ansprechpartnerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(ansprechpartnerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(anredeLabel)
                    .addComponent(anredeCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(ansprechpartnerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(name1Label)
                    .addComponent(name1Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(ansprechpartnerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(name2Label)
                    .addComponent(name2Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(ansprechpartnerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(name3Label)
                    .addComponent(name3Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(ansprechpartnerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(telefonLabel)
                    .addComponent(telefonField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(ansprechpartnerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(emailLabel)
                    .addComponent(emailField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(ansprechpartnerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(ansprechpartnerPanelLayout.createSequentialGroup()
                        .addComponent(kommentarLabel)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(kommentarScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 133, Short.MAX_VALUE))
                .addContainerGap())
        );

        javax.swing.GroupLayout employerContainerLayout = new javax.swing.GroupLayout(employerContainer);
        employerContainer.setLayout(employerContainerLayout);
        employerContainerLayout.setHorizontalGroup(
            employerContainerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, employerContainerLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(employerContainerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(ansprechpartnerPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(employerPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The employer block sits at its preferred height, and the contact block fills the rest of
        // the column.
        employerContainerLayout.setVerticalGroup(
            employerContainerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(employerContainerLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(employerPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(ansprechpartnerPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Second grid column.
        mainPanel.add(employerContainer);

        detailsPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Details"));

        einsatzgebietLabel.setText("Einsatzgebiet:");

        karrierelevelLabel.setText("Karrierlevel:");

        ortLabel.setText("Ort:");

        landLabel.setText("Land:");

        // Editable, like ortCombo; saveZeile writes both back to their lookup tables.
        landCombo.setEditable(true);
        landCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        ortCombo.setEditable(true);
        ortCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        karrierelevelCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        einsatzgebietField.setText("jTextField7");

        karrierelevelButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
        karrierelevelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                karrierelevelButtonActionPerformed(evt);
            }
        });

        einsatzbeginnLabel.setText("Einsatzbeginn:");

        einsatzendeLabel.setText("Einsatzende:");

        einsatzbeginnField.setText("jTextField8");

        einsatzendeField.setText("jTextField9");

        reisebereitschaftLabel.setText("Reisebereitschaft:");

        reisebereitschaftField.setText("jTextField10");

        anstellungsartLabel.setText("Anstellungsart:");

        anstellungsartCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        anstellungsartButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
        anstellungsartButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                anstellungsartButtonActionPerformed(evt);
            }
        });

        gehaltLabel.setText("Gehalt:");

        gehaltVonField.setText("jTextField22");

        // The dash between the two salary fields; the constructor leaves this text as it is.
        gehaltDashLabel.setText("-");

        gehaltBisField.setText("jTextField23");

        javax.swing.GroupLayout detailsPanelLayout = new javax.swing.GroupLayout(detailsPanel);
        detailsPanel.setLayout(detailsPanelLayout);
        // Details block: right-aligned labels, then rows of combos with 28-pixel buttons, a pair
        // of assignment date fields of matching width from 90 pixels, and the salary row of two
        // fixed 90-pixel fields around the dash.
        detailsPanelLayout.setHorizontalGroup(
            detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(detailsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(gehaltLabel)
                    .addComponent(anstellungsartLabel)
                    .addComponent(reisebereitschaftLabel)
                    .addComponent(einsatzendeLabel)
                    .addComponent(einsatzbeginnLabel)
                    .addComponent(karrierelevelLabel)
                    .addComponent(ortLabel)
                    .addComponent(landLabel)
                    .addComponent(einsatzgebietLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(detailsPanelLayout.createSequentialGroup()
                        .addComponent(ortCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap())
                    .addGroup(detailsPanelLayout.createSequentialGroup()
                        .addComponent(karrierelevelCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(karrierelevelButton, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, detailsPanelLayout.createSequentialGroup()
                        .addGroup(detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(einsatzgebietField)
                            .addComponent(landCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(14, 14, 14))
                    .addGroup(detailsPanelLayout.createSequentialGroup()
                        .addComponent(reisebereitschaftField)
                        .addContainerGap())
                    .addGroup(detailsPanelLayout.createSequentialGroup()
                        .addComponent(anstellungsartCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(anstellungsartButton, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
                    .addGroup(detailsPanelLayout.createSequentialGroup()
                        .addGroup(detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                .addComponent(einsatzbeginnField, javax.swing.GroupLayout.DEFAULT_SIZE, 90, Short.MAX_VALUE)
                                .addComponent(einsatzendeField))
                            .addGroup(detailsPanelLayout.createSequentialGroup()
                                .addComponent(gehaltVonField, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(gehaltDashLabel)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(gehaltBisField, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addContainerGap(44, Short.MAX_VALUE))))
        );
        // Rows in label order, each on the baseline. The karrierelevel and anstellungsart buttons
        // are aligned TRAILING with their rows.
        detailsPanelLayout.setVerticalGroup(
            detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(detailsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(einsatzgebietLabel)
                    .addComponent(einsatzgebietField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(landLabel)
                    .addComponent(landCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(ortLabel)
                    .addComponent(ortCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(karrierelevelLabel)
                        .addComponent(karrierelevelCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(karrierelevelButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(detailsPanelLayout.createSequentialGroup()
                        .addGroup(detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(einsatzbeginnLabel)
                            .addComponent(einsatzbeginnField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(einsatzendeLabel)
                            .addComponent(einsatzendeField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(reisebereitschaftLabel)
                            .addComponent(reisebereitschaftField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(anstellungsartLabel)
                            .addComponent(anstellungsartCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addComponent(anstellungsartButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(detailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(gehaltLabel)
                    .addComponent(gehaltVonField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(gehaltDashLabel)
                    .addComponent(gehaltBisField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Titled border; the constructor retitles it with "interne_notiz".
        interneNotizPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Interne Notiz"));

        interneNotizArea.setColumns(20);
        interneNotizArea.setFont(UIManager.getFont("TextField.font"));
        interneNotizArea.setLineWrap(true);
        interneNotizArea.setRows(1);
        interneNotizArea.setTabSize(1);
        interneNotizArea.setWrapStyleWord(true);
        interneNotizScroll.setViewportView(interneNotizArea);

        javax.swing.GroupLayout interneNotizPanelLayout = new javax.swing.GroupLayout(interneNotizPanel);
        interneNotizPanel.setLayout(interneNotizPanelLayout);
        interneNotizPanelLayout.setHorizontalGroup(
            interneNotizPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(interneNotizPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(interneNotizScroll)
                .addContainerGap())
        );
        // The note area prefers 384 pixels of height and stretches.
        interneNotizPanelLayout.setVerticalGroup(
            interneNotizPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(interneNotizPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(interneNotizScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 384, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Stacks details over the internal note in the third column.
        javax.swing.GroupLayout rightColumnPanelLayout = new javax.swing.GroupLayout(rightColumnPanel);
        rightColumnPanel.setLayout(rightColumnPanelLayout);
        rightColumnPanelLayout.setHorizontalGroup(
            rightColumnPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(rightColumnPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(rightColumnPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(detailsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(interneNotizPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
        );
        // Details at their preferred height; the internal note fills the rest of the column.
        rightColumnPanelLayout.setVerticalGroup(
            rightColumnPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(rightColumnPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(detailsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(interneNotizPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Third grid column.
        mainPanel.add(rightColumnPanel);

        // Four rows of equal height, in add order: gesuchtes Profil, Anforderungen,
        // Verantwortungsbereich, weitere Angaben.
        gridPanel.setLayout(new java.awt.GridLayout(4, 1));

        gesuchtesProfilPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Gesuchtes Profil"));

        gesuchtesProfilArea.setColumns(20);
        gesuchtesProfilArea.setFont(UIManager.getFont("TextField.font"));
        gesuchtesProfilArea.setLineWrap(true);
        gesuchtesProfilArea.setRows(1);
        gesuchtesProfilArea.setTabSize(1);
        gesuchtesProfilArea.setWrapStyleWord(true);
        profilScroll.setViewportView(gesuchtesProfilArea);

        javax.swing.GroupLayout gesuchtesProfilPanelLayout = new javax.swing.GroupLayout(gesuchtesProfilPanel);
        gesuchtesProfilPanel.setLayout(gesuchtesProfilPanelLayout);
        gesuchtesProfilPanelLayout.setHorizontalGroup(
            gesuchtesProfilPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(gesuchtesProfilPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(profilScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 342, Short.MAX_VALUE)
                .addContainerGap())
        );
        gesuchtesProfilPanelLayout.setVerticalGroup(
            gesuchtesProfilPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(gesuchtesProfilPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(profilScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 117, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Each grid section wraps its titled panel in a container with gaps, and the grid holds
        // the container.
        javax.swing.GroupLayout gesuchtesProfilContainerLayout = new javax.swing.GroupLayout(gesuchtesProfilContainer);
        gesuchtesProfilContainer.setLayout(gesuchtesProfilContainerLayout);
        gesuchtesProfilContainerLayout.setHorizontalGroup(
            gesuchtesProfilContainerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(gesuchtesProfilContainerLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(gesuchtesProfilPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        gesuchtesProfilContainerLayout.setVerticalGroup(
            gesuchtesProfilContainerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(gesuchtesProfilContainerLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(gesuchtesProfilPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // First row of the four-row grid.
        gridPanel.add(gesuchtesProfilContainer);

        anforderungenPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Anforderungen"));

        anforderungenArea.setColumns(20);
        anforderungenArea.setFont(UIManager.getFont("TextField.font"));
        anforderungenArea.setLineWrap(true);
        anforderungenArea.setRows(1);
        anforderungenArea.setTabSize(1);
        anforderungenArea.setWrapStyleWord(true);
        anforderungenScroll.setViewportView(anforderungenArea);

        javax.swing.GroupLayout anforderungenPanelLayout = new javax.swing.GroupLayout(anforderungenPanel);
        anforderungenPanel.setLayout(anforderungenPanelLayout);
        anforderungenPanelLayout.setHorizontalGroup(
            anforderungenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(anforderungenPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(anforderungenScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 342, Short.MAX_VALUE)
                .addContainerGap())
        );
        anforderungenPanelLayout.setVerticalGroup(
            anforderungenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(anforderungenPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(anforderungenScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 130, Short.MAX_VALUE)
                .addContainerGap())
        );

        javax.swing.GroupLayout anforderungenContainerLayout = new javax.swing.GroupLayout(anforderungenContainer);
        anforderungenContainer.setLayout(anforderungenContainerLayout);
        anforderungenContainerLayout.setHorizontalGroup(
            anforderungenContainerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(anforderungenContainerLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(anforderungenPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        // Unlike gesuchtesProfilContainer, this container has no gap above the panel, only one
        // below. verantwortungContainer and weitereContainer are laid out the same way.
        anforderungenContainerLayout.setVerticalGroup(
            anforderungenContainerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(anforderungenContainerLayout.createSequentialGroup()
                .addComponent(anforderungenPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        gridPanel.add(anforderungenContainer);

        verantwortungPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Verantwortungsbereich"));

        verantwortungsbereichArea.setColumns(20);
        verantwortungsbereichArea.setFont(UIManager.getFont("TextField.font"));
        verantwortungsbereichArea.setLineWrap(true);
        verantwortungsbereichArea.setRows(1);
        verantwortungsbereichArea.setTabSize(1);
        verantwortungsbereichArea.setWrapStyleWord(true);
        verantwortungScroll.setViewportView(verantwortungsbereichArea);

        javax.swing.GroupLayout verantwortungPanelLayout = new javax.swing.GroupLayout(verantwortungPanel);
        verantwortungPanel.setLayout(verantwortungPanelLayout);
        verantwortungPanelLayout.setHorizontalGroup(
            verantwortungPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(verantwortungPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(verantwortungScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 342, Short.MAX_VALUE)
                .addContainerGap())
        );
        verantwortungPanelLayout.setVerticalGroup(
            verantwortungPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(verantwortungPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(verantwortungScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 130, Short.MAX_VALUE)
                .addContainerGap())
        );

        javax.swing.GroupLayout verantwortungContainerLayout = new javax.swing.GroupLayout(verantwortungContainer);
        verantwortungContainer.setLayout(verantwortungContainerLayout);
        verantwortungContainerLayout.setHorizontalGroup(
            verantwortungContainerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(verantwortungContainerLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(verantwortungPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        verantwortungContainerLayout.setVerticalGroup(
            verantwortungContainerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(verantwortungContainerLayout.createSequentialGroup()
                .addComponent(verantwortungPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        gridPanel.add(verantwortungContainer);

        weitereAngabenPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Weitere Angaben"));

        weitereAngabenArea.setColumns(20);
        weitereAngabenArea.setFont(UIManager.getFont("TextField.font"));
        weitereAngabenArea.setLineWrap(true);
        weitereAngabenArea.setRows(1);
        weitereAngabenArea.setTabSize(1);
        weitereAngabenArea.setWrapStyleWord(true);
        weitereScroll.setViewportView(weitereAngabenArea);

        javax.swing.GroupLayout weitereAngabenPanelLayout = new javax.swing.GroupLayout(weitereAngabenPanel);
        weitereAngabenPanel.setLayout(weitereAngabenPanelLayout);
        weitereAngabenPanelLayout.setHorizontalGroup(
            weitereAngabenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(weitereAngabenPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(weitereScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 342, Short.MAX_VALUE)
                .addContainerGap())
        );
        weitereAngabenPanelLayout.setVerticalGroup(
            weitereAngabenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(weitereAngabenPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(weitereScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 130, Short.MAX_VALUE)
                .addContainerGap())
        );

        javax.swing.GroupLayout weitereContainerLayout = new javax.swing.GroupLayout(weitereContainer);
        weitereContainer.setLayout(weitereContainerLayout);
        weitereContainerLayout.setHorizontalGroup(
            weitereContainerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(weitereContainerLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(weitereAngabenPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        weitereContainerLayout.setVerticalGroup(
            weitereContainerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(weitereContainerLayout.createSequentialGroup()
                .addComponent(weitereAngabenPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        gridPanel.add(weitereContainer);

        // The grid of four areas becomes the fourth column.
        mainPanel.add(gridPanel);

        // The panel itself contains only mainPanel, stretched in both directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
    }// </editor-fold>                        

    // Package-visible, like the status, branche and show handlers; the karrierelevel,
    // anstellungsart and employer select handlers are private. Each click builds and shows a new
    // dialog.
    void kategorieButtonActionPerformed(java.awt.event.ActionEvent evt) {                                       

        // Opens the dictionary for table 2933, the table kategorieCombo is filled from, with the
        // detail pane hidden and a 550 by 600 dialog. KategorieComboUpdater receives this panel.
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller, controller.s("kategorie"), 2933, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        // The third argument is the listener the dialog is given. StatusComboUpdater, the same
        // kind of listener for the status dialog, casts what it receives to a DataboxZeile and
        // reads column 2.
        DialogEinstellungenDict dict = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null), new KategorieComboUpdater(this));
        dict.setVisible(true);
    }                                      

    // Also reached from StatusButtonListener in this package.
    void statusButtonActionPerformed(java.awt.event.ActionEvent evt) {                                       

        // Same pattern as the category button, for table 2934 and StatusComboUpdater.
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller, controller.s("status"), 2934, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        // Only the title key, the table id and the updater differ from the category handler.
        DialogEinstellungenDict dict = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null), new StatusComboUpdater(this));
        dict.setVisible(true);
    }                                      

    void brancheButtonActionPerformed(java.awt.event.ActionEvent evt) {                                       

        // Same pattern, for table 2974 and BrancheComboUpdater.
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller, controller.s("branche"), 2974, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dict = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null), new BrancheComboUpdater(this));
        dict.setVisible(true);
    }                                      

    private void selectEmployerButtonActionPerformed(java.awt.event.ActionEvent evt) {                                       

        // Arbeitgeber-Liste nur zur Auswahl öffnen
        ArbeitgeberDetail detail = new ArbeitgeberDetail(controller);
        // The employer list opens only for choosing. The detail pane, the create, edit, delete,
        // refresh, PDF, print and export buttons, and the second filter are all hidden.
        // EmployerPickListener receives this panel.
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        // The pick dialog is 850 by 700, larger than the 550 by 600 of the dictionary dialogs.
        config.setDialogSize(new Dimension(850, 700));
        config.setButtonCreateHide(true);
        config.setButtonEditHide(true);
        config.setButtonDeleteHide(true);
        config.setButtonRefreshHide(true);
        config.setButtonPDFHide(true);
        config.setButtonPrintHide(true);
        config.setButtonExportHide(true);
        config.setFilter2Hide(true);
        config.setTabellenVariante(1);
        DialogEinstellungenDict dict = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null), new EmployerPickListener(this));
        dict.setVisible(true);
    }                                      

    // Also reached from ShowEmployerButtonListener in this package.
    void showEmployerButtonActionPerformed(java.awt.event.ActionEvent evt) {                                       

        String arbeitgeberNummer;
        // Does nothing while no employer number is set.
        if (!(arbeitgeberNummer = employerNummerField.getText()).isEmpty()) {
            // The cast requires controller.getGui() to return an EmploymentFrame. Any other GUI
            // type throws ClassCastException before the cursor changes.
            EmploymentFrame gui = (EmploymentFrame) controller.getGui();
            // The wait cursor goes through the controller; this panel's own setCursorWait is
            // empty.
            controller.setCursorWait();
            gui.showEmployer(arbeitgeberNummer);
            controller.setCursorDefault();
        }
    }                                      

    private void karrierelevelButtonActionPerformed(java.awt.event.ActionEvent evt) {                                       

        // Same pattern, for table 2968 and KarrierelevelComboUpdater.
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller, controller.s("karrierelevel"), 2968, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dict = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null), new KarrierelevelComboUpdater(this));
        dict.setVisible(true);
    }                                      

    private void anstellungsartButtonActionPerformed(java.awt.event.ActionEvent evt) {                                       

        // Same pattern, for table 2935 and AnstellungsartComboUpdater.
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller, controller.s("anstellungsart"), 2935, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dict = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null), new AnstellungsartComboUpdater(this));
        dict.setVisible(true);
    }                                      
    // <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    // End Auto-generated Code
    // ---------------------------------------------------------------------------

    void setArbeitgeber(DataboxZeile zeile) { //übertragen von Daten eines Arbeitgebers in die Felder
        // The employer row has its own column layout, so indexes do not line up with this panel's
        // row. Employer column 4 goes to the field saved as column 5, column 9 to the one saved as
        // column 8, and 15 to 21 to 12 to 18. The contact person fields are overwritten as well,
        // including anything already typed there.
        employerNummerField.setText(zeile.get(4));
        employerNameField.setText(zeile.get(5));
        employerKategorieField.setText(zeile.get(6));
        // Employer columns 7 and 8 are skipped between kategorie and branche, column 12 between
        // stadt and the company description, and column 14 is not read either.
        employerBrancheField.setText(zeile.get(9));
        employerLandField.setText(zeile.get(10));
        employerStadtField.setText(zeile.get(11));
        firmenbeschreibungArea.setText(zeile.get(13));
        
        // The salutation goes through setComboItem into the editable anredeCombo; the names,
        // phone, e-mail and comment are plain texts.
        TmUtils.setComboItem(zeile.get(15), anredeCombo);
        name1Field.setText(zeile.get(16));
        name2Field.setText(zeile.get(17));
        name3Field.setText(zeile.get(18));
        telefonField.setText(zeile.get(19));
        emailField.setText(zeile.get(20));
        kommentarArea.setText(zeile.get(21));
        
        // The employer's column 9 is used twice, as the shown employer branch and as this offer's
        // own brancheCombo value.
        TmUtils.setComboItem(zeile.get(9), brancheCombo);
        
        // Enabled without checking employer column 4, whereas loadZeile enables it only for a
        // non-empty number.
        showEmployerButton.setEnabled(true);
    }
    
    // ---------------------------------------------------------------------------
    // Listener
    
    @Override
    public final boolean isFormInitialisiert() {
        // False during construction and during StatusComboUpdater's write, and true again after
        // each.
        return formInitialised;
    }
    
    // Field changes trigger nothing in this panel.
    @Override
    public final void feldeGeaendert(int fieldType) {}
    
    // ---------------------------------------------------------------------------
    // InterfaceWaitCursor
    // ---------------------------------------------------------------------------

    @Override
    public final void setCursorWait() {}

    // Both InterfaceWaitCursor methods are empty here.
    @Override
    public final void setCursorDefault() {}

    // ---------------------------------------------------------------------------
    // FilterSource
    // ---------------------------------------------------------------------------

    public final String getTitel() {
        // With Tätigkeitsbezeichnung "Entwickler" and number "ST-43" the title is "Entwickler
        // (ST-43)". Without a Tätigkeitsbezeichnung it is the translated "stellenangebot" text, a
        // space and the number. An empty number still yields a title.
        String titel;
        if (taetigkeitField.getText().isEmpty()) {
            titel = controller.s("stellenangebot") + " " + nummerField.getText();
        } else {
            titel = taetigkeitField.getText() + " (" + nummerField.getText() + ")";
        }
        return titel;
    }

    @Override
    public final String getFilterArbeitgeber() {
        // The employer filter is the employer number, which is empty when no employer is set.
        return employerNummerField.getText();
    }

    @Override
    public final String getFilterStellenangebot() {
        // Filters on this offer's number from nummerField, not on the row id.
        return nummerField.getText();
    }

    @Override
    public final String getFilterBewerber() {
        // This panel supplies no applicant filter; the result is an empty string, never null.
        return "";
    }

    @Override
    public final String getFilterBewerbung() {
        // No application filter either; empty string.
        return "";
    }
    
    // ---------------------------------------------------------------------------
    // Get Felder
    
    final String getCreated() {
        // Built from the shown labels, so the result is GUI date and long time joined by a space,
        // not the raw timestamp.
        return createdDateValue.getText() + " " + createdTimeValue.getText();
    }
    
    // Same joining as getCreated, from the updated labels. For a new record both methods return
    // the same text.
    final String getUpdated() {
        return updatedDateValue.getText() + " " + updatedTimeValue.getText();
    }
    
    // The number with its prefix, as generated or loaded; the same text getFilterStellenangebot
    // returns.
    final String getNummer() {
        return nummerField.getText();
    }
    
    final String getReferenznummer() {
        return referenznummerField.getText();
    }
    
    final String getTaetigkeitsbezeichnung() {
        return taetigkeitField.getText();
    }
    
    // The combo getters return TmUtils.getComboValue, the same value saveZeile writes for that
    // combo.
    final String getKategorie() {
        return TmUtils.getComboValue(kategorieCombo);
    }
    
    final String getStatus() {
        return TmUtils.getComboValue(statusCombo);
    }
    
    final String getBranche() {
        return TmUtils.getComboValue(brancheCombo);
    }
    
    final String getStichwoerter() {
        return stichwoerterField.getText();
    }
    
    final String getGueltigAb() {
        // Returns the GUI text as typed, unlike saveZeile, which converts it to DB format.
        return gueltigAbField.getText();
    }
    
    // GUI text as typed, not converted, like getGueltigAb.
    final String getGueltigBis() {
        return gueltigBisField.getText();
    }
    
    final String getEinsatzgebiet() {
        return einsatzgebietField.getText();
    }
    
    final String getLand() {
        return TmUtils.getComboValue(landCombo);
    }
    
    final String getOrt() {
        return TmUtils.getComboValue(ortCombo);
    }
    
    final String getKarrierelevel() {
        return TmUtils.getComboValue(karrierelevelCombo);
    }
    
    // Also raw GUI text; only saveZeile converts these dates.
    final String getEinsatzbeginn() {
        return einsatzbeginnField.getText();
    }
    
    final String getEinsatzende() {
        return einsatzendeField.getText();
    }
    
    final String getReisebereitschaft() {
        return reisebereitschaftField.getText();
    }
    
    final String getAnstellungsart() {
        return TmUtils.getComboValue(anstellungsartCombo);
    }
    
    final String getGehalt() {
        // "3000" and "" give "3000"; "3000" and "4000" give "3000-4000"; "" and "4000" give
        // "-4000".
        String gehaltVon = gehaltVonField.getText();
        String gehaltBis;
        
        // Only the upper bound decides whether the dash appears.
        if((gehaltBis = gehaltBisField.getText()).isEmpty()) {
            // With both fields empty, the result is the empty string.
            return gehaltVon;
        } else {
            return gehaltVon + "-" + gehaltBis;
        }
    }
    
    final String getGesuchtesProfil() {
        return gesuchtesProfilArea.getText();
    }
    
    final String getAnforderungen() {
        return anforderungenArea.getText();
    }
    
    final String getVerantwortungsbereich() {
        return verantwortungsbereichArea.getText();
    }
    
    final String getWeitereAngaben() {
        return weitereAngabenArea.getText();
    }
    
    final String getBeschreibung() {
        return beschreibungArea.getText();
    }
    
    final String getArbeitgeberNummer() {
        return employerNummerField.getText();
    }
    
    final String getArbeitgeberName() {
        return employerNameField.getText();
    }
    
    final String getArbeitgeberKategorie() {
        return employerKategorieField.getText();
    }
    
    final String getArbeitgeberBranche() {
        return employerBrancheField.getText();
    }
    
    final String getArbeitgeberLand() {
        return employerLandField.getText();
    }
    
    // Reads the field labelled with the "ort" text, which is filled from column 10 or from
    // employer column 11.
    final String getArbeitgeberOrt() {
        return employerStadtField.getText();
    }
    
    // Company description, from column 11 of this row or from employer column 13.
    final String getFirmenbeschreibung() {
        return firmenbeschreibungArea.getText();
    }
    
    final String getAnrede() {
        return TmUtils.getComboValue(anredeCombo);
    }
    
    final String getName1() {
        return name1Field.getText();
    }
    
    final String getName2() {
        return name2Field.getText();
    }
    
    final String getName3() {
        return name3Field.getText();
    }
    
    final String getTelefon() {
        return telefonField.getText();
    }
    
    final String getEmail() {
        return emailField.getText();
    }
    
    final String getKommentar() {
        return kommentarArea.getText();
    }
    
    // ---------------------------------------------------------------------------
    // <editor-fold defaultstate="collapsed" desc="Generated Variables">                         
    private javax.swing.JPanel mainPanel;
    private javax.swing.JPanel stammdatenContainer;
    private javax.swing.JPanel stammdatenPanel;
    private javax.swing.JLabel createdtLabel;
    private javax.swing.JLabel updatedtLabel;
    private javax.swing.JLabel nummerLabel;
    private javax.swing.JLabel createdDateValue;
    private javax.swing.JLabel createdTimeValue;
    private javax.swing.JLabel updatedDateValue;
    private javax.swing.JLabel updatedTimeValue;
    // Disabled in the constructor; its text comes from loadZeile only.
    private javax.swing.JTextField nummerField;
    private javax.swing.JLabel referenznummerLabel;
    private javax.swing.JTextField referenznummerField;
    private javax.swing.JLabel taetigkeitLabel;
    private javax.swing.JTextField taetigkeitField;
    private javax.swing.JLabel kategorieLabel;
    private javax.swing.JLabel statusLabel;
    // Package-visible, like statusCombo, brancheCombo, karrierelevelCombo and anstellungsartCombo,
    // the combos with dictionary buttons. This lets updater classes in the package set them
    // directly; StatusComboUpdater does so for statusCombo.
    javax.swing.JComboBox kategorieCombo;
    private javax.swing.JButton kategorieButton;
    private javax.swing.JLabel brancheLabel;
    javax.swing.JComboBox statusCombo;
    javax.swing.JComboBox brancheCombo;
    private javax.swing.JLabel stichwoerterLabel;
    private javax.swing.JTextField stichwoerterField;
    private javax.swing.JLabel gueltigAbLabel;
    private javax.swing.JTextField gueltigAbField;
    private javax.swing.JButton statusButton;
    private javax.swing.JButton brancheButton;
    private javax.swing.JLabel gueltigBisLabel;
    private javax.swing.JTextField gueltigBisField;
    private javax.swing.JPanel beschreibungPanel;
    private javax.swing.JScrollPane beschreibungScroll;
    private javax.swing.JTextArea beschreibungArea;
    private javax.swing.JPanel employerContainer;
    private javax.swing.JPanel employerPanel;
    private javax.swing.JLabel employerNummerLabel;
    // Package-visible as well. Within this class, the show handler, getFilterArbeitgeber and
    // getArbeitgeberNummer read it.
    javax.swing.JTextField employerNummerField;
    private javax.swing.JButton selectEmployerButton;
    private javax.swing.JLabel employerLabel;
    private javax.swing.JLabel employerKategorieLabel;
    private javax.swing.JLabel employerBrancheLabel;
    private javax.swing.JLabel employerLandLabel;
    private javax.swing.JLabel employerStadtLabel;
    private javax.swing.JTextField employerNameField;
    private javax.swing.JTextField employerKategorieField;
    private javax.swing.JTextField employerBrancheField;
    private javax.swing.JTextField employerLandField;
    private javax.swing.JTextField employerStadtField;
    private javax.swing.JLabel firmenbeschreibungLabel;
    private javax.swing.JScrollPane firmenScroll;
    private javax.swing.JTextArea firmenbeschreibungArea;
    private javax.swing.JButton showEmployerButton;
    private javax.swing.JPanel ansprechpartnerPanel;
    private javax.swing.JLabel anredeLabel;
    private javax.swing.JLabel name1Label;
    private javax.swing.JLabel name2Label;
    private javax.swing.JLabel name3Label;
    private javax.swing.JLabel telefonLabel;
    private javax.swing.JLabel emailLabel;
    private javax.swing.JLabel kommentarLabel;
    private javax.swing.JComboBox anredeCombo;
    private javax.swing.JTextField name1Field;
    private javax.swing.JTextField name2Field;
    private javax.swing.JTextField name3Field;
    private javax.swing.JTextField telefonField;
    private javax.swing.JTextField emailField;
    private javax.swing.JScrollPane kommentarScroll;
    private javax.swing.JTextArea kommentarArea;
    private javax.swing.JPanel rightColumnPanel;
    private javax.swing.JPanel detailsPanel;
    private javax.swing.JLabel einsatzgebietLabel;
    private javax.swing.JLabel karrierelevelLabel;
    private javax.swing.JLabel ortLabel;
    private javax.swing.JLabel landLabel;
    private javax.swing.JComboBox landCombo;
    private javax.swing.JComboBox ortCombo;
    javax.swing.JComboBox karrierelevelCombo;
    private javax.swing.JTextField einsatzgebietField;
    private javax.swing.JButton karrierelevelButton;
    private javax.swing.JLabel einsatzbeginnLabel;
    private javax.swing.JLabel einsatzendeLabel;
    private javax.swing.JTextField einsatzbeginnField;
    private javax.swing.JTextField einsatzendeField;
    private javax.swing.JLabel reisebereitschaftLabel;
    private javax.swing.JTextField reisebereitschaftField;
    private javax.swing.JLabel anstellungsartLabel;
    javax.swing.JComboBox anstellungsartCombo;
    private javax.swing.JButton anstellungsartButton;
    private javax.swing.JLabel gehaltLabel;
    private javax.swing.JTextField gehaltVonField;
    private javax.swing.JLabel gehaltDashLabel;
    private javax.swing.JTextField gehaltBisField;
    private javax.swing.JPanel interneNotizPanel;
    private javax.swing.JScrollPane interneNotizScroll;
    private javax.swing.JTextArea interneNotizArea;
    private javax.swing.JPanel gridPanel;
    private javax.swing.JPanel gesuchtesProfilContainer;
    private javax.swing.JPanel gesuchtesProfilPanel;
    private javax.swing.JScrollPane profilScroll;
    private javax.swing.JTextArea gesuchtesProfilArea;
    private javax.swing.JPanel anforderungenContainer;
    private javax.swing.JPanel anforderungenPanel;
    private javax.swing.JScrollPane anforderungenScroll;
    private javax.swing.JTextArea anforderungenArea;
    private javax.swing.JPanel verantwortungContainer;
    private javax.swing.JPanel verantwortungPanel;
    private javax.swing.JScrollPane verantwortungScroll;
    private javax.swing.JTextArea verantwortungsbereichArea;
    private javax.swing.JPanel weitereContainer;
    private javax.swing.JPanel weitereAngabenPanel;
    private javax.swing.JScrollPane weitereScroll;
    private javax.swing.JTextArea weitereAngabenArea;
    // </editor-fold>
    
}
