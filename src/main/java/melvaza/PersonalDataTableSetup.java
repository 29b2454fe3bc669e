/*
 * Rebuilds the column layout and sort order of table 2950 for one variant per call, and only when
 * the stored entry is missing or carries a version string other than the one in the code. The
 * layout is checked against "1.07" and the sort order against "1.02". Each is rebuilt and stored
 * on its own, so a version bump takes effect for a variant only once initTable runs with that
 * variant.
 */
package melvaza;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

/**
 * Builds the stored column layout and default sort order for table 2950, held separately for each
 * of the variants 0, 1 and 100.
 */
public final class PersonalDataTableSetup {

	public static void initTable(Controller controller, int tabNr, int variante) {

		{
			// rebuild the column layout when the stored version is outdated
			TabellenColumns spalten = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2950, variante);
			// A stored "1.06" and a stored "1.08" both fail the equality test against "1.07", and
			// either one leads to a full rebuild of this variant's layout.
			String tabVersion = "1.07";
			if (spalten == null || !spalten.getVersion().equals(tabVersion)) {
				spalten = new TabellenColumns(2950, variante, tabVersion);

				// Each branch lists the same columns with its own third and fourth arguments, so a
				// column added to one branch is absent from the others. Any other variant stores a
				// layout with no columns.
				if (variante == 0) {
					{
						// The four create/update columns are identical in all three branches:
						// first arguments 0 and 2 are each used twice, and the third argument is
						// -1 throughout.
						spalten.addColumn(0, "createdt", -1, 112, 2, 1);
						spalten.addColumn(0, "createtime", -1, 100, 2, 2);
						spalten.addColumn(2, "updatetime", -1, 100, 2, 2);
						spalten.addColumn(2, "updatedt", -1, 100, 2, 1);
					}
					{
						// In variant 0 the non-negative third arguments cover 0 to 9 once each;
						// geburtsdatum takes 9 even though it is listed before the entries holding
						// 5 to 8.
						spalten.addColumn(4, "nummer", 0, 107, 2, 6);
						spalten.addColumn(5, "anrede", 1, 101, 2, 0);
						spalten.addColumn(6, "titel", 2, 100, 2, 0);
						spalten.addColumn(7, "name1", 3, 143, 2, 0);
						spalten.addColumn(8, "name2", 4, 149, 2, 0);
						spalten.addColumn(9, "name3", -1, 100, 2, 0);

						spalten.addColumn(10, "geburtsdatum", 9, 100, 2, 3);
						spalten.addColumn(11, "geburtsort", -1, 100, 2, 0);

						spalten.addColumn(12, "geschlecht", -1, 100, 2, 0);
						spalten.addColumn(13, "staatsangehoerigkeit", -1, 100, 2, 0);
						spalten.addColumn(14, "kategorie", -1, 100, 2, 0);
						spalten.addColumn(15, "reisebereitschaft", -1, 100, 2, 0);
						spalten.addColumn(16, "fuehrerschein", -1, 100, 2, 0);
						// First argument 17 is not used, and none of 24 to 30 appears either; the
						// same gaps hold in every branch.
						spalten.addColumn(18, "verfuegbarkeit", -1, 100, 2, 0);
						spalten.addColumn(19, "kommentar", -1, 100, 2, 0);
						spalten.addColumn(20, "erreichbarkeit", 5, 242, 2, 0);
						spalten.addColumn(21, "kernkompetenz", 6, 207, 2, 0);
						spalten.addColumn(22, "persoenliche_staerken", 7, 225, 2, 0);
						spalten.addColumn(23, "interne_notiz", -1, 100, 2, 0);
					}
					{
						spalten.addColumn(31, "karrierelevel", 8, 189, 2, 0);
						spalten.addColumn(32, "gehalt", -1, 100, 2, 0);
						spalten.addColumn(33, "ort", -1, 100, 2, 0);
						spalten.addColumn(34, "arbeitgeber", -1, 100, 2, 0);
						spalten.addColumn(35, "position", -1, 100, 2, 0);
						// This "kommentar" shares its name with the one at first argument 19, so
						// only the first argument separates them.
						spalten.addColumn(36, "kommentar", -1, 100, 2, 0);
					}
				} else if (variante == 1) {
					{
						spalten.addColumn(0, "createdt", -1, 112, 2, 1);
						spalten.addColumn(0, "createtime", -1, 100, 2, 2);
						spalten.addColumn(2, "updatetime", -1, 100, 2, 2);
						spalten.addColumn(2, "updatedt", -1, 100, 2, 1);
					}
					{
						// Variant 1 gives non-negative third arguments only to nummer, anrede,
						// name1 and name2, as 0 to 3; titel gets -1 here, unlike in variants 0 and
						// 100.
						spalten.addColumn(4, "nummer", 0, 100, 2, 6);
						spalten.addColumn(5, "anrede", 1, 134, 2, 0);
						spalten.addColumn(6, "titel", -1, 100, 2, 0);
						spalten.addColumn(7, "name1", 2, 100, 2, 0);
						spalten.addColumn(8, "name2", 3, 100, 2, 0);
						spalten.addColumn(9, "name3", -1, 100, 2, 0);

						spalten.addColumn(10, "geburtsdatum", -1, 100, 2, 3);
						spalten.addColumn(11, "geburtsort", -1, 100, 2, 0);

						spalten.addColumn(12, "geschlecht", -1, 100, 2, 0);
						spalten.addColumn(13, "staatsangehoerigkeit", -1, 100, 2, 0);
						spalten.addColumn(14, "kategorie", -1, 100, 2, 0);
						spalten.addColumn(15, "reisebereitschaft", -1, 100, 2, 0);
						spalten.addColumn(16, "fuehrerschein", -1, 100, 2, 0);
						spalten.addColumn(18, "verfuegbarkeit", -1, 100, 2, 0);
						spalten.addColumn(19, "kommentar", -1, 100, 2, 0);
						spalten.addColumn(20, "erreichbarkeit", -1, 100, 2, 0);
						spalten.addColumn(21, "kernkompetenz", -1, 100, 2, 0);
						spalten.addColumn(22, "persoenliche_staerken", -1, 100, 2, 0);
						spalten.addColumn(23, "interne_notiz", -1, 100, 2, 0);
					}
					{
						spalten.addColumn(31, "karrierelevel", -1, 100, 2, 0);
						spalten.addColumn(32, "gehalt", -1, 100, 2, 0);
						spalten.addColumn(33, "ort", -1, 100, 2, 0);
						spalten.addColumn(34, "arbeitgeber", -1, 100, 2, 0);
						spalten.addColumn(35, "position", -1, 100, 2, 0);
						spalten.addColumn(36, "kommentar", -1, 100, 2, 0);
					}
				} else if (variante == 100) {
					// Variant 100 lists the columns without nested blocks. Its arguments match
					// variant 0 except for the third arguments and erreichbarkeit's fourth
					// argument, which is 163 instead of 242.
					spalten.addColumn(0, "createdt", -1, 112, 2, 1);
					spalten.addColumn(0, "createtime", -1, 100, 2, 2);
					spalten.addColumn(2, "updatetime", -1, 100, 2, 2);
					spalten.addColumn(2, "updatedt", -1, 100, 2, 1);

					spalten.addColumn(4, "nummer", 0, 107, 2, 6);
					spalten.addColumn(5, "anrede", 1, 101, 2, 0);
					spalten.addColumn(6, "titel", 2, 100, 2, 0);
					spalten.addColumn(7, "name1", 3, 143, 2, 0);
					spalten.addColumn(8, "name2", 4, 149, 2, 0);
					spalten.addColumn(9, "name3", -1, 100, 2, 0);

					// Here the non-negative third arguments run from 0 to 6: 0 to 4 for nummer
					// through name2, 6 for geburtsdatum and 5 for karrierelevel.
					spalten.addColumn(10, "geburtsdatum", 6, 100, 2, 3);
					spalten.addColumn(11, "geburtsort", -1, 100, 2, 0);

					spalten.addColumn(12, "geschlecht", -1, 100, 2, 0);
					spalten.addColumn(13, "staatsangehoerigkeit", -1, 100, 2, 0);
					spalten.addColumn(14, "kategorie", -1, 100, 2, 0);
					spalten.addColumn(15, "reisebereitschaft", -1, 100, 2, 0);
					spalten.addColumn(16, "fuehrerschein", -1, 100, 2, 0);
					spalten.addColumn(18, "verfuegbarkeit", -1, 100, 2, 0);
					spalten.addColumn(19, "kommentar", -1, 100, 2, 0);
					spalten.addColumn(20, "erreichbarkeit", -1, 163, 2, 0);
					spalten.addColumn(21, "kernkompetenz", -1, 207, 2, 0);
					spalten.addColumn(22, "persoenliche_staerken", -1, 225, 2, 0);
					spalten.addColumn(23, "interne_notiz", -1, 100, 2, 0);

					spalten.addColumn(31, "karrierelevel", 5, 189, 2, 0);
					spalten.addColumn(32, "gehalt", -1, 100, 2, 0);
					spalten.addColumn(33, "ort", -1, 100, 2, 0);
					spalten.addColumn(34, "arbeitgeber", -1, 100, 2, 0);
					spalten.addColumn(35, "position", -1, 100, 2, 0);
					spalten.addColumn(36, "kommentar", -1, 100, 2, 0);

				}
				// When the stored version already matches, this whole block is skipped, so
				// repeated calls leave the stored layout as it is.
				controller.getData().getTabellenSpalten().set(spalten);

				controller.getData().getTabelle(2950, 0).getZeilen().isEmpty();
			}
		}

