package melvaza;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import tmtemplate.Controller;
import tmtemplate.Data;
import tmtemplate.TmTemplate;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.gui.standard.Databox_FarbStatus;
import tmtemplate.tmUtils.TmString;
import tmtemplate.vorlagen.VorlagenFactoryGlobal;

/**
 * Test support: the program set up on a fresh data folder as MelvaZa.main sets it up before it
 * builds the main window, and an answerer for modal dialogs so that no test hangs on one.
 */
public final class TestStart
{
  static final String DATA_PATH = "Appwerk" + File.separator + "stel";
  private static MainController cached;
  private static File cachedDir;
  private static final ConcurrentLinkedQueue<Integer> answers = new ConcurrentLinkedQueue<Integer>();
  private static final ConcurrentLinkedQueue<Consumer<JDialog>> handlers = new ConcurrentLinkedQueue<Consumer<JDialog>>();
  private static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
  private static boolean watching;

  /** One program on a fresh temporary data folder, cached per JVM. */
  public static synchronized MainController controller()
  {
    if (cached == null)
    {
      try
      {
        File dir = Files.createTempDirectory("melvaza").toFile();
        cached = start(dir);
        cachedDir = dir;
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    }
    return cached;
  }

  /** A program start on the given folder (data folder argument), with main's setup calls. */
  static synchronized MainController start(File dir) throws Exception
  {
    watchDialogs();
    TmTemplate.DEMO_PRO = "demo";
    TmTemplate.parseArgs(new String[]{dir.getPath()}, DATA_PATH);
    TmTemplate.initStandard("stel");
    MainController c = new MainController("tm19_stel", "V2.01.08");
    EmployerTableSetup.setupTables(c, 2900, 0);
    EmployerTableSetup.setupTables(c, 2900, 1);
    EmployerTableSetup.setupTables(c, 2900, 100);
    combo(c, 2901, "1.02", "natuerliche_person organisation");
    Databox_FarbStatus.init(c, 2902, 0, new ArrayList(Arrays.asList(new TmString("aktiv", "#00ff00", "J", "10"))));
    for (int v : new int[]{0, 1, 10})
      ProfileTableSetup.setupTables(c, 2930, v);
    for (int v : new int[]{0, 25})
    {
      Table2931Defaults.applyLayout(c, 2931, v);
      Table2932Defaults.applyLayout(c, 2932, v);
    }
    combo(c, 2933, "1.03", null);
    combo(c, 2934, "1.03", "aktiv");
    combo(c, 2935, "1.03", "angestellte");
    for (int v : new int[]{0, 1, 11, 12, 13})
      Table2940Defaults.applyLayout(c, 2940, v);
    combo(c, 2941, "1.02", "aktiv");
    combo(c, 2942, "1.02", "e-mail telefon");
    for (int v : new int[]{0, 1, 100})
      PersonalDataTableSetup.initTable(c, 2950, v);
    combo(c, 10015, "1.02", "herr frau");
    combo(c, 2964, "1.02", "dr. prof.");
    combo(c, 2965, "1.02", "maennlich weiblich");
    combo(c, 2966, "1.02", null);
    combo(c, 2967, "1.02", null);
    combo(c, 2968, "1.02", "praktikant fachkraft projektleiter");
    combo(c, 2969, "1.02", "weniger_als_1_monat 1-3_monate 3_monate_-_1_jahr 1_jahr_-_3_jahre mehr_als_3_jahre");
    combo(c, 10014, "1.03", "deutschland oesterreich schweiz russland frankreich polen china england spanien vereinigte_staaten");
    EmploymentHistoryTableSetup.initTable(c, 2970, 0);
    combo(c, 2971, "1.02", "praktische_erfahrung berufserfahrung sonstige_erfahrung");
    combo(c, 2972, "1.02", null);
    combo(c, 2973, "1.02", null);
    combo(c, 2974, "1.02", "automobilhandel banken/finanzdienstleistungen dienstleistungen forschung handwerk land-/forstwirtschaft medizin oeffentlicher_diest sonstiges telekommunikation werbung");
    combo(c, 2975, "1.02", "administration beratung dienstleistung einkauf finanzen forschung marketing recht_und_patente sonstige vertrieb");
    EducationTableSetup.initTable(c, 2980, 0);
    combo(c, 2981, "1.02", "schulbildung berufsausbildung hochschulbildung fortbildung");
    combo(c, 2982, "1.02", "bachelor diplom magister master master_of_law_(llm) promotion staatsexamen zwischenpruefung kein_abschluss");
    combo(c, 2983, "1.02", "germanistik informationswissenschaft journalistik kommunikationswissenschaften kulturwissenschaften lehramt musikwissenschaft philologie philosophie");
    LanguageSkillTableSetup.initTable(c, 2989, 0);
    LanguageSkillTableSetup.initTable(c, 2989, 25);
    combo(c, 2990, "1.02", "keine_kenntnisse grundkenntnisse verhandlungssicher perfekte_sprachkenntnisse");
    CompetenceTableSetup.initTable(c, 2991, 0);
    CompetenceTableSetup.initTable(c, 2991, 25);
    combo(c, 2994, "1.01", "e-mail telefonat");
    combo(c, 2995, "1.01", null);
    combo(c, 2997, "1.02", "branchenkenntnisse finanzen informationstechnologie marketing elektronik personalwesen");
    for (int v : new int[]{0, 11, 12, 13})
      AppointmentTableSetup.setupTables(c, 2996, v);
    for (int v : new int[]{0, 1, 2})
      SkillCategoryTableSetup.setupTables(c, 2998, v);
    CompetenceTableSetup2.setupTables(c, 2999, 0);
    CompetenceTableSetup2.setupTables(c, 2999, 1);
    combo(c, 1040, "1.02", "arabisch deutsch englisch spanisch franzoesisch italienisch indisch japanisch koreanisch polnisch portugiesisch russisch chinesisch");
    Method tabellen = MelvaZa.class.getDeclaredMethod("tabellen", Controller.class);
    tabellen.setAccessible(true);
    tabellen.invoke(null, c);
    Data.kopieDatei_nach_DataVerz(MelvaZa.class, "/start/nach_data/", "ARIALUNI.TTF");
    List vorlagen = new ArrayList();
    vorlagen.add(new TmString("delivery", DELIVERY));
    vorlagen.add(new TmString("delivery_screen", VorlagenFactoryGlobal.getVorlage_delivery_screen_css()));
    vorlagen.add(new TmString("delivery_file", VorlagenFactoryGlobal.getVorlage_delivery_file_css()));
    c.getData().getDataVorlagen().initVorlagen(c, vorlagen);
    if (cachedDir != null)
      TmTemplate.parseArgs(new String[]{cachedDir.getPath()}, DATA_PATH);
    return c;
  }

  private static void combo(Controller c, int nr, String version, String values)
  {
    Databox_Combobox.initTabelleCombo(c, nr, 0, version, values == null ? null : Arrays.asList(values.split(" ")));
  }

  private static final String DELIVERY = "<html xmlns=\"http://www.w3.org/1999/xhtml\">\n<head>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n<title>document</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"R0_vorlage.css\" media=\"print\"/>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"R0_vorlage_html.css\" media=\"screen\"/>\n<style>\ntable, th, td {\n   border: 1px solid black;\n   border-collapse: collapse;\n   padding-left:5px;\n   padding-right:5px;\n}\n</style>\n</head>\n<body>\n#doc#\n</body>\n</html>";

  /** The next option pane is answered with option (JOptionPane.YES_OPTION ...; an index for own options). */
  public static void answer(int option)
  {
    watchDialogs();
    answers.add(option);
  }

  /** The next modal dialog that is no option pane is handed to handler (on the event thread); others stay open. */
  public static void onDialog(Consumer<JDialog> handler)
  {
    watchDialogs();
    handlers.add(handler);
  }

  /** The texts of the option panes that were shown and closed (clear() to start over). */
  public static List<String> messages()
  {
    watchDialogs();
    return messages;
  }

  private static synchronized void watchDialogs()
  {
    if (watching)
      return;
    watching = true;
    Toolkit.getDefaultToolkit().addAWTEventListener(e ->
    {
      if (e.getID() == WindowEvent.WINDOW_OPENED && e.getSource() instanceof JDialog && ((JDialog) e.getSource()).isModal())
        SwingUtilities.invokeLater(() -> handle((JDialog) e.getSource()));
    }, AWTEvent.WINDOW_EVENT_MASK);
  }

  private static void handle(JDialog d)
  {
    JOptionPane pane = find(d, JOptionPane.class);
    if (pane == null)
    {
      Consumer<JDialog> h = handlers.poll();
      if (h != null)
        h.accept(d);
      return;
    }
    messages.add(text(pane.getMessage()));
    Integer a = answers.poll();
    int option = a != null ? a : pane.getOptionType() == JOptionPane.DEFAULT_OPTION ? JOptionPane.OK_OPTION : JOptionPane.CLOSED_OPTION;
    Object[] options = pane.getOptions();
    if (pane.getWantsInput())
      pane.setInputValue(pane.getInitialSelectionValue());
    pane.setValue(options != null && option >= 0 && option < options.length ? options[option] : Integer.valueOf(option));
    d.dispose();
  }

  private static String text(Object o)
  {
    if (o instanceof Object[])
    {
      StringBuilder sb = new StringBuilder();
      for (Object x : (Object[]) o)
        sb.append(text(x)).append('\n');
      return sb.toString().trim();
    }
    if (o instanceof JLabel)
      return ((JLabel) o).getText();
    if (o instanceof JTextComponent)
      return ((JTextComponent) o).getText();
    if (o instanceof Container)
      return text(((Container) o).getComponents());
    return String.valueOf(o);
  }

  private static <T> T find(Component c, Class<T> type)
  {
    if (type.isInstance(c))
      return type.cast(c);
    if (c instanceof Container)
      for (Component k : ((Container) c).getComponents())
      {
        T t = find(k, type);
        if (t != null)
          return t;
      }
    return null;
  }
}
