// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.gui.wizard;

import java.text.SimpleDateFormat;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import tmtemplate.Controller;

/**
 * Wizard page: date format of the forms and lists.
 */
public class DialogWizard_Panel_Datumsformate extends JPanel
{
  public DialogWizard_Panel_Datumsformate(Controller c)
  {
    JComboBox<String> combo = new JComboBox<String>(new String[]{"dd.MM.yyyy", "MM/dd/yyyy", "yyyy-MM-dd", "dd/MM/yyyy"});
    combo.setSelectedItem(c.getFormatDatum());
    combo.addActionListener(e -> c.setEinstellung(Controller.K_FORMAT_DATUM, (String) combo.getSelectedItem()));
    add(new JLabel(c.s("datum") + " (" + new SimpleDateFormat(c.getFormatDatum()).toPattern() + ")"));
    add(combo);
  }
}
