package melvaza.tables;

import tmtemplate.Controller;

/** Table Einheiten (10017): the plain layout of GeneralTableSetup. */
public final class UnitTableSetup {

	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		GeneralTableSetup.setupTables(ctrl, tabNr, variante);
	}
}
