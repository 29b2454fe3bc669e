/*
 * Rebuilds table 2930's column list and, on its own, its default sort whenever the stored version
 * string differs from the one given here, then saves each through the controller's data. Only
 * variants 0 and 1 are tested by name. Every other variant, 10 included, gets the third layout.
 */
package melvaza;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

/**
 * Column layout and default sort order of table 2930 (job offers) for the variants 0 (journal),
 * 1 (picker) and 10 (the offers of one employer). The fields are those the offer form writes
 * (panels/StellenangebotAllgemeinPanel.saveZeile).
 */
public final class OfferTableSetup {

	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		TabellenColumns spalten = ctrl.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2930, variante);
		String version = "1.01";
		// This is an exact string match, so any other stored version, older or newer, is replaced.
		// Edits to the list below reach saved layouts only if version changes too.
		if (spalten == null || !spalten.getVersion().equals(version)) {
			spalten = new TabellenColumns(2930, variante, version);
			// visible positions per variant: journal, picker, employer's offers
			boolean j = variante == 0;
			// In each layout the visible positions run without gaps. Journal: 0 to 8. Picker: 0 to
			// 4 (nummer, referenznummer, taetigkeitsbezeichnung, firmenname, status). Any other
			// variant: 0 to 5 (nummer, referenznummer, taetigkeitsbezeichnung, kategorie, status,
			// ort).
			boolean p = variante == 1;
			spalten.addColumn(0, "createdt", j ? 5 : -1, 112, 2, 1);
			spalten.addColumn(0, "createtime", -1, 100, 2, 2);
			spalten.addColumn(2, "updatedt", -1, 112, 2, 1);
			spalten.addColumn(2, "updatetime", -1, 100, 2, 2);
			spalten.addColumn(4, "nummer", 0, 107, 2, 6);
			spalten.addColumn(5, "arbeitgeber", j ? 3 : -1, 107, 2, 0);
			spalten.addColumn(6, "firmenname", j ? 4 : (p ? 3 : -1), 200, 2, 0);
			// The labels kategorie, branche, land and ort each occur twice, with different first
			// arguments (7/21, 8/23, 9/29, 10/30), so a label alone does not identify a column.
			spalten.addColumn(7, "kategorie", -1, 100, 2, 0);
			spalten.addColumn(8, "branche", -1, 100, 2, 0);
			spalten.addColumn(9, "land", -1, 100, 2, 0);
			spalten.addColumn(10, "ort", -1, 100, 2, 0);
			spalten.addColumn(11, "firmenbeschreibung", -1, 100, 2, 0);
			spalten.addColumn(12, "anrede", -1, 100, 2, 0);
			spalten.addColumn(13, "name1", -1, 100, 2, 0);
			spalten.addColumn(14, "name2", -1, 100, 2, 0);
			spalten.addColumn(15, "name3", -1, 100, 2, 0);
			spalten.addColumn(16, "telefon", -1, 100, 2, 0);
			spalten.addColumn(17, "e-mail", -1, 100, 2, 0);
			spalten.addColumn(18, "kommentar", -1, 100, 2, 0);
			spalten.addColumn(19, "referenznummer", 1, 120, 2, 0);
			spalten.addColumn(20, "taetigkeitsbezeichnung", 2, 250, 2, 0);
			spalten.addColumn(21, "kategorie", j ? 6 : (p ? -1 : 3), 150, 2, 0);
			spalten.addColumn(22, "status", j ? 7 : 4, 100, 2, 0);
			spalten.addColumn(23, "branche", -1, 100, 2, 0);
			spalten.addColumn(24, "stichwoerter", -1, 100, 2, 0);
			spalten.addColumn(25, "gueltig_ab", -1, 100, 2, 3);
			spalten.addColumn(26, "gueltig_bis", -1, 100, 2, 3);
			spalten.addColumn(27, "beschreibung", -1, 100, 2, 0);
			spalten.addColumn(28, "einsatzgebiet", -1, 100, 2, 0);
			spalten.addColumn(29, "land", -1, 100, 2, 0);
			spalten.addColumn(30, "ort", j ? 8 : (p ? -1 : 5), 120, 2, 0);
			spalten.addColumn(31, "karrierelevel", -1, 100, 2, 0);
			spalten.addColumn(32, "einsatzbeginn", -1, 100, 2, 3);
			spalten.addColumn(33, "einsatzende", -1, 100, 2, 3);
			spalten.addColumn(34, "reisebereitschaft", -1, 100, 2, 0);
			spalten.addColumn(35, "anstellungsart", -1, 100, 2, 0);
			spalten.addColumn(36, "gehalt_von", -1, 100, 2, 0);
			spalten.addColumn(37, "gehalt_bis", -1, 100, 2, 0);
			spalten.addColumn(38, "interne_notiz", -1, 100, 2, 0);
			spalten.addColumn(39, "gesuchtes_profil", -1, 100, 2, 0);
			spalten.addColumn(40, "anforderungen", -1, 100, 2, 0);
			spalten.addColumn(41, "verantwortungsbereich", -1, 100, 2, 0);
			spalten.addColumn(42, "weitere_angaben", -1, 100, 2, 0);
			// This is stored under 2930 and this variant, so the next call finds version 1.01 and
			// skips the rebuild.
			ctrl.getData().getTabellenSpalten().set(spalten);
		}

		TabellenSortierung sortierung = ctrl.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(2930, variante);
		// The text is the same as the column version but is compared on its own, so the sort is
		// reset only when its own stored version differs.
		version = "1.01";
		if (sortierung == null || !sortierung.getVersion().equals(version)) {
			// by number, the field and type of the "nummer" column; only the picker passes true
			sortierung = new TabellenSortierung(2930, variante, version, variante == 1,
					new TabellenSortierungsFeld[] { new TabellenSortierungsFeld(4, 6) });
			ctrl.getData().getTabellenSortierungen().set(sortierung);
		}
	}
}
