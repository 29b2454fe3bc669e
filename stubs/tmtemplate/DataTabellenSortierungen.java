// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;
import tmtemplate.tmUtils.TmLog;

/**
 * Store of the sort orders, one line each: nr, variant, version, flag, then col:type pairs.
 */
public class DataTabellenSortierungen
{
  private final File datei;
  private final Map<String, TabellenSortierung> sortierungen = new LinkedHashMap<String, TabellenSortierung>();

  DataTabellenSortierungen(File datei)
  {
    this.datei = datei;
    try
    {
      if (datei.isFile())
        for (String line : Files.readAllLines(datei.toPath(), StandardCharsets.UTF_8))
        {
          String[] t = line.split("\t", -1);
          TabellenSortierungsFeld[] felder = new TabellenSortierungsFeld[t.length - 4];
          for (int i = 4; i < t.length; i++)
          {
            String[] f = t[i].split(":");
            felder[i - 4] = new TabellenSortierungsFeld(Integer.parseInt(f[0]), Integer.parseInt(f[1]));
          }
          this.sortierungen.put(t[0] + "_" + t[1], new TabellenSortierung(Integer.parseInt(t[0]), Integer.parseInt(t[1]), Data.unesc(t[2]), Boolean.parseBoolean(t[3]), felder));
        }
    }
    catch (Exception e)
    {
      TmLog.log("read " + datei + ": " + e);
    }
  }

  public synchronized TabellenSortierung getTabellenSortierungNachTabNr(int nr, int variant)
  {
    return this.sortierungen.get(nr + "_" + variant);
  }

  public synchronized void set(TabellenSortierung s)
  {
    if (s == null)
      return;
    this.sortierungen.put(s.getNr() + "_" + s.getVariante(), s);
    StringBuilder sb = new StringBuilder();
    for (TabellenSortierung o : this.sortierungen.values())
    {
      sb.append(o.getNr()).append('\t').append(o.getVariante()).append('\t').append(Data.esc(o.getVersion())).append('\t').append(o.isFlag());
      for (TabellenSortierungsFeld f : o.getFelder())
        sb.append('\t').append(f.getSpalte()).append(':').append(f.getTyp());
      sb.append('\n');
    }
    Data.schreiben(this.datei, sb.toString());
  }
}
