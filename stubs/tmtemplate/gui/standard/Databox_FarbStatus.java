// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.gui.standard;

import java.util.List;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;
import tmtemplate.tmUtils.TmString;

/**
 * Status list with colours: col 1 key of a seeded name, col 2 name, col 3 colour "#rrggbb",
 * col 4 flag J/N, col 5 order.
 */
public class Databox_FarbStatus {
	private static final String VERSION = "1.00";

	/** Layout and sort of (nr, variante); an empty table gets one row per entry (name, colour, flag, order). */
	public static void init(Controller c, int nr, int variante, List statusList) {
		TabellenColumns cols = c.getData().getTabellenSpalten().getTabellenColumnNachTabNr(nr, variante);
		if (cols == null || !cols.getVersion().equals(VERSION)) {
			cols = new TabellenColumns(nr, variante, VERSION);
			cols.addColumn(2, "bezeichnung", 0, 250, 2, 0);
			cols.addColumn(3, "farbe", 1, 100, 2, 0);
			cols.addColumn(4, "aktiv", 2, 60, 2, 5);
			cols.addColumn(5, "sortierung", 3, 80, 4, 6);
			c.getData().getTabellenSpalten().set(cols);
			c.getData().getTabellenSortierungen().set(new TabellenSortierung(nr, variante, VERSION, false,
					new TabellenSortierungsFeld[] { new TabellenSortierungsFeld(5, 6), new TabellenSortierungsFeld(2, 0) }));
		}
		if (statusList != null && c.getData().getTabelle(nr, variante).getZeilen().isEmpty()) {
			for (Object o : statusList) {
				TmString s = (TmString) o;
				DataboxZeile z = c.newDto();
				z.set(1, s.getString1());
				z.set(2, c.s(s.getString1()));
				z.set(3, s.getString2());
				z.set(4, s.getString3());
				z.set(5, s.getString4());
				c.getData().add(nr, z);
			}
		}
		TmTemplate.translateDataboxTabelle(c, nr, variante, 1, 2);
	}
}
