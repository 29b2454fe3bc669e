package melvaza.tables;

import tmtemplate.Controller;

/** Table Aufträge Artikel (10011): the plain layout of GeneralTableSetup. */
public final class ItemTableSetup {

	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		GeneralTableSetup.setupTables(ctrl, tabNr, variante);
	}
}
