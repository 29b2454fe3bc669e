// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.tmUtils;

import java.text.NumberFormat;
import java.util.Locale;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;

/**
 * Whole numbers with the grouping of the current language.
 */
public class TmZahl
{
  public static String getZahlToString(Controller c, int n)
  {
    return NumberFormat.getIntegerInstance(new Locale(TmTemplate.ARGS_LANG)).format(n);
  }
}
