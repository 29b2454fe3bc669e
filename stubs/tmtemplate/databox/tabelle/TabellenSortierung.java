// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.databox.tabelle;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmBetrag;

/**
 * Sort order of one view (table number, variant) with its version. All keys sort ascending; the
 * flag is kept as given.
 */
public class TabellenSortierung
{
  private final int nr;
  private final int variante;
  private final String version;
  private final boolean flag;
  private final TabellenSortierungsFeld[] felder;

  public TabellenSortierung(int nr, int variante, String version, boolean flag, TabellenSortierungsFeld[] felder)
  {
    this.nr = nr;
    this.variante = variante;
    this.version = version;
    this.flag = flag;
    this.felder = felder == null ? new TabellenSortierungsFeld[0] : felder;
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

  public boolean isFlag()
  {
    return this.flag;
  }

  public List<TabellenSortierungsFeld> getFelder()
  {
    return Arrays.asList(this.felder);
  }

  public Comparator<DataboxZeile> comparator(Controller c)
  {
    return (a, b) ->
    {
      for (TabellenSortierungsFeld f : this.felder)
      {
        int r = compare(c, f.getTyp(), a.get(f.getSpalte()), b.get(f.getSpalte()));
        if (r != 0)
          return r;
      }
      return 0;
    };
  }

  private static int compare(Controller c, int typ, String a, String b)
  {
    if (typ == 6)
    {
      // Text before the digits first, then the number (so "B-9" comes before "B-10")
      String pa = a.replaceAll("[0-9]+$", "");
      String pb = b.replaceAll("[0-9]+$", "");
      int r = c.compareStrings(pa, pb);
      if (r != 0 || pa.length() == a.length() || pb.length() == b.length())
        return r != 0 ? r : a.compareTo(b);
      return new BigDecimal(a.substring(pa.length())).compareTo(new BigDecimal(b.substring(pb.length())));
    }
    if (typ == 7)
    {
      TmBetrag ba = TmBetrag.parse(a);
      TmBetrag bb = TmBetrag.parse(b);
      if (ba != null && bb != null)
        return ba.compareTo(bb);
    }
    if (typ == 0)
      return c.compareStrings(a, b);
    // timestamps, db dates and J/N are sortable as they are stored
    return a.compareTo(b);
  }
}
