package melvaza.tables;

import tmtemplate.Controller;

/** Table Artikel (10006): the plain layout of GeneralTableSetup. */
public final class ProductTableSetup {

	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		GeneralTableSetup.setupTables(ctrl, tabNr, variante);
	}
}
