// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.databox.tabelle;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Column layout of one view (table number, variant) with its version.
 */
public class TabellenColumns
{
  private final int nr;
  private final int variante;
  private final String version;
  private final List<ColumnDto> columns = new ArrayList<ColumnDto>();

  public TabellenColumns(int nr, int variante, String version)
  {
    this.nr = nr;
    this.variante = variante;
    this.version = version;
  }

  public void addColumn(int col, String name, int pos, int width, int align, int type)
  {
    this.columns.add(new ColumnDto(col, name, pos, width, align, type));
  }

  public int getNr()
  {
    return this.nr;
  }

  public int getVariante()
  {
    return this.variante;
  }

  public String getVersion()
  {
    return this.version;
  }

  /** All columns (a copy of the list; the entries are the stored ones). */
  public List<ColumnDto> getColumns()
  {
    return new ArrayList<ColumnDto>(this.columns);
  }

  /** Visible columns ordered by position. */
  public List<ColumnDto> getSichtbareSpalten()
  {
    List<ColumnDto> l = new ArrayList<ColumnDto>();
    for (ColumnDto c : this.columns)
      if (c.getPos() >= 0)
        l.add(c);
    l.sort(Comparator.comparingInt(ColumnDto::getPos));
    return l;
  }
}
