// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.databox;

import java.util.ArrayList;
import java.util.List;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.ColumnDto;
import tmtemplate.databox.tabelle.TabellenColumns;

/**
 * One row of a table: an id and string columns. An unset column reads as "".
 */
public class DataboxZeile
{
  private int id;
  private final List<String> werte = new ArrayList<String>();

  public DataboxZeile()
  {
  }

  public int getId()
  {
    return this.id;
  }

  public void setId(int id)
  {
    this.id = id;
  }

  public String get(int col)
  {
    return col >= 0 && col < this.werte.size() ? this.werte.get(col) : "";
  }

  public void set(int col, String value)
  {
    while (this.werte.size() <= col)
      this.werte.add("");
    this.werte.set(col, value == null ? "" : value);
  }

  public int getAnzahlSpalten()
  {
    return this.werte.size();
  }

  public DataboxZeile copy()
  {
    DataboxZeile z = new DataboxZeile();
    z.id = this.id;
    z.werte.addAll(this.werte);
    return z;
  }

  /** All values as the layout (nr, variant) shows them, space separated; raw values without a layout. */
  public String getAlleWerte(Controller c, int nr, int variant)
  {
    StringBuilder sb = new StringBuilder();
    TabellenColumns cols = c.getData().getTabellenSpalten().getTabellenColumnNachTabNr(nr, variant);
    if (cols == null)
    {
      for (String w : this.werte)
        sb.append(w).append(' ');
    }
    else
    {
      for (ColumnDto col : cols.getColumns())
        sb.append(col.getWert(c, this)).append(' ');
    }
    return sb.toString().trim();
  }
}
