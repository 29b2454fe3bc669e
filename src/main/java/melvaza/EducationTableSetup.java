/*
 * Builds the stored column layout and default sort order of table 2980 when either is missing or
 * its version string differs from the one in the code. Layout and sort order each carry their own
 * version, so they are checked, rebuilt and stored independently of each other.
 */
package melvaza;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public final class EducationTableSetup {

	/**
	 * Layout and sort are always stored under (2980, 0), ignoring the variant, so all variants share one
	 * layout.
	 */
	public static void initTable(Controller controller, int tabNr, int variante) {

		{
			// rebuild the column layout when the stored version is outdated
			TabellenColumns spalten = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2980, 0);
			String tabVersion = "1.02";
			if (spalten == null || !spalten.getVersion().equals(tabVersion)) {
				spalten = new TabellenColumns(2980, 0, tabVersion);

				{
					{
						// The four create/update columns use first arguments 0 and 2 twice each,
						// and all take -1 as third argument.
						spalten.addColumn(0, "createdt", -1, 112, 2, 1);
						spalten.addColumn(0, "createtime", -1, 100, 2, 2);
						spalten.addColumn(2, "updatetime", -1, 100, 2, 2);
						spalten.addColumn(2, "updatedt", -1, 100, 2, 1);
					}
					{
						// Across the data columns the non-negative third arguments cover 0 to 9
						// once each, with kategorie at 4 although it is listed first.
						spalten.addColumn(4, "kategorie", 4, 156, 2, 0);

						// "monat" and "jahr" each appear twice and are told apart only by first
						// arguments 5/6 and 7/8.
						spalten.addColumn(5, "monat", 0, 76, 2, 0);
						spalten.addColumn(6, "jahr", 1, 58, 2, 6);

						spalten.addColumn(7, "monat", 2, 84, 2, 0);
						spalten.addColumn(8, "jahr", 3, 65, 2, 6);

						spalten.addColumn(9, "land", 5, 134, 2, 0);
						spalten.addColumn(10, "ort", 6, 134, 2, 0);
						spalten.addColumn(11, "bezeichnung", 7, 134, 2, 0);
						spalten.addColumn(12, "abschluss", 8, 134, 2, 0);
						spalten.addColumn(13, "abschlussnote", -1, 134, 2, 0);
						spalten.addColumn(14, "fach", 9, 296, 2, 0);
						spalten.addColumn(15, "schwerpunkte", -1, 134, 2, 0);
						spalten.addColumn(16, "kommentar", -1, 134, 2, 0);
					}
				}
				controller.getData().getTabellenSpalten().set(spalten);

				controller.getData().getTabelle(2980, 0).getZeilen().isEmpty();
			}
		}
		{
			// default sort order
			TabellenSortierung sortInfo = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(2980, 0);
			String tabVersion = "1.02";
			if (sortInfo == null || !sortInfo.getVersion().equals(tabVersion)) {

				// Field (6, 6) repeats the first and last addColumn arguments of the first "jahr"
				// column.
				sortInfo = new TabellenSortierung(2980, 0, tabVersion, false, new TabellenSortierungsFeld[] { new TabellenSortierungsFeld(6, 6) });

				controller.getData().getTabellenSortierungen().set(sortInfo);
			}
		}
	}
}
