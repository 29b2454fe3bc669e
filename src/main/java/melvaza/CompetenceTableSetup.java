/*
 * Builds the stored column layout and default sort order of table 2991 when either is missing or
 * outdated. initTable looks up the stored layout for the variant, then rebuilds and stores it if
 * it is absent or its version string differs from the one in the code. It then repeats the check
 * for the sort order against a separate version string, so bumping one version rebuilds only that
 * part.
 */
package melvaza;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public final class CompetenceTableSetup {

	/**
	 * Layout and sort are stored per (2991, variante), for 0 and 25 only. Unlike the other tables,
	 * this one has no create/update columns, its first arguments start at 1, and 4 is skipped.
	 */
	public static void initTable(Controller controller, int tabNr, int variante) {

		{
			// rebuild the column layout when the stored version is outdated
			TabellenColumns spalten = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2991, variante);
			String tabVersion = "1.04";
			// Equality, not ordering, decides: a stored "1.03" and a stored "1.05" both differ
			// from "1.04", so both are rebuilt.
			if (spalten == null || !spalten.getVersion().equals(tabVersion)) {
				spalten = new TabellenColumns(2991, variante, tabVersion);

				if (variante == 0) {
					{
						spalten.addColumn(1, "kategorie", 0, 200, 2, 0);
						spalten.addColumn(2, "subkategorie", 1, 200, 2, 0);
						spalten.addColumn(3, "kompetenz", 2, 200, 2, 0);
						spalten.addColumn(5, "kenntnisstand", 3, 200, 2, 0);
					}

				} else if (variante == 25) {
					{
						// Variant 25 gives the first two columns -1 as third argument and numbers
						// the other two 0 and 1.
						spalten.addColumn(1, "kategorie", -1, 200, 2, 0);
						spalten.addColumn(2, "subkategorie", -1, 200, 2, 0);
						spalten.addColumn(3, "kompetenz", 0, 200, 2, 0);
						spalten.addColumn(5, "kenntnisstand", 1, 200, 2, 0);

					}
				}
				controller.getData().getTabellenSpalten().set(spalten);

				controller.getData().getTabelle(2991, 0).getZeilen().isEmpty();
			}
		}
		{
			// default sort order
			TabellenSortierung sortInfo = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(2991, variante);
			String tabVersion = "1.02";
			if (sortInfo == null || !sortInfo.getVersion().equals(tabVersion)) {
				if (variante == 0) {
					// The fields' first values 1, 2 and 3 match the first addColumn arguments of
					// kategorie, subkategorie and kompetenz.
					sortInfo = new TabellenSortierung(2991, variante, tabVersion, false, new TabellenSortierungsFeld[] { new TabellenSortierungsFeld(1, 0), new TabellenSortierungsFeld(2, 0), new TabellenSortierungsFeld(3, 0) });

				} else if (variante == 25) {
					sortInfo = new TabellenSortierung(2991, variante, tabVersion, true, new TabellenSortierungsFeld[] { new TabellenSortierungsFeld(1, 0), new TabellenSortierungsFeld(2, 0), new TabellenSortierungsFeld(3, 0) });

				}
				controller.getData().getTabellenSortierungen().set(sortInfo);
			}
		}
	}
}
