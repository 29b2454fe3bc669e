// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.tmUtils;

import java.awt.KeyboardFocusManager;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Text area helpers: read-only look, Tab moves the focus.
 */
public class TmTextArea
{
  public static void setEnabled(JTextArea a, boolean enabled)
  {
    a.setEditable(enabled);
    a.setBackground(UIManager.getColor(enabled ? "TextArea.background" : "TextField.inactiveBackground"));
  }

  public static void turnOffTabs(JTextArea a)
  {
    a.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
    a.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
  }
}
