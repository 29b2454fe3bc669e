package melvaza.tables;

import tmtemplate.Controller;

/** Table Dokumente (10007): the plain layout of GeneralTableSetup. */
public final class DocumentTableSetup {

	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		GeneralTableSetup.setupTables(ctrl, tabNr, variante);
	}
}
