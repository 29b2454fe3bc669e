// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import tmtemplate.databox.tabelle.ColumnDto;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.tmUtils.TmLog;

/**
 * Store of the column layouts, one file: a line "L nr variant version" followed by its columns
 * "C col pos width align type name".
 */
public class DataTabellenSpalten
{
  private final File datei;
  private final Map<String, TabellenColumns> layouts = new LinkedHashMap<String, TabellenColumns>();

  DataTabellenSpalten(File datei)
  {
    this.datei = datei;
    try
    {
      TabellenColumns cols = null;
      if (datei.isFile())
        for (String line : Files.readAllLines(datei.toPath(), StandardCharsets.UTF_8))
        {
          String[] t = line.split("\t", -1);
          if (t[0].equals("L"))
          {
            cols = new TabellenColumns(Integer.parseInt(t[1]), Integer.parseInt(t[2]), Data.unesc(t[3]));
            this.layouts.put(t[1] + "_" + t[2], cols);
          }
          else if (t[0].equals("C"))
            cols.addColumn(Integer.parseInt(t[1]), Data.unesc(t[6]), Integer.parseInt(t[2]), Integer.parseInt(t[3]), Integer.parseInt(t[4]), Integer.parseInt(t[5]));
        }
    }
    catch (Exception e)
    {
      TmLog.log("read " + datei + ": " + e);
    }
  }

  public synchronized TabellenColumns getTabellenColumnNachTabNr(int nr, int variant)
  {
    return this.layouts.get(nr + "_" + variant);
  }

  /** Stores the layout (also after a user changed its columns). */
  public synchronized void set(TabellenColumns cols)
  {
    if (cols == null)
      return;
    this.layouts.put(cols.getNr() + "_" + cols.getVariante(), cols);
    StringBuilder sb = new StringBuilder();
    for (TabellenColumns l : this.layouts.values())
    {
      sb.append("L\t").append(l.getNr()).append('\t').append(l.getVariante()).append('\t').append(Data.esc(l.getVersion())).append('\n');
      for (ColumnDto c : l.getColumns())
        sb.append("C\t").append(c.getSpalte()).append('\t').append(c.getPos()).append('\t').append(c.getWidth()).append('\t')
          .append(c.getAlign()).append('\t').append(c.getTyp()).append('\t').append(Data.esc(c.getName())).append('\n');
    }
    Data.schreiben(this.datei, sb.toString());
  }
}
