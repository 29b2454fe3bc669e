// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.tmUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Time part of a timestamp.
 */
public class TmZeit
{
  public static String getGuiZeitAusTS(String pattern, String ts)
  {
    Date d = TmTimestamp.parse(ts, TmTimestamp.FORMAT);
    return d == null ? "" : new SimpleDateFormat(pattern).format(d);
  }
}
