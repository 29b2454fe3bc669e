package melvaza.tables;

import tmtemplate.Controller;

/** Table Formulare (10032): the plain layout of GeneralTableSetup. */
public final class FormTableSetup {

	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		GeneralTableSetup.setupTables(ctrl, tabNr, variante);
	}
}
