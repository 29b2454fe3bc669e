package melvaza.tables;

import tmtemplate.Controller;

/** Table Optionen (10021): the plain layout of GeneralTableSetup. */
public final class OptionsTableSetup {

	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		GeneralTableSetup.setupTables(ctrl, tabNr, variante);
	}
}