		{
			// default sort order
			TabellenSortierung sortInfo = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(2950, variante);
			// Its own version, "1.02", lets the sort order stay as stored while the layout is
			// rebuilt for "1.07", and vice versa.
			String tabVersion = "1.02";
			if (sortInfo == null || !sortInfo.getVersion().equals(tabVersion)) {
				if (variante == 0) {
					// Field (4, 6) repeats the first and last addColumn arguments of the "nummer"
					// column, so change both together if that column moves. Only variant 1 passes
					// true here.
					sortInfo = new TabellenSortierung(2950, variante, tabVersion, false, new TabellenSortierungsFeld[] { new TabellenSortierungsFeld(4, 6) });

				} else if (variante == 1) {
					sortInfo = new TabellenSortierung(2950, variante, tabVersion, true, new TabellenSortierungsFeld[] { new TabellenSortierungsFeld(4, 6) });
				} else if (variante == 100) {
					// Variant 100 gets the same sort as variant 0.
					sortInfo = new TabellenSortierung(2950, variante, tabVersion, false, new TabellenSortierungsFeld[] { new TabellenSortierungsFeld(4, 6) });

				}
				// For a variant other than 0, 1 or 100 no branch runs, so set receives whatever
				// the lookup returned: null, or the stored entry with its old version.
				controller.getData().getTabellenSortierungen().set(sortInfo);
			}
		}
	}
}
