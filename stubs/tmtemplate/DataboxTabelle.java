// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate;

import java.util.ArrayList;
import java.util.List;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenSortierung;

/**
 * View of one table in the sort order of (nr, variant). The rows are the stored objects.
 */
public class DataboxTabelle
{
  private final List<DataboxZeile> zeilen;

  DataboxTabelle(Controller c, List<DataboxZeile> stored, TabellenSortierung sort)
  {
    this.zeilen = new ArrayList<DataboxZeile>(stored);
    if (sort != null)
      this.zeilen.sort(sort.comparator(c));
  }

  public List<DataboxZeile> getZeilen()
  {
    return this.zeilen;
  }

  public DataboxZeile suchen(int col, String value)
  {
    for (DataboxZeile z : this.zeilen)
      if (z.get(col).equals(value))
        return z;
    return null;
  }

  public DataboxZeile getObjById(int id)
  {
    for (DataboxZeile z : this.zeilen)
      if (z.getId() == id)
        return z;
    return null;
  }
}
