// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.databox.tabelle;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmZeit;

/**
 * One column of a layout: source column, header key, position (-1 hidden), width, alignment, type.
 */
public class ColumnDto
{
  private final int spalte;
  private final String name;
  private int pos;
  private int width;
  private final int align;
  private final int typ;

  public ColumnDto(int spalte, String name, int pos, int width, int align, int typ)
  {
    this.spalte = spalte;
    this.name = name;
    this.pos = pos;
    this.width = width;
    this.align = align;
    this.typ = typ;
  }

  public int getSpalte()
  {
    return this.spalte;
  }

  public String getName()
  {
    return this.name;
  }

  public int getPos()
  {
    return this.pos;
  }

  public void setPos(int pos)
  {
    this.pos = pos;
  }

  public int getWidth()
  {
    return this.width;
  }

  public void setWidth(int width)
  {
    this.width = width;
  }

  public int getAlign()
  {
    return this.align;
  }

  public int getTyp()
  {
    return this.typ;
  }

  public String getTitle(Controller c)
  {
    return c.s(this.name);
  }

  /** The value the column shows for the row. */
  public Object getWert(Controller c, DataboxZeile z)
  {
    String v = z.get(this.spalte);
    switch (this.typ)
    {
      case 1:
        return TmDatum.getGuiDatumAusTS(c, v);
      case 2:
        return TmZeit.getGuiZeitAusTS(c.getFormatTmZeitLang(), v);
      case 3:
        return TmDatum.dbToGui(c, v);
      case 5:
        return Boolean.valueOf("J".equals(v));
      case 7:
        TmBetrag b = TmBetrag.parse(v);
        return b == null ? v : b.toString(c);
      default:
        return v;
    }
  }
}
