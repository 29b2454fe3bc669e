/*
 * Starts the desktop application: it marks the run as demo, parses the command line, lets the user
 * pick a language on macOS or UWP starts, and shows a splash window. While the splash is up, it
 * creates a MainController and fills it with table layouts, sort orders and combobox value lists
 * keyed by table number and variant. After all of these are registered, a font is copied into the
 * data directory and three document templates are set, the EmploymentFrame is opened and the
 * splash is hidden. For test versions, the first start time is stored as a database setting, and
 * later starts end the process once the trial period has passed.
 */
package melvaza;

import java.awt.Image;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import melvaza.tables.FormTableSetup;
import melvaza.tables.GeneralTableSetup;
import melvaza.tables.ServiceTableSetup;

import tmtemplate.Controller;
import tmtemplate.Data;
import tmtemplate.TmTemplate;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;
import tmtemplate.gui.standard.Databox_FarbStatus;
import tmtemplate.startfenster.ImagePanel;
import tmtemplate.startfenster.StartFenster;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmLog;
import tmtemplate.tmUtils.TmString;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.vorlagen.VorlagenFactoryGlobal;

/**
 * Holds only static code: main runs the start sequence once and calls tabellen after its own
 * registrations and before the font copy.
 */
public class MelvaZa
{
  //*************************************************************************************************
  static private final String dataPath = "Appwerk" + File.separator + "stel";
  //Achtung: Umlaute nicht im Pfad!
  
  
  //*************************************************************************************************
  // Main
  //*************************************************************************************************
  public static void main(String[] args)
  {
    // Global settings auf Demo setzen
    TmTemplate.DEMO_PRO = "demo";
    
    // Vergleich mit dem Datum der Demoversion, das Ergebnis wird nicht verwendet
    Date b_demodate = new Date(114,8,15);
    Date b_nowdate = new Date();
    b_nowdate.after(b_demodate);

    // Kommandozeilenargumente auswerten
    TmTemplate.parseArgs(args, MelvaZa.dataPath);
    // Runs after parseArgs and uses "stel", the same name as the last segment of dataPath.
    TmTemplate.initStandard("stel");
    
    // Sprache auswählen durch Benutzer
    List b_langs = Arrays.asList(new String[]{"en", "de", "ru", "fr", "es", "it"});
    // Only macOS and UWP starts show the language choice, both with the same six codes. On every
    // other platform b_langs becomes null, and that null is what EmploymentFrame receives further
    // down.
    if (MainController.isMacOs())
    {
      TmTemplate.selectLang(b_langs);
    }
    else if (TmTemplate.isUwpStart())
    {
      TmTemplate.selectLang(b_langs);
    }
    else
    {
      b_langs = null;
    }


    // Start Form anzeigen, mit variabler Version
    Image b_startImage = (new ImageIcon(MelvaZa.class.getResource("/start/start_logo_" + TmTemplate.ARGS_LANG + ".png"))).getImage();
    // The logo loaded just above takes its file name from TmTemplate.ARGS_LANG as it stands here;
    // for example, "de" loads /start/start_logo_de.png.
    ImagePanel b_startImagePanel = new ImagePanel(b_startImage);
    // This version literal and the one given to MainController below are separate copies, so a
    // version change has to touch both.
    StartFenster b_startFenster = new StartFenster("V2.01.08", b_startImagePanel);
    
    // MainController erzeugen
    MainController b_control = new MainController("tm19_stel", "V2.01.08");
    
    // Tabellen initialisieren
    EmployerTableSetup.setupTables(b_control, 2900, 0);
    // Table 2900 is set up once for each of the variants 0, 1 and 100. Most blocks below follow
    // the same pattern of one call per variant with the same table number.
    EmployerTableSetup.setupTables(b_control, 2900, 1);
    EmployerTableSetup.setupTables(b_control, 2900, 100);
    
    // Combobox Personenart anlegen
    Databox_Combobox.initTabelleCombo(b_control, 2901, 0, "1.02", Arrays.asList(new String[]
    {
      "natuerliche_person", 
      "organisation" }));
    
    // Status grün
    ArrayList b_sa = new ArrayList();
    b_sa.add(new TmString("aktiv", "#00ff00", "J", "10"));
    
    // The status box for 2902 receives the one-entry list built just above.
    Databox_FarbStatus.init(b_control, 2902, 0, b_sa);
    
    // Tabellen initialisieren
    OfferTableSetup.setupTables(b_control, 2930, 0);
    OfferTableSetup.setupTables(b_control, 2930, 1);
    OfferTableSetup.setupTables(b_control, 2930, 10);
    
    OfferCompetenceTableSetup.applyLayout(b_control, 2931, 0);
    OfferCompetenceTableSetup.applyLayout(b_control, 2931, 25);
    
    OfferLanguageTableSetup.applyLayout(b_control, 2932, 0);
    OfferLanguageTableSetup.applyLayout(b_control, 2932, 25);
    
    // Combobox tables are registered by table number, variant, a string argument and an optional
    // list of keys. Here 2933 passes null for the list, while 2934 and 2935 pass one key each.
    Databox_Combobox.initTabelleCombo(b_control, 2933, 0, "1.03", null);
    Databox_Combobox.initTabelleCombo(b_control, 2934, 0, "1.03", Arrays.asList(new String[]{"aktiv"}));
    Databox_Combobox.initTabelleCombo(b_control, 2935, 0, "1.03", Arrays.asList(new String[]{"angestellte"}));
    
    ApplicationTableSetup.applyLayout(b_control, 2940, 0);
    ApplicationTableSetup.applyLayout(b_control, 2940, 1);
    ApplicationTableSetup.applyLayout(b_control, 2940, 11);
    ApplicationTableSetup.applyLayout(b_control, 2940, 12);
    ApplicationTableSetup.applyLayout(b_control, 2940, 13);

    Databox_Combobox.initTabelleCombo(b_control, 2941, 0, "1.02", Arrays.asList(new String[]{"aktiv"}));
    
    Databox_Combobox.initTabelleCombo(b_control, 2942, 0, "1.02", Arrays.asList(new String[]{"e-mail", "telefon"}));
    
    PersonalDataTableSetup.initTable(b_control, 2950, 0);
    PersonalDataTableSetup.initTable(b_control, 2950, 1);
    PersonalDataTableSetup.initTable(b_control, 2950, 100);
    
    // The salutation list uses number 10015, and the country list further down uses 10014. Both
    // are registered here among the 29xx numbers rather than in tabellen.
    Databox_Combobox.initTabelleCombo(b_control, 10015, 0, "1.02", Arrays.asList(new String[]{"herr", "frau"}));
    Databox_Combobox.initTabelleCombo(b_control, 2964, 0, "1.02", Arrays.asList(new String[]{"dr.", "prof."}));
    Databox_Combobox.initTabelleCombo(b_control, 2965, 0, "1.02", Arrays.asList(new String[]{"maennlich", "weiblich"}));
    Databox_Combobox.initTabelleCombo(b_control, 2966, 0, "1.02", null);
    Databox_Combobox.initTabelleCombo(b_control, 2967, 0, "1.02", null);
    Databox_Combobox.initTabelleCombo(b_control, 2968, 0, "1.02", Arrays.asList(new String[]
    {
      "praktikant", 
      "fachkraft", 
      "projektleiter" }));
    Databox_Combobox.initTabelleCombo(b_control, 2969, 0, "1.02", Arrays.asList(new String[]
    {
      "weniger_als_1_monat", 
      "1-3_monate", 
      "3_monate_-_1_jahr", 
      "1_jahr_-_3_jahre", 
      "mehr_als_3_jahre" }));
    Databox_Combobox.initTabelleCombo(b_control, 10014, 0, "1.03", Arrays.asList(new String[]
    {
      "deutschland", 
      "oesterreich", 
      "schweiz", 
      "russland", 
      "frankreich", 
      "polen", 
      "china", 
      "england", 
      "spanien", 
      "vereinigte_staaten" }));
    
    EmploymentHistoryTableSetup.initTable(b_control, 2970, 0);
    Databox_Combobox.initTabelleCombo(b_control, 2971, 0, "1.02", Arrays.asList(new String[]{"praktische_erfahrung", "berufserfahrung", "sonstige_erfahrung"}));
    Databox_Combobox.initTabelleCombo(b_control, 2972, 0, "1.02", null);
    Databox_Combobox.initTabelleCombo(b_control, 2973, 0, "1.02", null);
    Databox_Combobox.initTabelleCombo(b_control, 2974, 0, "1.02", Arrays.asList(new String[]
    {
      "automobilhandel", 
      "banken/finanzdienstleistungen", 
      "dienstleistungen", 
      "forschung", 
      "handwerk", 
      "land-/forstwirtschaft", 
      "medizin", 
      "oeffentlicher_diest", 
      "sonstiges", 
      "telekommunikation", 
      "werbung" }));
    Databox_Combobox.initTabelleCombo(b_control, 2975, 0, "1.02", Arrays.asList(new String[]
    {
      "administration", 
      "beratung", 
      "dienstleistung", 
      "einkauf", 
      "finanzen", 
      "forschung", 
      "marketing", 
      "recht_und_patente", 
      "sonstige", 
      "vertrieb" }));
    
    EducationTableSetup.initTable(b_control, 2980, 0);
    Databox_Combobox.initTabelleCombo(b_control, 2981, 0, "1.02", Arrays.asList(new String[]
    {
      "schulbildung", 
      "berufsausbildung", 
      "hochschulbildung", 
      "fortbildung" }));
    Databox_Combobox.initTabelleCombo(b_control, 2982, 0, "1.02", Arrays.asList(new String[]
    {
      "bachelor", 
      "diplom", 
      "magister", 
      "master", 
      "master_of_law_(llm)", 
      "promotion", 
      "staatsexamen", 
      "zwischenpruefung", 
      "kein_abschluss" }));
    Databox_Combobox.initTabelleCombo(b_control, 2983, 0, "1.02", Arrays.asList(new String[]
    {
      "germanistik", 
      "informationswissenschaft", 
      "journalistik", 
      "kommunikationswissenschaften", 
      "kulturwissenschaften", 
      "lehramt", 
      "musikwissenschaft", 
      "philologie", 
      "philosophie" }));
    
    // Language skills and competences use variants 0 and 25, the same pair used for the layouts at
    // 2931 and 2932.
    LanguageSkillTableSetup.initTable(b_control, 2989, 0);
    LanguageSkillTableSetup.initTable(b_control, 2989, 25);
    Databox_Combobox.initTabelleCombo(b_control, 2990, 0, "1.02", Arrays.asList(new String[]
    {
      "keine_kenntnisse", 
      "grundkenntnisse", 
      "verhandlungssicher", 
      "perfekte_sprachkenntnisse" }));
    
    CompetenceTableSetup.initTable(b_control, 2991, 0);
    CompetenceTableSetup.initTable(b_control, 2991, 25);
    
    Databox_Combobox.initTabelleCombo(b_control, 2994, 0, "1.01", Arrays.asList(new String[]{"e-mail", "telefonat"}));
    Databox_Combobox.initTabelleCombo(b_control, 2995, 0, "1.01", null);
    Databox_Combobox.initTabelleCombo(b_control, 2997, 0, "1.02", Arrays.asList(new String[]
    {
      "branchenkenntnisse", 
      "finanzen", 
      "informationstechnologie", 
      "marketing", 
      "elektronik", 
      "personalwesen" }));
    
    AppointmentTableSetup.setupTables(b_control, 2996, 0);
    AppointmentTableSetup.setupTables(b_control, 2996, 11);
    AppointmentTableSetup.setupTables(b_control, 2996, 12);
    AppointmentTableSetup.setupTables(b_control, 2996, 13);

    SkillCategoryTableSetup.setupTables(b_control, 2998, 0);
    SkillCategoryTableSetup.setupTables(b_control, 2998, 1);
    SkillCategoryTableSetup.setupTables(b_control, 2998, 2);
    
    CompetenceCatalogTableSetup.setupTables(b_control, 2999, 0);
    CompetenceCatalogTableSetup.setupTables(b_control, 2999, 1);
    
    Databox_Combobox.initTabelleCombo(b_control, 1040, 0, "1.02", Arrays.asList(new String[]
    {
      "arabisch", 
      "deutsch", 
      "englisch", 
      "spanisch", 
      "franzoesisch", 
      "italienisch", 
      "indisch", 
      "japanisch", 
      "koreanisch", 
      "polnisch", 
      "portugiesisch", 
      "russisch", 
      "chinesisch" }));
    
    // Alle übrigen Tabellen initialisieren
    tabellen(b_control);
    
    // Vorlagen im Datenverzeichnis anlegen
    TmLog.log("setDataVorlagen");
    // The font is copied from the classpath folder /start/nach_data/ into the data directory
    // before the templates are set up. The two log lines bracket the copy, so a log without the
    // "updated" entry ends at this step.
    Data.kopieDatei_nach_DataVerz(MelvaZa.class, "/start/nach_data/", "ARIALUNI.TTF");
    TmLog.log("setDataVorlagen updated.");
    
    List b_vorlagen = new ArrayList();
    // The delivery template is inline HTML whose body holds only the #doc# marker. Its head links
    // R0_vorlage.css for print and R0_vorlage_html.css for screen, and adds a bordered, collapsed
    // table style.
    b_vorlagen.add(new TmString("delivery", "<html xmlns=\"http://www.w3.org/1999/xhtml\">\n<head>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n<title>document</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"R0_vorlage.css\" media=\"print\"/>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"R0_vorlage_html.css\" media=\"screen\"/>\n<style>\ntable, th, td {\n   border: 1px solid black;\n   border-collapse: collapse;\n   padding-left:5px;\n   padding-right:5px;\n}\n</style>\n</head>\n<body>\n#doc#\n</body>\n</html>"));
    b_vorlagen.add(new TmString("delivery_screen", VorlagenFactoryGlobal.getVorlage_delivery_screen_css()));
    b_vorlagen.add(new TmString("delivery_file", VorlagenFactoryGlobal.getVorlage_delivery_file_css()));
    // The three name/content pairs are passed together in one initVorlagen call, in the order
    // delivery, delivery_screen, delivery_file.
    b_control.getData().getDataVorlagen().initVorlagen(b_control, b_vorlagen);

    
    // Main Frame anzeigen.
    melvaza.jobs.EmploymentFrame b_main = null;
    // A failure while building the frame is shown through the controller's error display and
    // logged, and main then carries on.
    try
    {
      b_main = new melvaza.jobs.EmploymentFrame(b_control, b_langs);
    }
    catch (Exception b_ex)
    {
      b_control.showFehler(b_ex);
      TmLog.log("MainFrame Exception!!! " + b_ex);
    }
    
    b_control.getData().getInstallation().getInstallation().getStarts();
    // The frame is made visible before the splash is hidden, so one of the two windows is on
    // screen throughout.
    b_main.setVisible(true);

    b_startFenster.hideStartFenster();
    TmLog.log("Start created.");

    // The trial check runs only after the main window is up, so an expired test version shows its
    // message over the open frame.
    if (TmTemplate.istTestVersion(b_control))
    {
      // Startdatum der Testversion prüfen
      String b_key = "es_dt";
      // The "es_dt" setting holds the first-start time as text; null means it has never been
      // written, so this is the first start.
      String b_startDatum = b_control.getDBEinstellung(b_key);
      if (b_startDatum == null)
      {
        // Erster Start: aktuelles Datum merken
        Calendar b_cal = Calendar.getInstance();
        // This pattern must stay identical to the one passed to getDateFromTimeStamp below, or the
        // stored text is parsed with a different layout than it was written with.
        SimpleDateFormat b_format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        b_control.setDBEinstellung(b_key, b_format.format(b_cal.getTime()));
        // Returning here ends main on the first start, so the expiry check is first made on the
        // next launch.
        return;
      }
      Date b_start = TmTimestamp.getDateFromTimeStamp(b_startDatum, "yyyy.MM.dd HH:mm:ss");
      // Testzeitraum abgelaufen? --> Meldung und Programmende
      Date b_grenze = TmDatum.getDatum_Plus(new Date(), 2, -1);
      if (b_grenze.after(b_start))
      {
        // Message and title come from the controller's texts "demo_v" and "fehler". The dialog is
        // modal, so System.exit runs only after the user closes it.
        JOptionPane.showMessageDialog(b_control.getGui(), b_control.s("demo_v") + ":\n\nhttp://appwerk.example", b_control.s("fehler"), JOptionPane.ERROR_MESSAGE);
        System.exit(0);
      }
    }
  }
  
