package melvaza.tables;

import tmtemplate.Controller;

/** Table Vorlagen Tabelle (10033): the plain layout of GeneralTableSetup. */
public final class TemplateTableSetup {

	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		GeneralTableSetup.setupTables(ctrl, tabNr, variante);
	}
}
