package melvaza.tables;

import tmtemplate.Controller;

/** Table Rechnungen (10008): the plain layout of GeneralTableSetup. */
public final class InvoiceTableSetup {

	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		GeneralTableSetup.setupTables(ctrl, tabNr, variante);
	}
}
