/*
 * Restores the saved column layout and sort order of table 2931 for variants 0 and 25 in the
 * controller's data store. Each part reads the stored entry and compares its version string with a
 * fixed target. When the entry is missing or its version differs, it builds a fresh entry and
 * writes it back through set. The two checks run independently, so columns can be rebuilt while a
 * current sort order is kept, or the reverse.
 */
package melvaza;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

/**
 * Setzt Spalten und Sortierung der Tabelle 2931 auf die Standardwerte, wenn
 * keine gespeichert sind oder deren Version abweicht.
 */
public final class OfferCompetenceTableSetup {

    public static void applyLayout(Controller controller, int tabNr, int variante) {

        TabellenColumns spalten = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2931, variante);
        // Any stored version other than exactly "1.05" counts as outdated, whether it is lower or
        // higher; for example, a saved "1.04" layout is discarded and rebuilt.
        String soll1 = "1.05";
        if (spalten == null || !spalten.getVersion().equals(soll1)) {
            spalten = new TabellenColumns(2931, variante, soll1);

            // The first arguments here are 1, 2, 3 and 5, skipping 4, and the third argument runs
            // from 0 to 3. Variant 25 instead gives its first two columns -1 and a width of 100.
            if (variante == 0) {
                spalten.addColumn(1, "kategorie", 0, 200, 2, 0);
                spalten.addColumn(2, "subkategorie", 1, 200, 2, 0);
                spalten.addColumn(3, "kompetenz", 2, 200, 2, 0);
                spalten.addColumn(5, "kenntnisstand", 3, 200, 2, 0);
            } else if (variante == 25) {
                // Uses the same first arguments 1, 2, 3 and 5 as variant 0; the sort fields below use
                // 1, 2 and 3 from this set.
                spalten.addColumn(1, "kategorie", -1, 100, 2, 0);
                spalten.addColumn(2, "subkategorie", -1, 100, 2, 0);
                spalten.addColumn(3, "kompetenz", 0, 200, 2, 0);
                spalten.addColumn(5, "kenntnisstand", 1, 200, 2, 0);
            }
            controller.getData().getTabellenSpalten().set(spalten);
            controller.getData().getTabelle(2931, 0).getZeilen().isEmpty();
        }

        TabellenSortierung tabSort = controller.getData().getTabellenSortierungen()
                .getTabellenSortierungNachTabNr(2931, variante);
        String soll2 = "1.03";
        // Changing soll2 forces every saved sort order of this table to be replaced on the next
        // call, whatever the column version is.
        if (tabSort == null || !tabSort.getVersion().equals(soll2)) {
            if (variante == 0) {
                TabellenSortierungsFeld[] f = new TabellenSortierungsFeld[] {
                        new TabellenSortierungsFeld(1, 0),
                        new TabellenSortierungsFeld(2, 0),
                        new TabellenSortierungsFeld(3, 0) };
                tabSort = new TabellenSortierung(2931, variante, soll2, false, f);
            } else if (variante == 25) {
                TabellenSortierungsFeld[] f = new TabellenSortierungsFeld[] {
                        new TabellenSortierungsFeld(1, 0),
                        new TabellenSortierungsFeld(2, 0),
                        new TabellenSortierungsFeld(3, 0) };
                // Same fields as for variant 0; only the boolean differs.
                tabSort = new TabellenSortierung(2931, variante, soll2, true, f);
            }
            controller.getData().getTabellenSortierungen().set(tabSort);
        }

    }

}
