// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.tmUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import tmtemplate.Controller;

/**
 * Dates: the GUI format comes from the Controller's settings, the DB format is yyyyMMdd.
 */
public class TmDatum
{
  public static final String DB_FORMAT = "yyyyMMdd";

  public static String getGuiDatumAusTS(Controller c, String ts)
  {
    Date d = TmTimestamp.parse(ts, TmTimestamp.FORMAT);
    return d == null ? "" : dateToGui(c, d);
  }

  public static String dbToGui(Controller c, String db)
  {
    Date d = dbToDate(db);
    return d == null ? "" : dateToGui(c, d);
  }

  public static String guiToDb_onheNull(Controller c, String gui)
  {
    Date d = guiToDate(c, gui);
    return d == null ? "" : new SimpleDateFormat(DB_FORMAT).format(d);
  }

  public static Date guiToDate(Controller c, String gui)
  {
    return TmTimestamp.parse(gui, c.getFormatDatum());
  }

  public static String dateToGui(Controller c, Date d)
  {
    return d == null ? "" : new SimpleDateFormat(c.getFormatDatum()).format(d);
  }

  public static Date dbToDate(String db)
  {
    return TmTimestamp.parse(db, DB_FORMAT);
  }

  public static Date getCurDatum()
  {
    Calendar cal = Calendar.getInstance();
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal.getTime();
  }

  public static String getCurDatum(Controller c)
  {
    return dateToGui(c, getCurDatum());
  }

  public static Date getDatum_Plus(Date d, int calendarField, int amount)
  {
    Calendar cal = Calendar.getInstance();
    cal.setTime(d);
    cal.add(calendarField, amount);
    return cal.getTime();
  }

  public static String getMM_ausDate(Date d)
  {
    return new SimpleDateFormat("MM").format(d);
  }

  public static String getYYYY_ausDate(Date d)
  {
    return new SimpleDateFormat("yyyy").format(d);
  }

  public static Date getDateFrom_String(String dd, String mm, String yyyy)
  {
    return TmTimestamp.parse(yyyy + mm + dd, DB_FORMAT);
  }
}
