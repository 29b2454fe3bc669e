package melvaza.tables;

import tmtemplate.Controller;

/** Table Benutzer (10031): the plain layout of GeneralTableSetup. */
public final class UserTableSetup {

	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		GeneralTableSetup.setupTables(ctrl, tabNr, variante);
	}
}
