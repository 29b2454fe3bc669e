package melvaza.tables;

import tmtemplate.Controller;

/** Table Auswertungen (10022): the plain layout of GeneralTableSetup. */
public final class ReportTableSetup {

	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		GeneralTableSetup.setupTables(ctrl, tabNr, variante);
	}
}
