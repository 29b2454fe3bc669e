// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate;

import java.io.File;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import tmtemplate.tmUtils.TmLog;

/**
 * A key/value settings store in one properties file, written at every change.
 */
public class DataEinstellungen
{
  private final File datei;
  private final Properties werte = new Properties();

  DataEinstellungen(File datei)
  {
    this.datei = datei;
    if (datei.isFile())
    {
      try (Reader r = Files.newBufferedReader(datei.toPath(), StandardCharsets.UTF_8))
      {
        this.werte.load(r);
      }
      catch (Exception e)
      {
        TmLog.log("read " + datei + ": " + e);
      }
    }
  }

  public String getEinstellung(String key)
  {
    return this.werte.getProperty(key);
  }

  public void setEinstellung(String key, String value)
  {
    if (value == null)
      this.werte.remove(key);
    else
      this.werte.setProperty(key, value);
    try
    {
      StringWriter w = new StringWriter();
      this.werte.store(w, null);
      Data.schreiben(this.datei, w.toString());
    }
    catch (Exception e)
    {
      TmLog.log("write " + this.datei + ": " + e);
    }
  }
}
