/*
 * Builds the stored column layout and default sort order of table 2970 when either is missing or
 * its version string differs from the one in the code. The layout is checked against "1.03" and
 * the sort order against "1.02". Each is rebuilt and stored on its own, so bumping one version
 * leaves the other stored entry untouched.
 */
package melvaza;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public final class EmploymentHistoryTableSetup {

	/**
	 * Layout and sort are always stored under (2970, 0) whatever variant is passed, so every variant
	 * shares one layout.
	 */
	public static void initTable(Controller controller, int tabNr, int variante) {

		{
			// rebuild the column layout when the stored version is outdated
			TabellenColumns spalten = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2970, 0);
			String tabVersion = "1.03";
			if (spalten == null || !spalten.getVersion().equals(tabVersion)) {
				spalten = new TabellenColumns(2970, 0, tabVersion);

				{
					{
						spalten.addColumn(0, "createdt", -1, 112, 2, 1);
						spalten.addColumn(0, "createtime", -1, 100, 2, 2);
						spalten.addColumn(2, "updatetime", -1, 100, 2, 2);
						spalten.addColumn(2, "updatedt", -1, 100, 2, 1);
					}
					{
						spalten.addColumn(4, "kategorie", 4, 156, 2, 0);

						// The two "monat"/"jahr" pairs differ only in their first, third and
						// fourth arguments.
						spalten.addColumn(5, "monat", 0, 76, 2, 0);
						spalten.addColumn(6, "jahr", 1, 58, 2, 6);

						spalten.addColumn(7, "monat", 2, 84, 2, 0);
						spalten.addColumn(8, "jahr", 3, 65, 2, 6);

						spalten.addColumn(9, "land", 5, 134, 2, 0);
						spalten.addColumn(10, "ort", 6, 134, 2, 0);
						spalten.addColumn(11, "unternehmen", 7, 238, 2, 0);
						spalten.addColumn(12, "funktionsbezeichnung", -1, 134, 2, 0);
						spalten.addColumn(13, "branche", 8, 180, 2, 0);
						spalten.addColumn(14, "unternehmensbereich", -1, 134, 2, 0);
						// The name "projekterfahrung" is also used with first argument 18, so
						// these two entries share a name and differ only in their other arguments.
						spalten.addColumn(15, "projekterfahrung", -1, 134, 2, 0);
						spalten.addColumn(16, "projektmitarbeiter", -1, 134, 2, 6);
						spalten.addColumn(17, "fuehrungserfahrung", -1, 134, 2, 5);
						spalten.addColumn(18, "projekterfahrung", -1, 134, 2, 5);
						spalten.addColumn(19, "budgetverantwortung", -1, 134, 2, 5);
						// summe_budget is the only column here whose fifth argument is 4 instead
						// of 2.
						spalten.addColumn(20, "summe_budget", -1, 134, 4, 7);
						spalten.addColumn(21, "personalverantwortung", -1, 134, 2, 5);
						spalten.addColumn(22, "taetigkeitsbeschreibung", -1, 134, 2, 0);
					}
				}
				controller.getData().getTabellenSpalten().set(spalten);

				controller.getData().getTabelle(2970, 0).getZeilen().isEmpty();
			}
		}
		{
			// default sort order
			TabellenSortierung sortInfo = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(2970, 0);
			String tabVersion = "1.02";
			if (sortInfo == null || !sortInfo.getVersion().equals(tabVersion)) {

				// Field (6, 6) repeats the first and last addColumn arguments of the first "jahr"
				// column, so change them together.
				sortInfo = new TabellenSortierung(2970, 0, tabVersion, false, new TabellenSortierungsFeld[] { new TabellenSortierungsFeld(6, 6) });

				controller.getData().getTabellenSortierungen().set(sortInfo);
			}
		}
	}
}
