// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.tmUtils;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import tmtemplate.Controller;

/**
 * Form value helpers.
 */
public class TmUtils
{
  public static String getComboValue(JComboBox c)
  {
    Object o = c.isEditable() ? c.getEditor().getItem() : c.getSelectedItem();
    return o == null ? "" : o.toString();
  }

  /** Selects value; a value the list lacks is added first. Empty selects "" (or nothing). */
  public static void setComboItem(String value, JComboBox c)
  {
    if (value == null || value.isEmpty())
    {
      c.setSelectedItem("");
      if (!"".equals(c.getSelectedItem()))
        c.setSelectedIndex(-1);
      return;
    }
    boolean found = false;
    for (int i = 0; i < c.getItemCount() && !found; i++)
      found = value.equals(String.valueOf(c.getItemAt(i)));
    if (!found)
      c.addItem(value);
    c.setSelectedItem(value);
  }

  public static String getCheckboxValue(JCheckBox c)
  {
    return c.isSelected() ? "J" : "N";
  }

  public static void setCheckboxItem(String value, JCheckBox c)
  {
    c.setSelected("J".equals(value));
  }

  public static void fillComboMitMonaten(Controller c, JComboBox combo)
  {
    combo.removeAllItems();
    combo.addItem("");
    for (int m = 1; m <= 12; m++)
      combo.addItem(String.format("%02d", m));
  }

  public static int pars(String s, int def)
  {
    try
    {
      return Integer.parseInt(s.trim());
    }
    catch (Exception e)
    {
      return def;
    }
  }

  public static void writeFile(String path, String content)
  {
    try
    {
      File f = new File(path);
      if (f.getParentFile() != null)
        f.getParentFile().mkdirs();
      Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
    }
    catch (Exception e)
    {
      TmLog.log("writeFile " + path + ": " + e);
    }
  }

  /** A classpath image ("16_16/x.png" or "/x.png"); null if absent. */
  public static Icon icon(String resource)
  {
    if (resource == null)
      return null;
    URL u = TmUtils.class.getResource(resource.startsWith("/") ? resource : "/" + resource);
    return u == null ? null : new ImageIcon(u);
  }
}
