package melvaza.tables;

import tmtemplate.Controller;

/** Table Ausgaben (10016): the plain layout of GeneralTableSetup. */
public final class CostTableSetup {

	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		GeneralTableSetup.setupTables(ctrl, tabNr, variante);
	}
}
