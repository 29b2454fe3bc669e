// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.databox.tabelle;

/**
 * One sort key: source column and value type (the column types of TabellenColumns).
 */
public class TabellenSortierungsFeld
{
  private final int spalte;
  private final int typ;

  public TabellenSortierungsFeld(int spalte, int typ)
  {
    this.spalte = spalte;
    this.typ = typ;
  }

  public int getSpalte()
  {
    return this.spalte;
  }

  public int getTyp()
  {
    return this.typ;
  }
}
