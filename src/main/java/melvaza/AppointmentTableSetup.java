/*
 * Keeps the stored column layout and sort order of table 2996 in step with the definitions below,
 * for one view variant per call. Each half follows the same path: look up the stored object by
 * table number and variant, compare its version string, and only on a miss build a new object for
 * that variant and hand it to the matching store on the controller's data. The class keeps no
 * state of its own, so every decision rests on what the two lookups return.
 */
package melvaza;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public final class AppointmentTableSetup {
	/**
	 * Writes the column layout and the sort order of table 2996 for the given variant. Each is
	 * written only when no stored copy exists or its version string differs. The two carry
	 * separate versions, "1.04" and "1.02", so either one can be rebuilt without the other.
	 */
	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		TabellenColumns columns;
		TabellenSortierung sortierung;
		
		// Appointment: 1.04
		columns = ctrl.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2996, variante);
		// The null test must come first: || stops there, so getVersion is never called on a
		// missing layout. equals is an exact string match, so any other version text, older or
		// newer, leads to a rebuild.
		if (columns == null || !columns.getVersion().equals("1.04")) {
			// Only variants 0, 1, 11, 12 and 13 add columns. For any other variant this layout is stored
			// with no columns.
			columns = new TabellenColumns(2996, variante, "1.04");

			// The new layout starts empty instead of from the stored copy, so nothing from the old
			// entries carries over; every entry a variant needs must be listed in its branch.
			if (variante == 0) {
				// Variant 0 lists 28 entries on first arguments up to 27, skipping 1 and 3:
				// createdt and createtime share 0 and updatedt and updatetime share 2, differing
				// only in the last argument, 1 versus 2. Ten entries get a non-negative third
				// argument, running 0 to 9 from nummer to name2 without gaps or repeats; the rest
				// pass -1.
				columns.addColumn(0, "createdt", -1, 112, 2, 1);
				columns.addColumn(0, "createtime", -1, 100, 2, 2);
				columns.addColumn(2, "updatedt", -1, 100, 2, 1);
				columns.addColumn(2, "updatetime", -1, 100, 2, 2);
				// nummer's first and last arguments, 4 and 6, are the same pair that every
				// variant's sort field below is built from.
				columns.addColumn(4, "nummer", 0, 88, 2, 6);
				columns.addColumn(5, "datum", 1, 98, 2, 3);
				columns.addColumn(6, "uhrzeit", -1, 134, 2, 0);
				columns.addColumn(7, "thema", 2, 134, 2, 0);
				columns.addColumn(8, "erledigt", 3, 65, 2, 5);
				columns.addColumn(9, "typ", -1, 134, 2, 0);
				columns.addColumn(10, "kategorie", -1, 134, 2, 0);
				columns.addColumn(11, "beschreibung", -1, 134, 2, 0);
				columns.addColumn(12, "stellenangebot", -1, 134, 2, 0);
				columns.addColumn(13, "referenznummer", -1, 134, 2, 0);
				columns.addColumn(14, "taetigkeitsbezeichnung", 4, 357, 2, 0);
				columns.addColumn(15, "kategorie", -1, 134, 2, 0);
				columns.addColumn(16, "arbeitgeber", -1, 134, 2, 0);
				columns.addColumn(17, "firmenname", 5, 297, 2, 0);
				columns.addColumn(18, "bewerbung", -1, 134, 2, 0);
				columns.addColumn(19, "bezeichnung", -1, 134, 2, 0);
				columns.addColumn(20, "status", -1, 134, 2, 0);
				columns.addColumn(21, "eingangsart", 6, 119, 2, 0);
				columns.addColumn(22, "bewerber", -1, 134, 2, 0);
				columns.addColumn(23, "anrede", 7, 85, 2, 0);
				columns.addColumn(24, "titel", -1, 134, 2, 0);
				columns.addColumn(25, "name1", 8, 189, 2, 0);
				columns.addColumn(26, "name2", 9, 206, 2, 0);
				columns.addColumn(27, "name3", -1, 134, 2, 0);
				
			} else if (variante == 1) {
				// Variant 1 keeps six entries, with non-negative third arguments only on createdt
				// 0, nummer 1 and bezeichnung 2. bezeichnung sits on first argument 5 here, which
				// datum uses in the other variants, nummer gets 70 instead of 88, and the update
				// pair is listed time first.
				columns.addColumn(0, "createdt", 0, 112, 2, 1);
				columns.addColumn(0, "createtime", -1, 100, 2, 2);
				columns.addColumn(2, "updatetime", -1, 100, 2, 2);
				columns.addColumn(2, "updatedt", -1, 100, 2, 1);
				columns.addColumn(4, "nummer", 1, 70, 2, 6);
				columns.addColumn(5, "bezeichnung", 2, 220, 2, 0);

			} else if (variante == 11) {
				// Variants 11, 12 and 13 repeat variant 0's 28 entries with the same first,
				// second, fourth and last arguments, except that thema's fourth rises from 134 to
				// 200; otherwise they differ only in the third argument. Here it runs 0 to 10 over
				// nummer, datum, thema, erledigt, eingangsart, stellenangebot,
				// taetigkeitsbezeichnung, bewerber, anrede, name1 and name2.
				columns.addColumn(0, "createdt", -1, 112, 2, 1);
				columns.addColumn(0, "createtime", -1, 100, 2, 2);
				columns.addColumn(2, "updatedt", -1, 100, 2, 1);
				columns.addColumn(2, "updatetime", -1, 100, 2, 2);
				columns.addColumn(4, "nummer", 0, 88, 2, 6);
				columns.addColumn(5, "datum", 1, 98, 2, 3);
				columns.addColumn(6, "uhrzeit", -1, 134, 2, 0);
				columns.addColumn(7, "thema", 2, 200, 2, 0);
				columns.addColumn(8, "erledigt", 3, 65, 2, 5);
				columns.addColumn(9, "typ", -1, 134, 2, 0);
				columns.addColumn(10, "kategorie", -1, 134, 2, 0);
				columns.addColumn(11, "beschreibung", -1, 134, 2, 0);
				columns.addColumn(12, "stellenangebot", 5, 134, 2, 0);
				columns.addColumn(13, "referenznummer", -1, 134, 2, 0);
				columns.addColumn(14, "taetigkeitsbezeichnung", 6, 357, 2, 0);
				columns.addColumn(15, "kategorie", -1, 134, 2, 0);
				columns.addColumn(16, "arbeitgeber", -1, 134, 2, 0);
				columns.addColumn(17, "firmenname", -1, 297, 2, 0);
				columns.addColumn(18, "bewerbung", -1, 134, 2, 0);
				columns.addColumn(19, "bezeichnung", -1, 134, 2, 0);
				columns.addColumn(20, "status", -1, 134, 2, 0);
				columns.addColumn(21, "eingangsart", 4, 119, 2, 0);
				columns.addColumn(22, "bewerber", 7, 134, 2, 0);
				columns.addColumn(23, "anrede", 8, 85, 2, 0);
				columns.addColumn(24, "titel", -1, 134, 2, 0);
				columns.addColumn(25, "name1", 9, 189, 2, 0);
				columns.addColumn(26, "name2", 10, 206, 2, 0);
				columns.addColumn(27, "name3", -1, 134, 2, 0);

			} else if (variante == 12) {
				// Same run 0 to 10 as variant 11, but arbeitgeber takes 5 and firmenname 6, where
				// variant 11 gives those to stellenangebot and taetigkeitsbezeichnung.
				columns.addColumn(0, "createdt", -1, 112, 2, 1);
				columns.addColumn(0, "createtime", -1, 100, 2, 2);
				columns.addColumn(2, "updatedt", -1, 100, 2, 1);
				columns.addColumn(2, "updatetime", -1, 100, 2, 2);
				columns.addColumn(4, "nummer", 0, 88, 2, 6);
				columns.addColumn(5, "datum", 1, 98, 2, 3);
				columns.addColumn(6, "uhrzeit", -1, 134, 2, 0);
				columns.addColumn(7, "thema", 2, 200, 2, 0);
				columns.addColumn(8, "erledigt", 3, 65, 2, 5);
				columns.addColumn(9, "typ", -1, 134, 2, 0);
				columns.addColumn(10, "kategorie", -1, 134, 2, 0);
				columns.addColumn(11, "beschreibung", -1, 134, 2, 0);
				columns.addColumn(12, "stellenangebot", -1, 134, 2, 0);
				columns.addColumn(13, "referenznummer", -1, 134, 2, 0);
				columns.addColumn(14, "taetigkeitsbezeichnung", -1, 357, 2, 0);
				columns.addColumn(15, "kategorie", -1, 134, 2, 0);
				columns.addColumn(16, "arbeitgeber", 5, 134, 2, 0);
				columns.addColumn(17, "firmenname", 6, 297, 2, 0);
				columns.addColumn(18, "bewerbung", -1, 134, 2, 0);
				columns.addColumn(19, "bezeichnung", -1, 134, 2, 0);
				columns.addColumn(20, "status", -1, 134, 2, 0);
				columns.addColumn(21, "eingangsart", 4, 119, 2, 0);
				columns.addColumn(22, "bewerber", 7, 134, 2, 0);
				columns.addColumn(23, "anrede", 8, 85, 2, 0);
				columns.addColumn(24, "titel", -1, 134, 2, 0);
				columns.addColumn(25, "name1", 9, 189, 2, 0);
				columns.addColumn(26, "name2", 10, 206, 2, 0);
				columns.addColumn(27, "name3", -1, 134, 2, 0);

			} else if (variante == 13) {
				// Only 0 to 9 here: after eingangsart at 4 come stellenangebot,
				// taetigkeitsbezeichnung, arbeitgeber, firmenname and bezeichnung, and every entry
				// from bewerber to name3 passes -1.
				columns.addColumn(0, "createdt", -1, 112, 2, 1);
				columns.addColumn(0, "createtime", -1, 100, 2, 2);
				columns.addColumn(2, "updatedt", -1, 100, 2, 1);
				columns.addColumn(2, "updatetime", -1, 100, 2, 2);
				columns.addColumn(4, "nummer", 0, 88, 2, 6);
				columns.addColumn(5, "datum", 1, 98, 2, 3);
				columns.addColumn(6, "uhrzeit", -1, 134, 2, 0);
				columns.addColumn(7, "thema", 2, 200, 2, 0);
				columns.addColumn(8, "erledigt", 3, 65, 2, 5);
				columns.addColumn(9, "typ", -1, 134, 2, 0);
				columns.addColumn(10, "kategorie", -1, 134, 2, 0);
				columns.addColumn(11, "beschreibung", -1, 134, 2, 0);
				columns.addColumn(12, "stellenangebot", 5, 134, 2, 0);
				columns.addColumn(13, "referenznummer", -1, 134, 2, 0);
				columns.addColumn(14, "taetigkeitsbezeichnung", 6, 357, 2, 0);
				columns.addColumn(15, "kategorie", -1, 134, 2, 0);
				columns.addColumn(16, "arbeitgeber", 7, 134, 2, 0);
				columns.addColumn(17, "firmenname", 8, 297, 2, 0);
				columns.addColumn(18, "bewerbung", -1, 134, 2, 0);
				columns.addColumn(19, "bezeichnung", 9, 134, 2, 0);
				columns.addColumn(20, "status", -1, 134, 2, 0);
				columns.addColumn(21, "eingangsart", 4, 119, 2, 0);
				columns.addColumn(22, "bewerber", -1, 134, 2, 0);
				columns.addColumn(23, "anrede", -1, 85, 2, 0);
				columns.addColumn(24, "titel", -1, 134, 2, 0);
				columns.addColumn(25, "name1", -1, 189, 2, 0);
				columns.addColumn(26, "name2", -1, 206, 2, 0);
				columns.addColumn(27, "name3", -1, 134, 2, 0);

			}

			// Reached only on a miss, so a layout already at 1.04 is never written again by this
			// method.
			ctrl.getData().getTabellenSpalten().set(columns);
			
			if(ctrl.getData().getTabelle(2996, 0).getZeilen().isEmpty()) {
			}
		}

		// Appointment: 1.02
		sortierung = ctrl.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(2996, variante);
		// Checked apart from the layout above: a sort order already at 1.02 is kept even when the
		// layout was just rebuilt, and the other way round.
		if (sortierung == null || !sortierung.getVersion().equals("1.02")) {
				
			if (variante == 0) {
				sortierung = new TabellenSortierung(2996, variante, "1.02", false,
								new TabellenSortierungsFeld[] {new TabellenSortierungsFeld(4, 6)});

			} else if (variante == 1) {
				// Only variant 1 passes true. The sort field is the same for all five views.
				sortierung = new TabellenSortierung(2996, variante, "1.02", true,
								new TabellenSortierungsFeld[] {new TabellenSortierungsFeld(4, 6)});

			} else if (variante == 11) {
				sortierung = new TabellenSortierung(2996, variante, "1.02", false,
								new TabellenSortierungsFeld[] {new TabellenSortierungsFeld(4, 6)});

			} else if (variante == 12) {
				sortierung = new TabellenSortierung(2996, variante, "1.02", false,
								new TabellenSortierungsFeld[] {new TabellenSortierungsFeld(4, 6)});

			} else if (variante == 13) {
				sortierung = new TabellenSortierung(2996, variante, "1.02", false,
								new TabellenSortierungsFeld[] {new TabellenSortierungsFeld(4, 6)});

			}

			ctrl.getData().getTabellenSortierungen().set(sortierung);
		}

	}
}
