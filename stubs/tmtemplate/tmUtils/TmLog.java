// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.tmUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import tmtemplate.TmTemplate;

/**
 * Program log: timestamped lines in log.txt of the data folder (and on stderr).
 */
public class TmLog
{
  public static synchronized void log(String s)
  {
    String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + s;
    System.err.println(line);
    File dir = TmTemplate.getDataDir();
    if (dir == null || !dir.isDirectory())
      return;
    try (Writer w = new OutputStreamWriter(new FileOutputStream(getLogFile(), true), StandardCharsets.UTF_8))
    {
      w.write(line + System.lineSeparator());
    }
    catch (Exception e)
    {
      System.err.println("log: " + e);
    }
  }

  /** The log file of the current data folder. */
  public static File getLogFile()
  {
    return new File(TmTemplate.getDataDir(), "log.txt");
  }
}
