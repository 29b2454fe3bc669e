// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.tmUtils;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import tmtemplate.einstellungen.IListener;

/**
 * Change and Enter listeners for form fields. Changes are reported only while the form says it is
 * initialised; buttons report user clicks only (an ActionListener does not fire on setSelected).
 */
public class TmListeners
{
  public static void initListener(TmListenersInterface l, JComponent comp, int feldId)
  {
    Runnable r = () ->
    {
      if (l.isFormInitialisiert())
        l.feldeGeaendert(feldId);
    };
    if (comp instanceof JTextComponent)
    {
      ((JTextComponent) comp).getDocument().addDocumentListener(new DocumentListener()
      {
        public void insertUpdate(DocumentEvent e)
        {
          r.run();
        }

        public void removeUpdate(DocumentEvent e)
        {
          r.run();
        }

        public void changedUpdate(DocumentEvent e)
        {
          r.run();
        }
      });
    }
    else if (comp instanceof JComboBox)
    {
      JComboBox combo = (JComboBox) comp;
      combo.addActionListener(e -> r.run());
      Component editor = combo.getEditor().getEditorComponent();
      if (combo.isEditable() && editor instanceof JTextComponent)
        initListener(l, (JComponent) editor, feldId);
    }
    else if (comp instanceof AbstractButton)
    {
      ((AbstractButton) comp).addActionListener(e -> r.run());
    }
  }

  public static void initEnterListener(IListener l, JComponent comp)
  {
    addEnter(comp, () -> l.updateListener(null));
  }

  public static void initEnterListener(TmListenersInterface l, JComponent comp, int feldId)
  {
    addEnter(comp, () ->
    {
      if (l.isFormInitialisiert())
        l.feldeGeaendert(feldId);
    });
  }

  private static void addEnter(JComponent comp, Runnable r)
  {
    if (comp instanceof JTextField)
    {
      ((JTextField) comp).addActionListener(e -> r.run());
      return;
    }
    KeyAdapter k = new KeyAdapter()
    {
      @Override
      public void keyPressed(KeyEvent e)
      {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
          r.run();
      }
    };
    comp.addKeyListener(k);
    if (comp instanceof JComboBox && ((JComboBox) comp).getEditor().getEditorComponent() instanceof JTextField)
      ((JTextField) ((JComboBox) comp).getEditor().getEditorComponent()).addActionListener(e -> r.run());
  }
}
