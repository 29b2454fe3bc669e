/*
 * Restores the saved column layout and sort order of table 2932 for variants 0 and 25 in the
 * controller's data store. Columns are rebuilt when none are stored or their version is not
 * "1.06", and the sort order when none is stored or its version is not "1.04". Each rebuilt entry
 * is written back with set. The two checks are independent, so a version change in one leaves the
 * other stored entry untouched.
 */
package melvaza;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

/**
 * Setzt Spalten und Sortierung der Tabelle 2932 auf die Standardwerte, wenn
 * keine gespeichert sind oder deren Version abweicht.
 */
public final class OfferLanguageTableSetup {

    public static void applyLayout(Controller controller, int tabNr, int variante) {

        TabellenColumns spalten = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2932, variante);
        String soll1 = "1.06";
        if (spalten == null || !spalten.getVersion().equals(soll1)) {
            spalten = new TabellenColumns(2932, variante, soll1);

            if (variante == 0) {
                // The entries come in pairs that share a first argument: 0 for the two creation
                // entries and 2 for the two update entries. Within each pair the last argument is
                // 1 or 2. Only "sprache" has a third argument other than -1.
                spalten.addColumn(0, "createdt", -1, 112, 2, 1);
                spalten.addColumn(0, "createtime", -1, 100, 2, 2);
                spalten.addColumn(2, "updatetime", -1, 100, 2, 2);
                spalten.addColumn(2, "updatedt", -1, 100, 2, 1);
                spalten.addColumn(4, "sprache", 0, 250, 2, 0);
            } else if (variante == 25) {
                // Same column list as for variant 0.
                spalten.addColumn(0, "createdt", -1, 112, 2, 1);
                spalten.addColumn(0, "createtime", -1, 100, 2, 2);
                spalten.addColumn(2, "updatetime", -1, 100, 2, 2);
                spalten.addColumn(2, "updatedt", -1, 100, 2, 1);
                spalten.addColumn(4, "sprache", 0, 250, 2, 0);
            }

            controller.getData().getTabellenSpalten().set(spalten);
            controller.getData().getTabelle(2932, 0).getZeilen().isEmpty();
        }

        TabellenSortierung tabSort = controller.getData().getTabellenSortierungen()
                .getTabellenSortierungNachTabNr(2932, variante);
        String soll2 = "1.04";
        if (tabSort == null || !tabSort.getVersion().equals(soll2)) {
            if (variante == 0) {
                // The single sort field takes first argument 4, the same value as the "sprache"
                // column, which is the only column with first argument 4.
                TabellenSortierungsFeld[] f = new TabellenSortierungsFeld[] { new TabellenSortierungsFeld(4, 0) };
                tabSort = new TabellenSortierung(2932, variante, soll2, false, f);
            } else if (variante == 25) {
                TabellenSortierungsFeld[] f = new TabellenSortierungsFeld[] { new TabellenSortierungsFeld(4, 0) };
                // Same field as for variant 0; only the boolean differs.
                tabSort = new TabellenSortierung(2932, variante, soll2, true, f);
            }
            controller.getData().getTabellenSortierungen().set(tabSort);
        }

    }

}
