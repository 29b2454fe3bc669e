package melvaza.tables;

import tmtemplate.Controller;

/** Table Textblöcke (10030): the plain layout of GeneralTableSetup. */
public final class TextBlockTableSetup {

	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		GeneralTableSetup.setupTables(ctrl, tabNr, variante);
	}
}
