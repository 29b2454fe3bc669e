/*
 * Ensures that table 2940 has a stored column layout and a stored sort for the requested variant.
 * Each is rebuilt from the fixed lists below when none is stored or its version string differs.
 * Both parts are read and written through controller.getData(), columns first and sort second,
 * each behind its own version check. A call that finds both versions current writes nothing.
 * Raising a version replaces whatever is stored for that part, in every variant, on the next call
 * for that variant.
 */
package melvaza;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

/**
 * Setzt Spalten und Sortierung der Tabelle 2940 auf die Standardwerte, wenn
 * keine gespeichert sind oder deren Version abweicht.
 */
public final class ApplicationTableSetup {

    /**
     * There are five variants: 0, 1, 11, 12 and 13. Each has its own column list and sort.
     * Columns and sorting have separate version strings and are reset independently.
     */
    public static void applyLayout(Controller controller, int tabNr, int variante) {

        // Looks up by the fixed table number 2940 and the variant; a null result means nothing is
        // stored yet and is handled like a version mismatch below.
        TabellenColumns spalten = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2940, variante);
        // The same string is written into the rebuilt layout, so the next call finds a match and
        // keeps it; a rebuild therefore happens at most once per variant and version. Example: a
        // stored "1.02" is replaced, and a stored "1.03" is left as it is.
        String soll1 = "1.03";
        // The stored version must equal soll1 exactly; a layout with any other version is
        // discarded. Edits to the lists below reach users who already have a stored layout only
        // when soll1 changes.
        if (spalten == null || !spalten.getVersion().equals(soll1)) {
            // Starts empty, so nothing from the stored layout carries over.
            spalten = new TabellenColumns(2940, variante, soll1);

            // A variant that matches none of the five branches, for example 2, gets no columns at
            // all; the empty layout is still stored under 1.03, and because its version then
            // matches, later calls keep it empty until soll1 changes.
            if (variante == 0) {
                // Each variant declares the same 36 entries. Names repeat (kategorie, branche,
                // bezeichnung, gehalt), and first arguments 0 and 2 appear twice each, so neither
                // names nor first arguments alone identify an entry. In this variant the
                // non-negative third arguments run from 0 to 11 without a gap, and all other
                // entries pass -1.
                spalten.addColumn(0, "createdt", 0, 112, 2, 1);
                // createtime shares first argument 0 with createdt and differs from it only in the
                // third, fourth and last arguments; the updatetime and updatedt pair below shares
                // 2 the same way.
                spalten.addColumn(0, "createtime", -1, 100, 2, 2);
                spalten.addColumn(2, "updatetime", -1, 100, 2, 2);
                spalten.addColumn(2, "updatedt", -1, 100, 2, 1);
                // nummer's third argument is 1 in variants 0, 11 and 12, but 0 in variants 1 and
                // 13, where it opens the non-negative sequence.
                spalten.addColumn(4, "nummer", 1, 70, 2, 6);
                spalten.addColumn(5, "arbeitgeber", -1, 150, 2, 0);
                spalten.addColumn(6, "bezeichnung", -1, 150, 2, 0);
                spalten.addColumn(7, "kategorie", -1, 150, 2, 0);
                spalten.addColumn(8, "branche", -1, 150, 2, 0);
                // Last argument 6 occurs only on nummer, stellenangebot, bewerber and
                // uebereinstimmung, and 3 only on einsatzbeginn and einsatzende; the date and time
                // entries use 1 and 2, and all others use 0.
                spalten.addColumn(9, "stellenangebot", 3, 187, 2, 6);
                spalten.addColumn(10, "referenznummer", 4, 150, 2, 0);
                // Fourth argument 183 occurs only on taetigkeitsbezeichnung and is the same in all
                // five variants.
                spalten.addColumn(11, "taetigkeitsbezeichnung", 5, 183, 2, 0);
                // Takes third argument 2, which falls before stellenangebot's 3 although this
                // entry is declared later; the third-argument sequence does not follow call order.
                spalten.addColumn(12, "kategorie", 2, 150, 2, 0);
                spalten.addColumn(13, "branche", -1, 150, 2, 0);
                spalten.addColumn(14, "land", -1, 150, 2, 0);
                spalten.addColumn(15, "ort", -1, 150, 2, 0);
                spalten.addColumn(16, "karrierelevel", -1, 150, 2, 0);
                spalten.addColumn(17, "anstellungsart", -1, 150, 2, 0);
                spalten.addColumn(18, "ab", -1, 150, 2, 0);
                spalten.addColumn(19, "bis", -1, 150, 2, 0);
                spalten.addColumn(20, "einsatzgebiet", -1, 150, 2, 0);
                spalten.addColumn(21, "einsatzbeginn", -1, 150, 2, 3);
                spalten.addColumn(22, "einsatzende", -1, 150, 2, 3);
                // bewerber opens the second run of non-negative third arguments, 6 to 11, which
                // picks up after taetigkeitsbezeichnung's 5 and runs on through status.
                spalten.addColumn(23, "bewerber", 6, 81, 2, 6);
                spalten.addColumn(24, "anrede", 7, 96, 2, 0);
                spalten.addColumn(25, "titel", -1, 150, 2, 0);
                spalten.addColumn(26, "name1", 8, 174, 2, 0);
                spalten.addColumn(27, "name2", 9, 150, 2, 0);
                spalten.addColumn(28, "name3", -1, 150, 2, 0);
                // Of the two gehalt entries, the one with first argument 29 is the one that gets a
                // non-negative third argument whenever a variant gives gehalt one; the one with 30
                // passes -1 in all five variants.
                spalten.addColumn(29, "gehalt", 10, 108, 2, 0);
                spalten.addColumn(30, "gehalt", -1, 150, 2, 0);
                spalten.addColumn(31, "kommentar", -1, 150, 2, 0);
                spalten.addColumn(32, "status", 11, 150, 2, 0);
                spalten.addColumn(33, "eingangsart", -1, 150, 2, 0);
                // First argument 34 on this second bezeichnung is the field JournalPanel.name
                // reads for table 2940 when it lists rows for deletion.
                spalten.addColumn(34, "bezeichnung", -1, 150, 2, 0);
                // Every list ends here, so each covers first arguments 0 to 35, with 0 and 2 used
                // twice and 1 and 3 never used.
                spalten.addColumn(35, "uebereinstimmung", -1, 100, 2, 6);
            } else if (variante == 1) {
                // Only nummer (0) and the second bezeichnung (1) get a non-negative third argument
                // here. Unlike variant 0, updatedt is declared before updatetime.
                spalten.addColumn(0, "createdt", -1, 112, 2, 1);
                spalten.addColumn(0, "createtime", -1, 100, 2, 2);
                spalten.addColumn(2, "updatedt", -1, 100, 2, 1);
                spalten.addColumn(2, "updatetime", -1, 100, 2, 2);
                // Fourth argument 98 here, against 70 in variants 0, 11 and 12 and 60 in variant
                // 13.
                spalten.addColumn(4, "nummer", 0, 98, 2, 6);
                spalten.addColumn(5, "arbeitgeber", -1, 150, 2, 0);
                // This first bezeichnung takes 253 as fourth argument, as in variant 13, where
                // variants 0, 11 and 12 use 150.
                spalten.addColumn(6, "bezeichnung", -1, 253, 2, 0);
                spalten.addColumn(7, "kategorie", -1, 150, 2, 0);
                spalten.addColumn(8, "branche", -1, 150, 2, 0);
                spalten.addColumn(9, "stellenangebot", -1, 187, 2, 6);
                spalten.addColumn(10, "referenznummer", -1, 150, 2, 0);
                spalten.addColumn(11, "taetigkeitsbezeichnung", -1, 183, 2, 0);
                spalten.addColumn(12, "kategorie", -1, 150, 2, 0);
                spalten.addColumn(13, "branche", -1, 150, 2, 0);
                spalten.addColumn(14, "land", -1, 150, 2, 0);
                spalten.addColumn(15, "ort", -1, 150, 2, 0);
                spalten.addColumn(16, "karrierelevel", -1, 150, 2, 0);
                spalten.addColumn(17, "anstellungsart", -1, 150, 2, 0);
                spalten.addColumn(18, "ab", -1, 150, 2, 0);
                spalten.addColumn(19, "bis", -1, 150, 2, 0);
                spalten.addColumn(20, "einsatzgebiet", -1, 150, 2, 0);
                spalten.addColumn(21, "einsatzbeginn", -1, 150, 2, 3);
                spalten.addColumn(22, "einsatzende", -1, 150, 2, 3);
                spalten.addColumn(23, "bewerber", -1, 81, 2, 6);
                spalten.addColumn(24, "anrede", -1, 96, 2, 0);
                spalten.addColumn(25, "titel", -1, 150, 2, 0);
                spalten.addColumn(26, "name1", -1, 174, 2, 0);
                spalten.addColumn(27, "name2", -1, 150, 2, 0);
                spalten.addColumn(28, "name3", -1, 150, 2, 0);
                spalten.addColumn(29, "gehalt", -1, 108, 2, 0);
                spalten.addColumn(30, "gehalt", -1, 150, 2, 0);
                spalten.addColumn(31, "kommentar", -1, 150, 2, 0);
                spalten.addColumn(32, "status", -1, 150, 2, 0);
                spalten.addColumn(33, "eingangsart", -1, 150, 2, 0);
                // Fourth argument 290 here and in variant 13, against 150 for this entry in the
                // other three variants.
                spalten.addColumn(34, "bezeichnung", 1, 290, 2, 0);
                spalten.addColumn(35, "uebereinstimmung", -1, 100, 2, 6);
            } else if (variante == 11) {
                // Same as variant 0, entry for entry; the sort for variant 11 also matches the one for
                // variant 0.
                spalten.addColumn(0, "createdt", 0, 112, 2, 1);
                // Nothing ties this list to variant 0's, so a change made to one has to be copied
                // to the other for them to stay equal.
                spalten.addColumn(0, "createtime", -1, 100, 2, 2);
                spalten.addColumn(2, "updatetime", -1, 100, 2, 2);
                spalten.addColumn(2, "updatedt", -1, 100, 2, 1);
                spalten.addColumn(4, "nummer", 1, 70, 2, 6);
                spalten.addColumn(5, "arbeitgeber", -1, 150, 2, 0);
                spalten.addColumn(6, "bezeichnung", -1, 150, 2, 0);
                spalten.addColumn(7, "kategorie", -1, 150, 2, 0);
                spalten.addColumn(8, "branche", -1, 150, 2, 0);
                spalten.addColumn(9, "stellenangebot", 3, 187, 2, 6);
                spalten.addColumn(10, "referenznummer", 4, 150, 2, 0);
                spalten.addColumn(11, "taetigkeitsbezeichnung", 5, 183, 2, 0);
                spalten.addColumn(12, "kategorie", 2, 150, 2, 0);
                spalten.addColumn(13, "branche", -1, 150, 2, 0);
                spalten.addColumn(14, "land", -1, 150, 2, 0);
                spalten.addColumn(15, "ort", -1, 150, 2, 0);
                spalten.addColumn(16, "karrierelevel", -1, 150, 2, 0);
                spalten.addColumn(17, "anstellungsart", -1, 150, 2, 0);
                spalten.addColumn(18, "ab", -1, 150, 2, 0);
                spalten.addColumn(19, "bis", -1, 150, 2, 0);
                spalten.addColumn(20, "einsatzgebiet", -1, 150, 2, 0);
                spalten.addColumn(21, "einsatzbeginn", -1, 150, 2, 3);
                spalten.addColumn(22, "einsatzende", -1, 150, 2, 3);
                spalten.addColumn(23, "bewerber", 6, 81, 2, 6);
                spalten.addColumn(24, "anrede", 7, 96, 2, 0);
                spalten.addColumn(25, "titel", -1, 150, 2, 0);
                spalten.addColumn(26, "name1", 8, 174, 2, 0);
                spalten.addColumn(27, "name2", 9, 150, 2, 0);
                spalten.addColumn(28, "name3", -1, 150, 2, 0);
                spalten.addColumn(29, "gehalt", 10, 108, 2, 0);
                spalten.addColumn(30, "gehalt", -1, 150, 2, 0);
                spalten.addColumn(31, "kommentar", -1, 150, 2, 0);
                spalten.addColumn(32, "status", 11, 150, 2, 0);
                spalten.addColumn(33, "eingangsart", -1, 150, 2, 0);
                spalten.addColumn(34, "bezeichnung", -1, 150, 2, 0);
                spalten.addColumn(35, "uebereinstimmung", -1, 100, 2, 6);
            } else if (variante == 12) {
                // Third arguments 0 to 7 go to createdt, nummer, bewerber, anrede, name1, name2,
                // gehalt and status. Unlike variant 0, stellenangebot and the entries from 10 to 12
                // pass -1 here.
                spalten.addColumn(0, "createdt", 0, 112, 2, 1);
                spalten.addColumn(0, "createtime", -1, 100, 2, 2);
                spalten.addColumn(2, "updatetime", -1, 100, 2, 2);
                spalten.addColumn(2, "updatedt", -1, 100, 2, 1);
                // Up to and including this nummer entry, variants 0, 11 and 12 are identical, with
                // third and fourth arguments the same.
                spalten.addColumn(4, "nummer", 1, 70, 2, 6);
                spalten.addColumn(5, "arbeitgeber", -1, 150, 2, 0);
                spalten.addColumn(6, "bezeichnung", -1, 150, 2, 0);
                spalten.addColumn(7, "kategorie", -1, 150, 2, 0);
                spalten.addColumn(8, "branche", -1, 150, 2, 0);
                spalten.addColumn(9, "stellenangebot", -1, 187, 2, 6);
                spalten.addColumn(10, "referenznummer", -1, 150, 2, 0);
                spalten.addColumn(11, "taetigkeitsbezeichnung", -1, 183, 2, 0);
                spalten.addColumn(12, "kategorie", -1, 150, 2, 0);
                spalten.addColumn(13, "branche", -1, 150, 2, 0);
                spalten.addColumn(14, "land", -1, 150, 2, 0);
                spalten.addColumn(15, "ort", -1, 150, 2, 0);
                spalten.addColumn(16, "karrierelevel", -1, 150, 2, 0);
                spalten.addColumn(17, "anstellungsart", -1, 150, 2, 0);
                spalten.addColumn(18, "ab", -1, 150, 2, 0);
                spalten.addColumn(19, "bis", -1, 150, 2, 0);
                spalten.addColumn(20, "einsatzgebiet", -1, 150, 2, 0);
                spalten.addColumn(21, "einsatzbeginn", -1, 150, 2, 3);
                spalten.addColumn(22, "einsatzende", -1, 150, 2, 3);
                spalten.addColumn(23, "bewerber", 2, 81, 2, 6);
                spalten.addColumn(24, "anrede", 3, 96, 2, 0);
                spalten.addColumn(25, "titel", -1, 150, 2, 0);
                spalten.addColumn(26, "name1", 4, 174, 2, 0);
                spalten.addColumn(27, "name2", 5, 150, 2, 0);
                spalten.addColumn(28, "name3", -1, 150, 2, 0);
                // This gehalt entry has 146 as its fourth argument, where the other variants use
                // 108.
                spalten.addColumn(29, "gehalt", 6, 146, 2, 0);
                spalten.addColumn(30, "gehalt", -1, 150, 2, 0);
                spalten.addColumn(31, "kommentar", -1, 150, 2, 0);
                // status takes 7, the highest third argument in this variant, against 11 in
                // variants 0 and 11.
                spalten.addColumn(32, "status", 7, 150, 2, 0);
                spalten.addColumn(33, "eingangsart", -1, 150, 2, 0);
                spalten.addColumn(34, "bezeichnung", -1, 150, 2, 0);
                spalten.addColumn(35, "uebereinstimmung", -1, 100, 2, 6);
            } else if (variante == 13) {
                // Third arguments run from 0 to 10, from nummer through ort, skipping the first
                // branche. createdt and everything from karrierelevel on pass -1. updatedt is
                // declared before updatetime, as in variant 1.
                spalten.addColumn(0, "createdt", -1, 112, 2, 1);
                spalten.addColumn(0, "createtime", -1, 100, 2, 2);
                spalten.addColumn(2, "updatedt", -1, 100, 2, 1);
                spalten.addColumn(2, "updatetime", -1, 100, 2, 2);
                // nummer and arbeitgeber take fourth argument 60 only in this variant.
                spalten.addColumn(4, "nummer", 0, 60, 2, 6);
                spalten.addColumn(5, "arbeitgeber", 1, 60, 2, 0);
                spalten.addColumn(6, "bezeichnung", 2, 253, 2, 0);
                spalten.addColumn(7, "kategorie", 3, 150, 2, 0);
                // This branche is the only entry between nummer and ort that passes -1, so
                // stellenangebot follows kategorie's 3 with 4.
                spalten.addColumn(8, "branche", -1, 150, 2, 0);
                spalten.addColumn(9, "stellenangebot", 4, 187, 2, 6);
                spalten.addColumn(10, "referenznummer", 5, 150, 2, 0);
                spalten.addColumn(11, "taetigkeitsbezeichnung", 6, 183, 2, 0);
                spalten.addColumn(12, "kategorie", 7, 150, 2, 0);
                spalten.addColumn(13, "branche", 8, 150, 2, 0);
                spalten.addColumn(14, "land", 9, 150, 2, 0);
                spalten.addColumn(15, "ort", 10, 150, 2, 0);
                spalten.addColumn(16, "karrierelevel", -1, 150, 2, 0);
                spalten.addColumn(17, "anstellungsart", -1, 150, 2, 0);
                spalten.addColumn(18, "ab", -1, 150, 2, 0);
                spalten.addColumn(19, "bis", -1, 150, 2, 0);
                spalten.addColumn(20, "einsatzgebiet", -1, 150, 2, 0);
                spalten.addColumn(21, "einsatzbeginn", -1, 150, 2, 3);
                spalten.addColumn(22, "einsatzende", -1, 150, 2, 3);
                spalten.addColumn(23, "bewerber", -1, 81, 2, 6);
                spalten.addColumn(24, "anrede", -1, 96, 2, 0);
                spalten.addColumn(25, "titel", -1, 150, 2, 0);
                spalten.addColumn(26, "name1", -1, 174, 2, 0);
                spalten.addColumn(27, "name2", -1, 150, 2, 0);
                spalten.addColumn(28, "name3", -1, 150, 2, 0);
                spalten.addColumn(29, "gehalt", -1, 108, 2, 0);
                spalten.addColumn(30, "gehalt", -1, 150, 2, 0);
                spalten.addColumn(31, "kommentar", -1, 150, 2, 0);
                spalten.addColumn(32, "status", -1, 150, 2, 0);
                spalten.addColumn(33, "eingangsart", -1, 150, 2, 0);
                // Variant 13 differs from variant 1 only in its third arguments and in the fourth
                // arguments of nummer and arbeitgeber; this 290 is the same in both.
                spalten.addColumn(34, "bezeichnung", -1, 290, 2, 0);
                spalten.addColumn(35, "uebereinstimmung", -1, 100, 2, 6);
            }
            // Reached only on a rebuild. The layout carries 2940, the variant and soll1 from its
            // constructor, so an up-to-date stored layout is never written back.
            controller.getData().getTabellenSpalten().set(spalten);
            controller.getData().getTabelle(2940, 0).getZeilen().isEmpty();
        }

