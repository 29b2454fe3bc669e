// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.tmUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;

/**
 * An amount with two decimals.
 */
public class TmBetrag implements Comparable<TmBetrag>
{
  private final BigDecimal wert;

  public TmBetrag()
  {
    this(BigDecimal.ZERO);
  }

  public TmBetrag(long euros)
  {
    this(BigDecimal.valueOf(euros));
  }

  private TmBetrag(BigDecimal wert)
  {
    this.wert = wert.setScale(2, RoundingMode.HALF_UP);
  }

  public TmBetrag multiplizieren(long factor)
  {
    return new TmBetrag(this.wert.multiply(BigDecimal.valueOf(factor)));
  }

  public TmBetrag dividieren(TmBetrag divisor)
  {
    return new TmBetrag(this.wert.divide(divisor.wert, 2, RoundingMode.HALF_UP));
  }

  /** Whole units. */
  public long getEuro()
  {
    return this.wert.longValue();
  }

  @Override
  public int compareTo(TmBetrag o)
  {
    return this.wert.compareTo(o.wert);
  }

  /** The amount with the currency sign of the settings. */
  public String toString(Controller c)
  {
    NumberFormat f = NumberFormat.getNumberInstance(new Locale(TmTemplate.ARGS_LANG));
    f.setMinimumFractionDigits(2);
    f.setMaximumFractionDigits(2);
    return f.format(this.wert) + " " + c.getWaehrungszeichen();
  }

  /** A stored amount ("1234.5" or "1234,50"); null if it is none. */
  public static TmBetrag parse(String s)
  {
    if (s == null || s.trim().isEmpty())
      return null;
    try
    {
      return new TmBetrag(new BigDecimal(s.trim().replace(',', '.')));
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
}
