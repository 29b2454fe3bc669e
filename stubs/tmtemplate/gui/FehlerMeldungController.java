// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.gui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import tmtemplate.Controller;
import tmtemplate.tmUtils.TmDatum;

/**
 * Collects input errors of a form and shows them in one message.
 */
public class FehlerMeldungController
{
  private final Controller controller;
  private final List<String> fehler = new ArrayList<String>();

  public FehlerMeldungController(Controller c)
  {
    this.controller = c;
  }

  public void addFehlerLeeresFeld(String feld)
  {
    this.fehler.add(this.controller.s("feld_darf_nicht_leer_sein") + ": " + feld);
  }

  public void addFehlerInkorrektesFeld(String feld)
  {
    this.fehler.add(this.controller.s("feld_ist_nicht_korrekt") + ": " + feld);
  }

  public void addFehlerNummerVorhanden()
  {
    this.fehler.add(this.controller.s("nummer_bereits_vorhanden"));
  }

  /** A filled field that holds no valid date is an error; an empty one is not. */
  public void checkGuiDatum(JTextField field, String feld)
  {
    String t = field.getText().trim();
    if (!t.isEmpty() && TmDatum.guiToDate(this.controller, t) == null)
      addFehlerInkorrektesFeld(feld);
  }

  public boolean istFehlerhaft()
  {
    return !this.fehler.isEmpty();
  }

  public void showFehlermeldung()
  {
    JOptionPane.showMessageDialog(this.controller.getGui(), String.join("\n", this.fehler), this.controller.s("fehler"), JOptionPane.ERROR_MESSAGE);
  }
}
