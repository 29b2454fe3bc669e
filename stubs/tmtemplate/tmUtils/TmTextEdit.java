// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.tmUtils;

import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * Read-only look for display fields: not editable, grey, text still selectable.
 */
public class TmTextEdit
{
  public static void setEnabled(JTextField f, boolean enabled)
  {
    f.setEditable(enabled);
    f.setBackground(UIManager.getColor(enabled ? "TextField.background" : "TextField.inactiveBackground"));
  }
}
