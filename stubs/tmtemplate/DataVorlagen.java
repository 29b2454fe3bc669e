// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tmtemplate.tmUtils.TmLog;
import tmtemplate.tmUtils.TmString;

/**
 * Print templates: the program registers the defaults at every start; a text the user changed is
 * kept in its own file and wins over the default until it is reset.
 */
public class DataVorlagen
{
  private final File verz;
  private final Map<String, String> standard = new LinkedHashMap<String, String>();

  DataVorlagen(File verz)
  {
    this.verz = verz;
  }

  /** vorlagen: TmString(name, text) */
  public void initVorlagen(Controller c, List vorlagen)
  {
    for (Object o : vorlagen)
    {
      TmString t = (TmString) o;
      this.standard.put(t.getString1(), t.getString2());
    }
  }

  public String getVorlageTxt(String name)
  {
    File f = datei(name);
    try
    {
      if (f.isFile())
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
    catch (Exception e)
    {
      TmLog.log("read " + f + ": " + e);
    }
    String s = this.standard.get(name);
    return s == null ? "" : s;
  }

  public List<String> getNamen()
  {
    return new ArrayList<String>(this.standard.keySet());
  }

  public void setVorlageTxt(String name, String txt)
  {
    Data.schreiben(datei(name), txt);
  }

  public void resetVorlage(String name)
  {
    datei(name).delete();
  }

  private File datei(String name)
  {
    return new File(this.verz, name + ".txt");
  }
}