        // Runs after the column step whatever that step did, keyed by the same table number and
        // variant.
        TabellenSortierung tabSort = controller.getData().getTabellenSortierungen()
                .getTabellenSortierungNachTabNr(2940, variante);
        // Example: stored columns at 1.03 with a stored sort at 1.01 rebuild only the sort, and
        // raising soll2 alone leaves every column layout as it is.
        String soll2 = "1.02";
        // Checked separately from soll1, so a column reset above does not by itself rebuild the
        // sorting.
        if (tabSort == null || !tabSort.getVersion().equals(soll2)) {
            // For a variant outside the five, no branch assigns tabSort, so the set call below
            // receives it as looked up: null when nothing was stored, otherwise the stored sort
            // with its old version.
            if (variante == 0) {
                // The values 4 and 6 repeat the first and last arguments of the nummer column in
                // every variant.
                TabellenSortierungsFeld[] f = new TabellenSortierungsFeld[] { new TabellenSortierungsFeld(4, 6) };
                // Each branch builds its own one-element field array, so no two sorts share an
                // array.
                tabSort = new TabellenSortierung(2940, variante, soll2, false, f);
            } else if (variante == 1) {
                TabellenSortierungsFeld[] f = new TabellenSortierungsFeld[] { new TabellenSortierungsFeld(4, 6) };
                // All five variants sort on the same single field; only variant 1 passes true.
                tabSort = new TabellenSortierung(2940, variante, soll2, true, f);
            } else if (variante == 11) {
                // Variants 11, 12 and 13 build exactly what variant 0 builds; only the variant in
                // the key differs.
                TabellenSortierungsFeld[] f = new TabellenSortierungsFeld[] { new TabellenSortierungsFeld(4, 6) };
                tabSort = new TabellenSortierung(2940, variante, soll2, false, f);
            } else if (variante == 12) {
                TabellenSortierungsFeld[] f = new TabellenSortierungsFeld[] { new TabellenSortierungsFeld(4, 6) };
                tabSort = new TabellenSortierung(2940, variante, soll2, false, f);
            } else if (variante == 13) {
                TabellenSortierungsFeld[] f = new TabellenSortierungsFeld[] { new TabellenSortierungsFeld(4, 6) };
                tabSort = new TabellenSortierung(2940, variante, soll2, false, f);
            }
            // Stores the result of the branch taken above, keyed by variant.
            controller.getData().getTabellenSortierungen().set(tabSort);
        }

    }

}
