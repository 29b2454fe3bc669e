package melvaza.tables.contracts;

import melvaza.tables.GeneralTableSetup;
import tmtemplate.Controller;

/** Table Verträge (1550): the plain layout of GeneralTableSetup. */
public final class ContractTableSetup {

	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		GeneralTableSetup.setupTables(ctrl, tabNr, variante);
	}
}
