// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate;

import java.io.File;
import java.util.List;

import javax.swing.JOptionPane;

import tmtemplate.databox.DataboxZeile;

/**
 * Program-wide state: edition, language, data folder (program arguments).
 */
public class TmTemplate
{
  public static String DEMO_PRO = "";
  public static String ARGS_LANG = "en";

  private static File dataDir;
  private static boolean langArg;
  private static boolean uwp;

  /**
   * The data folder is user.home/dataPath; an argument that does not start with '-' names another
   * folder. "-lang xx" sets the language, "-uwp" marks a store start.
   */
  public static void parseArgs(String[] args, String dataPath)
  {
    dataDir = new File(System.getProperty("user.home"), dataPath);
    langArg = false;
    for (int i = 0; args != null && i < args.length; i++)
    {
      if ("-lang".equals(args[i]) && i + 1 < args.length)
      {
        ARGS_LANG = args[++i];
        langArg = true;
      }
      else if ("-uwp".equals(args[i]))
        uwp = true;
      else if (!args[i].startsWith("-"))
        dataDir = new File(args[i]);
    }
  }

  /** Creates the data folder and takes the stored language unless the arguments gave one. */
  public static void initStandard(String appKey)
  {
    getDataDir().mkdirs();
    String lang = globalEinstellungen().getEinstellung("lang");
    if (!langArg && lang != null)
      ARGS_LANG = lang;
  }

  public static File getDataDir()
  {
    if (dataDir == null)
      dataDir = new File(System.getProperty("user.home"), "Appwerk" + File.separator + "stel");
    return dataDir;
  }

  static DataEinstellungen globalEinstellungen()
  {
    return new DataEinstellungen(new File(getDataDir(), "global.properties"));
  }

  public static boolean isUwpStart()
  {
    return uwp;
  }

  /** Lets the user pick one of the languages; the choice is kept for later starts. */
  public static void selectLang(List langs)
  {
    Object[] options = langs.toArray();
    Object o = JOptionPane.showInputDialog(null, "Language", "Language", JOptionPane.QUESTION_MESSAGE, null, options, ARGS_LANG);
    if (o != null)
      setLang(o.toString());
  }

  /** Sets the language and keeps it for later starts. */
  public static void setLang(String lang)
  {
    ARGS_LANG = lang;
    globalEinstellungen().setEinstellung("lang", lang);
  }

  public static boolean istTestVersion(Controller c)
  {
    return "demo".equals(DEMO_PRO);
  }

  public static void showTestVersionFehlermeldung(Controller c)
  {
    JOptionPane.showMessageDialog(c.getGui(), c.s("nicht_in_testversion"), c.s("fehler"), JOptionPane.ERROR_MESSAGE);
  }

  /** Sets dstCol to the translation of srcCol in every row whose srcCol is filled. */
  public static void translateDataboxTabelle(Controller c, int nr, int variant, int srcCol, int dstCol)
  {
    boolean changed = false;
    for (DataboxZeile z : c.getData().getTabelle(nr, variant).getZeilen())
    {
      String key = z.get(srcCol);
      if (!key.isEmpty() && !c.s(key).equals(z.get(dstCol)))
      {
        z.set(dstCol, c.s(key));
        changed = true;
      }
    }
    if (changed)
      c.getData().speichern(nr);
  }
}
