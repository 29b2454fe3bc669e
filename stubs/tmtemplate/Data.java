// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmLog;

/**
 * The data store: tables of rows, layouts, sort orders, settings, templates. Each table lives in
 * its own text file (one row a line: id, then the tab separated columns) and is written at every
 * change.
 */
public class Data
{
  private final Controller controller;
  private final File dataDir;
  private final File dbDir;
  private final Map<Integer, List<DataboxZeile>> tabellen = new HashMap<Integer, List<DataboxZeile>>();
  private final Map<Integer, String> geschrieben = new HashMap<Integer, String>();
  private final DataEinstellungen ids;
  private final DataEinstellungen einstellungen;
  private final DataTabellenSpalten spalten;
  private final DataTabellenSortierungen sortierungen;
  private final DataVorlagen vorlagen;
  private final DataInstallation installation;

  Data(Controller controller, File dataDir, File dbDir)
  {
    this.controller = controller;
    this.dataDir = dataDir;
    this.dbDir = dbDir;
    dbDir.mkdirs();
    this.ids = new DataEinstellungen(new File(dbDir, "ids.properties"));
    this.einstellungen = new DataEinstellungen(new File(dbDir, "data_einstellungen.properties"));
    this.spalten = new DataTabellenSpalten(new File(dbDir, "spalten.txt"));
    this.sortierungen = new DataTabellenSortierungen(new File(dbDir, "sortierungen.txt"));
    this.vorlagen = new DataVorlagen(new File(dbDir, "vorlagen"));
    this.installation = new DataInstallation(new Installation(new DataEinstellungen(new File(dbDir, "installation.properties"))));
  }

  public File getDataDir()
  {
    return this.dataDir;
  }

  /** Copies a classpath resource into the data folder unless it is there already. */
  public static void kopieDatei_nach_DataVerz(Class<?> anchor, String resourceDir, String fileName)
  {
    File ziel = new File(TmTemplate.getDataDir(), fileName);
    if (ziel.exists())
      return;
    try (InputStream in = anchor.getResourceAsStream(resourceDir + fileName))
    {
      if (in == null)
      {
        TmLog.log("resource missing: " + resourceDir + fileName);
        return;
      }
      ziel.getParentFile().mkdirs();
      Files.copy(in, ziel.toPath());
    }
    catch (Exception e)
    {
      TmLog.log("copy " + fileName + ": " + e);
    }
  }

  public DataboxTabelle getTabelle(int nr, int variant)
  {
    return new DataboxTabelle(this.controller, zeilen(nr), this.sortierungen.getTabellenSortierungNachTabNr(nr, variant));
  }

  /** Adds the row (a row without id gets a new one); a row with the same id is replaced. */
  public void add(int nr, DataboxZeile row)
  {
    if (row.getId() == 0)
      row.setId(newId());
    List<DataboxZeile> l = zeilen(nr);
    int i = indexOf(l, row.getId());
    if (i >= 0)
      l.set(i, row);
    else
      l.add(row);
    speichern(nr);
  }

  public void updateTabelle(int nr, DataboxZeile row)
  {
    add(nr, row);
  }

  public void remove(int nr, DataboxZeile row)
  {
    List<DataboxZeile> l = zeilen(nr);
    int i = indexOf(l, row.getId());
    if (i >= 0)
    {
      l.remove(i);
      speichern(nr);
    }
  }

  public DataTabellenSpalten getTabellenSpalten()
  {
    return this.spalten;
  }

  public DataTabellenSortierungen getTabellenSortierungen()
  {
    return this.sortierungen;
  }

  public DataVorlagen getDataVorlagen()
  {
    return this.vorlagen;
  }

  public DataEinstellungen getEinstellungen()
  {
    return this.einstellungen;
  }

  public DataInstallation getInstallation()
  {
    return this.installation;
  }

  /** A new id, unique over all tables and never given twice. */
  synchronized int newId()
  {
    String s = this.ids.getEinstellung("id");
    int id = (s == null ? 0 : Integer.parseInt(s)) + 1;
    this.ids.setEinstellung("id", String.valueOf(id));
    return id;
  }

  private static int indexOf(List<DataboxZeile> l, int id)
  {
    for (int i = 0; i < l.size(); i++)
      if (l.get(i).getId() == id)
        return i;
    return -1;
  }

  private synchronized List<DataboxZeile> zeilen(int nr)
  {
    List<DataboxZeile> l = this.tabellen.get(nr);
    if (l == null)
    {
      l = new ArrayList<DataboxZeile>();
      File f = tabellenDatei(nr);
      try
      {
        if (f.isFile())
          for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8))
          {
            String[] t = line.split("\t", -1);
            DataboxZeile z = new DataboxZeile();
            z.setId(Integer.parseInt(t[0]));
            for (int i = 1; i < t.length; i++)
              z.set(i - 1, unesc(t[i]));
            l.add(z);
          }
      }
      catch (Exception e)
      {
        TmLog.log("read " + f + ": " + e);
      }
      this.tabellen.put(nr, l);
      this.geschrieben.put(nr, text(nr));
    }
    return l;
  }

  private File tabellenDatei(int nr)
  {
    return new File(this.dbDir, "tabelle_" + nr + ".txt");
  }

  /** Writes table nr to its file. */
  synchronized void speichern(int nr)
  {
    String text = text(nr);
    this.geschrieben.put(nr, text);
    schreiben(tabellenDatei(nr), text);
  }

  private String text(int nr)
  {
    StringBuilder sb = new StringBuilder();
    for (DataboxZeile z : zeilen(nr))
    {
      sb.append(z.getId());
      for (int i = 0; i < z.getAnzahlSpalten(); i++)
        sb.append('\t').append(esc(z.get(i)));
      sb.append('\n');
    }
    return sb.toString();
  }

  /** At exit: writes the tables whose rows were changed in place since they were last written. */
  synchronized void speichernAlle()
  {
    for (Integer nr : this.tabellen.keySet())
      if (!text(nr).equals(this.geschrieben.get(nr)))
        speichern(nr);
  }

  static String esc(String s)
  {
    return s.replace("\\", "\\\\").replace("\t", "\\t").replace("\n", "\\n").replace("\r", "\\r");
  }

  static String unesc(String s)
  {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < s.length(); i++)
    {
      char ch = s.charAt(i);
      if (ch == '\\' && i + 1 < s.length())
      {
        char n = s.charAt(++i);
        sb.append(n == 't' ? '\t' : n == 'n' ? '\n' : n == 'r' ? '\r' : n);
      }
      else
        sb.append(ch);
    }
    return sb.toString();
  }

  /** Writes the text to the file through a temporary file. */
  static void schreiben(File f, String text)
  {
    try
    {
      f.getParentFile().mkdirs();
      File tmp = File.createTempFile(f.getName(), ".tmp", f.getParentFile());
      Files.write(tmp.toPath(), text.getBytes(StandardCharsets.UTF_8));
      Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }
    catch (Exception e)
    {
      TmLog.log("write " + f + ": " + e);
    }
  }
}
