// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate;

import java.awt.Cursor;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmLog;

/**
 * The service object handed to every panel: data, settings, translation, formats, messages.
 */
public class Controller
{
  /** Setting keys of the formats. */
  public static final String K_FORMAT_DATUM = "format.datum";
  public static final String K_FORMAT_ZEIT_LANG = "format.zeit.lang";
  public static final String K_WAEHRUNG = "format.waehrung";

  private final String version;
  private final File dataDir;
  private final Data data;
  private final DataEinstellungen einstellungen;
  private final DataEinstellungen dbEinstellungen;
  private final Properties texte = new Properties();
  private JFrame gui;

  /** dataVerz: the store inside the data folder that TmTemplate.parseArgs chose. */
  public Controller(String dataVerz, String version)
  {
    this.version = version;
    this.dataDir = TmTemplate.getDataDir();
    File dbDir = new File(this.dataDir, dataVerz);
    this.data = new Data(this, this.dataDir, dbDir);
    this.einstellungen = new DataEinstellungen(new File(dbDir, "einstellungen.properties"));
    this.dbEinstellungen = new DataEinstellungen(new File(dbDir, "db_einstellungen.properties"));
    ladeTexte("/lang_en.properties");
    ladeTexte("/lang_" + TmTemplate.ARGS_LANG + ".properties");
    this.data.getInstallation().getInstallation().zaehleStart();
    Runtime.getRuntime().addShutdownHook(new Thread(this.data::speichernAlle));
  }

  private void ladeTexte(String resource)
  {
    try (InputStream in = Controller.class.getResourceAsStream(resource))
    {
      if (in != null)
        this.texte.load(new InputStreamReader(in, StandardCharsets.UTF_8));
    }
    catch (Exception e)
    {
      TmLog.log("read " + resource + ": " + e);
    }
  }

  public File getDataDir()
  {
    return this.dataDir;
  }

  public String getVersion()
  {
    return this.version;
  }

  public String getProgramName()
  {
    return "MelvaZa";
  }

  public Data getData()
  {
    return this.data;
  }

  /** Translation of key; a key the file lacks comes back as it is. */
  public String s(String key)
  {
    return key == null ? "" : this.texte.getProperty(key, key);
  }

  /** A new empty row with a new id (not yet in a table). */
  public DataboxZeile newDto()
  {
    DataboxZeile z = new DataboxZeile();
    z.setId(this.data.newId());
    return z;
  }

  public JFrame getGui()
  {
    return this.gui;
  }

  public void setGui(JFrame gui)
  {
    this.gui = gui;
  }

  public String getEinstellung(String key)
  {
    return this.einstellungen.getEinstellung(key);
  }

  public int getEinstellungInt(String key)
  {
    try
    {
      return Integer.parseInt(getEinstellung(key).trim());
    }
    catch (Exception e)
    {
      return 0;
    }
  }

  public void setEinstellung(String key, String value)
  {
    this.einstellungen.setEinstellung(key, value);
  }

  public String getDBEinstellung(String key)
  {
    return this.dbEinstellungen.getEinstellung(key);
  }

  public void setDBEinstellung(String key, String value)
  {
    this.dbEinstellungen.setEinstellung(key, value);
  }

  public String getFormatDatum()
  {
    String f = getEinstellung(K_FORMAT_DATUM);
    return f == null || f.isEmpty() ? "dd.MM.yyyy" : f;
  }

  public String getFormatTmZeitLang()
  {
    String f = getEinstellung(K_FORMAT_ZEIT_LANG);
    return f == null || f.isEmpty() ? "HH:mm:ss" : f;
  }

  public String getWaehrungszeichen()
  {
    String f = getEinstellung(K_WAEHRUNG);
    return f == null ? "€" : f;
  }

  public int compareStrings(String a, String b)
  {
    return Collator.getInstance(new Locale(TmTemplate.ARGS_LANG)).compare(a, b);
  }

  public static boolean isMacOs()
  {
    return System.getProperty("os.name", "").startsWith("Mac");
  }

  public void setCursorWait()
  {
    if (this.gui != null)
      this.gui.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  }

  public void setCursorDefault()
  {
    if (this.gui != null)
      this.gui.setCursor(Cursor.getDefaultCursor());
  }

  public void showFehler(String msg)
  {
    JOptionPane.showMessageDialog(this.gui, msg, s("fehler"), JOptionPane.ERROR_MESSAGE);
  }

  public void showFehler(Exception e)
  {
    StringWriter w = new StringWriter();
    e.printStackTrace(new PrintWriter(w));
    TmLog.log(w.toString());
    showFehler(e.getMessage() == null ? e.toString() : e.getMessage());
  }

  public void showUnerwartetenFehler()
  {
    showFehler(s("es_ist_ein_fehler_aufgetreten."));
  }

  /** Pages of the first-start wizard (active: the language page too); none by default. */
  public List getWizardPanels(boolean active)
  {
    return new ArrayList();
  }

  /** No plugin exists for this program: nothing is added. */
  public void loadPlugins(JTabbedPane tabs)
  {
  }
}
