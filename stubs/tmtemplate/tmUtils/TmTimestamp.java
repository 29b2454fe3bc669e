// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.tmUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Timestamps as sortable strings (yyyyMMddHHmmssSSS).
 */
public class TmTimestamp
{
  public static final String FORMAT = "yyyyMMddHHmmssSSS";

  public static String getCurTimeStamp()
  {
    return new SimpleDateFormat(FORMAT).format(new Date());
  }

  public static Date getDateFromTimeStamp(String ts, String pattern)
  {
    return parse(ts, pattern);
  }

  static Date parse(String s, String pattern)
  {
    if (s == null || s.trim().isEmpty())
      return null;
    try
    {
      SimpleDateFormat f = new SimpleDateFormat(pattern);
      f.setLenient(false);
      return f.parse(s.trim());
    }
    catch (Exception e)
    {
      return null;
    }
  }
}
