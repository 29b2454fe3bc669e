package melvaza.tables;

import tmtemplate.Controller;

/** Table Aufträge (10010): the plain layout of GeneralTableSetup. */
public final class OrderTableSetup {

	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		GeneralTableSetup.setupTables(ctrl, tabNr, variante);
	}
}
