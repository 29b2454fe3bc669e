package melvaza.tables;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

/**
 * Layout and sort order of the framework tables 10000-10033 and 1550 for one variant. Nothing in
 * this program reads these tables, so each gets the same plain layout: the timestamps, a number
 * and a designation. The other classes of this package hand their table to this one.
 */
public final class GeneralTableSetup {

	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		TabellenColumns spalten = ctrl.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, variante);
		String version = "1.01";
		if (spalten == null || !spalten.getVersion().equals(version)) {
			spalten = new TabellenColumns(tabNr, variante, version);
			spalten.addColumn(0, "createdt", -1, 112, 2, 1);
			spalten.addColumn(0, "createtime", -1, 100, 2, 2);
			spalten.addColumn(2, "updatedt", -1, 112, 2, 1);
			spalten.addColumn(2, "updatetime", -1, 100, 2, 2);
			spalten.addColumn(4, "nummer", 0, 107, 2, 6);
			spalten.addColumn(5, "bezeichnung", 1, 300, 2, 0);
			ctrl.getData().getTabellenSpalten().set(spalten);
		}

		TabellenSortierung sortierung = ctrl.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabNr, variante);
		if (sortierung == null || !sortierung.getVersion().equals(version)) {
			sortierung = new TabellenSortierung(tabNr, variante, version, variante == 1,
					new TabellenSortierungsFeld[] { new TabellenSortierungsFeld(4, 6) });
			ctrl.getData().getTabellenSortierungen().set(sortierung);
		}
	}
}
