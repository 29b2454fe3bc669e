// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.databox;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComboBox;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.tmUtils.TmUtils;

/**
 * Lookup tables behind combo boxes: the shown value is in col 2; seeded rows keep their key in col 1.
 */
public class Databox_Combobox
{
  /**
   * Writes the layout when it is missing or has another version; an empty table then gets one row
   * per value. Seeded values are translated again at every start.
   */
  public static void initTabelleCombo(Controller c, int nr, int variant, String version, List values)
  {
    TabellenColumns cols = c.getData().getTabellenSpalten().getTabellenColumnNachTabNr(nr, variant);
    if (cols == null || !cols.getVersion().equals(version))
    {
      cols = new TabellenColumns(nr, variant, version);
      cols.addColumn(2, "bezeichnung", 0, 300, 2, 0);
      c.getData().getTabellenSpalten().set(cols);
      if (values != null && c.getData().getTabelle(nr, variant).getZeilen().isEmpty())
      {
        for (Object v : values)
        {
          DataboxZeile z = c.newDto();
          z.set(1, v.toString());
          z.set(2, c.s(v.toString()));
          c.getData().add(nr, z);
        }
      }
    }
    TmTemplate.translateDataboxTabelle(c, nr, variant, 1, 2);
  }

  /** "" first, then the distinct values of col in the order of (nr, variant). */
  public static void fillComboAusDatabox(Controller c, JComboBox combo, int nr, int variant, int col)
  {
    combo.removeAllItems();
    Set<String> werte = new LinkedHashSet<String>();
    werte.add("");
    for (DataboxZeile z : c.getData().getTabelle(nr, variant).getZeilen())
      werte.add(z.get(col));
    for (String w : werte)
      combo.addItem(w);
    combo.setSelectedIndex(0);
  }

  /** Adds the combo's value to the lookup table if no row has it yet. */
  public static void saveComboToDataboxLookup(Controller c, JComboBox combo, int nr, int variant, int col)
  {
    String v = TmUtils.getComboValue(combo);
    if (v.isEmpty() || c.getData().getTabelle(nr, variant).suchen(col, v) != null)
      return;
    DataboxZeile z = c.newDto();
    z.set(col, v);
    c.getData().add(nr, z);
  }
}