  /**
   * Registers the remaining tables in a fixed order: 10001 and 10020 are configured inline, the
   * others through their setup classes. Both inline tables keep a stored layout or sort order
   * unless it is missing or its version string differs. For example, a stored layout "1.15"
   * against b_version "1.16" is rebuilt from the addColumn calls, while a stored "1.16" is left as
   * it is. Editing the addColumn calls without raising the version therefore leaves existing data
   * directories on the old layout.
   */
  private static void tabellen(Controller b_control)
  {
    // Allgemeine Tabellen    
    GeneralTableSetup.setupTables(b_control, 10000, 0);
    GeneralTableSetup.setupTables(b_control, 10000, 1);
    GeneralTableSetup.setupTables(b_control, 10000, 2);
    
    // Layout für Tabellen speichern für JTable
    int b_tableNr = 10001;
    int b_variante = 0;
    // Looks up the stored column layout for table 10001, variant 0; null means none has been saved
    // yet.
    TabellenColumns b_tColumns = b_control.getData().getTabellenSpalten().getTabellenColumnNachTabNr(b_tableNr, b_variante);
    String b_version = "1.16";
    
    // Layout exisiert nicht oder nicht aktuelle Version? --> anlegen oder updaten
    if (b_tColumns == null || !b_tColumns.getVersion().equals(b_version))
    {
      // A new layout replaces the stored one as a whole: only the columns added below are in it,
      // and it is handed to set once all of them are added.
      b_tColumns = new TabellenColumns(b_tableNr, b_variante, b_version);
      
      b_tColumns.addColumn(0, "createdt", -1, 113, 2, 1);
      b_tColumns.addColumn(0, "createtime", -1, 200, 2, 2);
      b_tColumns.addColumn(2, "updatedt", -1, 200, 2, 1);
      b_tColumns.addColumn(2, "updatetime", -1, 200, 2, 2);
      b_tColumns.addColumn(5, "bezeichnung", 1, 380, 2, 0);
      b_tColumns.addColumn(6, "buchungsnummer", 0, 150, 2, 6);
      b_tColumns.addColumn(7, "typ", -1, 200, 2, 6);
      b_tColumns.addColumn(8, "preis", -1, 200, 2, 7);
      b_tColumns.addColumn(9, "anzahl", 2, 80, 2, 7);
      b_tColumns.addColumn(10, "einheit", 3, 136, 2, 0);
      b_tColumns.addColumn(11, "netto", 4, 145, 4, 7);
      b_tColumns.addColumn(12, "umsatzsteuersatz", -1, 200, 4, 7);
      b_tColumns.addColumn(13, "umsatzsteuer", -1, 200, 4, 7);
      b_tColumns.addColumn(14, "brutto", 5, 145, 4, 7);
      
      b_control.getData().getTabellenSpalten().set(b_tColumns);
    }
    
    // Sortierung für Tabellen speichern für JTable
    TabellenSortierung b_tSortierung = b_control.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(b_tableNr, b_variante);
    // b_version is reused for the sort order. Its version is tracked apart from the layout
    // version, so raising one does not rebuild the other.
    b_version = "1.03";
    
    // Sortierung exisiert nicht oder nicht aktuelle Version? --> anlegen oder updaten
    if (b_tSortierung == null || !b_tSortierung.getVersion().equals(b_version))
    {
      TabellenSortierungsFeld[] b_feldArray = new TabellenSortierungsFeld[]{
        new TabellenSortierungsFeld(5, 0)
      };
      // The sort order holds a single field built from (5, 0) and passes true, where table 10020
      // below passes false.
      b_tSortierung = new TabellenSortierung(b_tableNr, b_variante, b_version, true, b_feldArray);
      
      b_control.getData().getTabellenSortierungen().set(b_tSortierung);
    }
    
    // Leistungen initialisieren
    ServiceTableSetup.setupTables(b_control, 10005, 0);
    ServiceTableSetup.setupTables(b_control, 10005, 1);
    
    // Artikel Tabelle initialisieren
    melvaza.tables.ProductTableSetup.setupTables(b_control, 10006, 0);
    
    // Dokumente initialisieren
    melvaza.tables.DocumentTableSetup.setupTables(b_control, 10007, 0);
    melvaza.tables.DocumentTableSetup.setupTables(b_control, 10007, 1);
    
    // Rechnungen initialisieren
    melvaza.tables.InvoiceTableSetup.setupTables(b_control, 10008, 0);
    melvaza.tables.InvoiceTableSetup.setupTables(b_control, 10008, 1);
    
    // Zahlungen initialisieren
    melvaza.tables.PaymentTableSetup.setupTables(b_control, 10009, 0);
    melvaza.tables.PaymentTableSetup.setupTables(b_control, 10009, 1);
    
    // Aufträge initialisieren
    melvaza.tables.OrderTableSetup.setupTables(b_control, 10010, 0);
    melvaza.tables.OrderTableSetup.setupTables(b_control, 10010, 1);
    
    // Aufträge Artikel initialisieren
    melvaza.tables.ItemTableSetup.setupTables(b_control, 10011, 0);
    melvaza.tables.ItemTableSetup.setupTables(b_control, 10011, 1);
    
    // Kunde Steuerangaben
    melvaza.tables.TaxTableSetup.setupTables(b_control, 10012, 0);
    melvaza.tables.TaxTableSetup.setupTables(b_control, 10012, 1);
    
    // Ausgaben
    melvaza.tables.CostTableSetup.setupTables(b_control, 10016, 0);
    melvaza.tables.CostTableSetup.setupTables(b_control, 10016, 1);
    
    // Einheiten
    melvaza.tables.UnitTableSetup.setupTables(b_control, 10017, 0);
    melvaza.tables.UnitTableSetup.setupTables(b_control, 10017, 1);

    // Formulare/Dokumente initialisieren
    int b_tableNr2 = 10020;
    int b_variante2 = 0;
    // Table 10020 repeats the layout-then-sort pattern of 10001 with its own version strings:
    // "1.08" for the layout and "1.04" for sorting.
    TabellenColumns b_tColumns2 = b_control.getData().getTabellenSpalten().getTabellenColumnNachTabNr(b_tableNr2, b_variante2);
    String b_version2 = "1.08";

    // Layout exisiert nicht oder nicht aktuelle Version? --> anlegen oder updaten
    if (b_tColumns2 == null || !b_tColumns2.getVersion().equals(b_version2))
    {
      b_tColumns2 = new TabellenColumns(b_tableNr2, b_variante2, b_version2);

      // Both inline layouts begin with the four create/update entries, but here each time column
      // is added before its date column.
      b_tColumns2.addColumn(0, "createtime", -1, 200, 2, 2);
      b_tColumns2.addColumn(0, "createdt", -1, 113, 2, 1);
      b_tColumns2.addColumn(2, "updatetime", -1, 200, 2, 2);
      b_tColumns2.addColumn(2, "updatedt", -1, 200, 2, 1);
      
      b_tColumns2.addColumn(4, "datum", 0, 118, 2, 3);
      b_tColumns2.addColumn(5, "status", 3, 259, 2, 0);
      b_tColumns2.addColumn(6, "nummer", 2, 144, 2, 6);
      b_tColumns2.addColumn(7, "tabelle_anzeigen", -1, 266, 2, 5);
      b_tColumns2.addColumn(8, "document", 1, 261, 2, 0);
      b_tColumns2.addColumn(9, "textblock_1", -1, 90, 2, 0);
      b_tColumns2.addColumn(10, "textblock_2", -1, 100, 2, 0);

      
      b_control.getData().getTabellenSpalten().set(b_tColumns2);
    }

    // Sortierung für Formulare/Dokumente speichern für JTable
    TabellenSortierung b_tSortierung2 = b_control.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(b_tableNr2, b_variante2);
    b_version2 = "1.04";

    // Sortierung exisiert nicht oder nicht aktuelle Version? --> anlegen oder updaten
    if (b_tSortierung2 == null || !b_tSortierung2.getVersion().equals(b_version2))
    {
      TabellenSortierungsFeld[] b_feldArray2 = new TabellenSortierungsFeld[]{
        new TabellenSortierungsFeld(0, 1)
      };
      b_tSortierung2 = new TabellenSortierung(b_tableNr2, b_variante2, b_version2, false, b_feldArray2);

      b_control.getData().getTabellenSortierungen().set(b_tSortierung2);
    }
    
    // Optionen
    melvaza.tables.OptionsTableSetup.setupTables(b_control, 10021, 0);   
    
    // Auswertungen
    melvaza.tables.ReportTableSetup.setupTables(b_control, 10022, 0);
    melvaza.tables.ReportTableSetup.setupTables(b_control, 10022, 1);
    
    // Textblöcke
    melvaza.tables.TextBlockTableSetup.setupTables(b_control, 10030, 0);
    melvaza.tables.TextBlockTableSetup.setupTables(b_control, 10030, 1);
    
    // Benutzer initialisieren
    melvaza.tables.UserTableSetup.setupTables(b_control, 10031, 0);
    melvaza.tables.UserTableSetup.setupTables(b_control, 10031, 1);
    
    
    // Formulare
    FormTableSetup.setupTables(b_control, 10032, 0);
    
    // Vorlagen Tabelle initialisieren
    melvaza.tables.TemplateTableSetup.setupTables(b_control, 10033, 0);
    melvaza.tables.TemplateTableSetup.setupTables(b_control, 10033, 1);
    
    // Combobox Verkauf-Einkauf Art
    Databox_Combobox.initTabelleCombo(b_control, 1551, 0, "1.11", Arrays.asList(new String[]{"kaeufer", "verkaeufer"}));

    // Tabellen initialisieren
    melvaza.tables.contracts.ContractTableSetup.setupTables(b_control, 1550, 0);
    melvaza.tables.contracts.ContractTableSetup.setupTables(b_control, 1550, 1);
  }
}
