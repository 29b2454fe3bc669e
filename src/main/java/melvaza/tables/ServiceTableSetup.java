package melvaza.tables;

import tmtemplate.Controller;

/** Table Leistungen (10005): the plain layout of GeneralTableSetup. */
public final class ServiceTableSetup {

	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		GeneralTableSetup.setupTables(ctrl, tabNr, variante);
	}
}
