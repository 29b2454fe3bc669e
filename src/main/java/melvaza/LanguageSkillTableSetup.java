package melvaza;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public final class LanguageSkillTableSetup {

	/**
	 * Layout and sort are stored per (2989, variante), and only variants 0 and 25 get columns. Any other
	 * value stores an empty layout.
	 */
	public static void initTable(Controller controller, int tabNr, int variante) {

		{
			// rebuild the column layout when the stored version is outdated
			TabellenColumns spalten = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2989, variante);
			String tabVersion = "1.06";
			if (spalten == null || !spalten.getVersion().equals(tabVersion)) {
				spalten = new TabellenColumns(2989, variante, tabVersion);

				// Only this variant gives createdt a third argument (0), which moves sprache and
				// kenntnisstand to 1 and 2.
				if (variante == 0) {
					{
						spalten.addColumn(0, "createdt", 0, 112, 2, 1);
						spalten.addColumn(0, "createtime", -1, 100, 2, 2);
						spalten.addColumn(2, "updatetime", -1, 100, 2, 2);
						spalten.addColumn(2, "updatedt", -1, 100, 2, 1);
					}
					{

						spalten.addColumn(4, "sprache", 1, 250, 2, 0);
						spalten.addColumn(5, "kenntnisstand", 2, 250, 2, 0);

					}
				} else if (variante == 25) {
					{
						spalten.addColumn(0, "createdt", -1, 112, 2, 1);
						spalten.addColumn(0, "createtime", -1, 100, 2, 2);
						spalten.addColumn(2, "updatetime", -1, 100, 2, 2);
						spalten.addColumn(2, "updatedt", -1, 100, 2, 1);
					}
					{

						spalten.addColumn(4, "sprache", 0, 200, 2, 0);
						spalten.addColumn(5, "kenntnisstand", 1, 200, 2, 0);

					}
				}
				controller.getData().getTabellenSpalten().set(spalten);

				controller.getData().getTabelle(2989, 0).getZeilen().isEmpty();
			}
		}
		{
			// default sort order
			TabellenSortierung sortInfo = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(2989, variante);
			// Versioned separately from the column layout, so changing one never rebuilds the
			// other.
			String tabVersion = "1.03";
			if (sortInfo == null || !sortInfo.getVersion().equals(tabVersion)) {
				if (variante == 0) {
					// Field (4, 0) repeats the first and last addColumn arguments of "sprache".
					// Only variant 25 passes true.
					sortInfo = new TabellenSortierung(2989, variante, tabVersion, false, new TabellenSortierungsFeld[] { new TabellenSortierungsFeld(4, 0) });

				} else if (variante == 25) {
					sortInfo = new TabellenSortierung(2989, variante, tabVersion, true, new TabellenSortierungsFeld[] { new TabellenSortierungsFeld(4, 0) });

				}
				controller.getData().getTabellenSortierungen().set(sortInfo);
			}
		}
	}
}
