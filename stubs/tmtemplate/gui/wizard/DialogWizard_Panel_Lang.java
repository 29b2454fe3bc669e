// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.gui.wizard;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;

/**
 * Wizard page: language choice (takes effect at the next start).
 */
public class DialogWizard_Panel_Lang extends JPanel
{
  public DialogWizard_Panel_Lang(Controller c)
  {
    JComboBox<String> combo = new JComboBox<String>(new String[]{"en", "de", "ru", "fr", "es", "it"});
    combo.setSelectedItem(TmTemplate.ARGS_LANG);
    combo.addActionListener(e -> TmTemplate.setLang((String) combo.getSelectedItem()));
    add(new JLabel(c.s("sprache")));
    add(combo);
  }
}
