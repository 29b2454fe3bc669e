package melvaza.tables;

import tmtemplate.Controller;

/** Table Kunde Steuerangaben (10012): the plain layout of GeneralTableSetup. */
public final class TaxTableSetup {

	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		GeneralTableSetup.setupTables(ctrl, tabNr, variante);
	}
}
