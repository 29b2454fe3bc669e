package melvaza.tables;

import tmtemplate.Controller;

/** Table Zahlungen (10009): the plain layout of GeneralTableSetup. */
public final class PaymentTableSetup {

	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		GeneralTableSetup.setupTables(ctrl, tabNr, variante);
	}
}
