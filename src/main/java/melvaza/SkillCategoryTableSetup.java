/*
 * Brings table 2998, whose rows hold a kategorie and a subkategorie key, up to date for one view
 * variant, following the same steps as the competence setup: layout 1.05 rebuilt on a miss,
 * seeding inside that rebuild when the table is empty, sort order 1.03 rebuilt on a miss, then two
 * translate calls on every call. Seed rows fill fields 0 and 2; columns and sort fields name 1 and
 * 3.
 */
package melvaza;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public final class SkillCategoryTableSetup {
	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		TabellenColumns columns;
		TabellenSortierung sortierung;
		
		// SkillCategory: 1.05
		columns = ctrl.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2998, variante);
		if (columns == null || !columns.getVersion().equals("1.05")) {
			columns = new TabellenColumns(2998, variante, "1.05");

			// Three variants add columns: 0 shows both with third arguments 0 and 1, 1 gives
			// subkategorie 0 and kategorie -1, and 2 lists subkategorie alone. Any other variant
			// stores an empty layout under 1.05.
			if (variante == 0) {
				columns.addColumn(1, "kategorie", 0, 200, 2, 0);
				columns.addColumn(3, "subkategorie", 1, 200, 2, 0);

			} else if (variante == 1) {
				columns.addColumn(1, "kategorie", -1, 200, 2, 0);
				columns.addColumn(3, "subkategorie", 0, 200, 2, 0);

			} else if (variante == 2) {
				columns.addColumn(3, "subkategorie", 0, 200, 2, 0);

			}

			ctrl.getData().getTabellenSpalten().set(columns);
			
			// Rows are seeded only inside the layout rewrite, and only when table index 0 is
			// empty. An emptied table is therefore refilled only after the next version change.
			// Every variant checks index 0.
			if(ctrl.getData().getTabelle(2998, 0).getZeilen().isEmpty()) {
				// Initialdaten
				ctrl.getData().add(2998, createEntry(ctrl, "branchenkenntnisse", "banken/_finanzdienstleistungen"));
				// With the row above, 19 rows in all under six kategorie keys with 4, 3, 2, 4, 3
				// and 3 rows; every subkategorie that the table 2999 seeds use appears here.
				ctrl.getData().add(2998, createEntry(ctrl, "branchenkenntnisse", "it-dienstleistungen"));
				ctrl.getData().add(2998, createEntry(ctrl, "branchenkenntnisse", "beratung"));
				ctrl.getData().add(2998, createEntry(ctrl, "branchenkenntnisse", "logistik"));
				ctrl.getData().add(2998, createEntry(ctrl, "finanzen", "steuern"));
				ctrl.getData().add(2998, createEntry(ctrl, "finanzen", "finanzmanagement"));
				ctrl.getData().add(2998, createEntry(ctrl, "finanzen", "rechnungswesen"));
				ctrl.getData().add(2998, createEntry(ctrl, "informationstechnologie", "anwendungen"));
				ctrl.getData().add(2998, createEntry(ctrl, "informationstechnologie", "programmiersprachen"));
				ctrl.getData().add(2998, createEntry(ctrl, "marketing", "markenstrategie"));
				ctrl.getData().add(2998, createEntry(ctrl, "marketing", "corporate_identity"));
				ctrl.getData().add(2998, createEntry(ctrl, "marketing", "marktforschung"));
				ctrl.getData().add(2998, createEntry(ctrl, "marketing", "produktstrategie"));
				ctrl.getData().add(2998, createEntry(ctrl, "elektronik", "elektrische_antriebe"));
				ctrl.getData().add(2998, createEntry(ctrl, "elektronik", "hardwareentwicklung"));
				ctrl.getData().add(2998, createEntry(ctrl, "elektronik", "sensorik"));
				ctrl.getData().add(2998, createEntry(ctrl, "personalwesen", "arbeitsschutz"));
				ctrl.getData().add(2998, createEntry(ctrl, "personalwesen", "personalbetreuung"));
				ctrl.getData().add(2998, createEntry(ctrl, "personalwesen", "personalwirtschaft"));
			}
		}

		// SkillCategory: 1.03
		sortierung = ctrl.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(2998, variante);
		if (sortierung == null || !sortierung.getVersion().equals("1.03")) {
				
			// Variant 0 sorts by field 1 then field 3; variants 1 and 2 both sort on field 3
			// alone.
			if (variante == 0) {
				sortierung = new TabellenSortierung(2998, variante, "1.03", false,
								new TabellenSortierungsFeld[] {new TabellenSortierungsFeld(1, 0),
								new TabellenSortierungsFeld(3, 0)});

			} else if (variante == 1) {
				// Only variant 1 passes true.
				sortierung = new TabellenSortierung(2998, variante, "1.03", true,
								new TabellenSortierungsFeld[] {new TabellenSortierungsFeld(3, 0)});

			} else if (variante == 2) {
				sortierung = new TabellenSortierung(2998, variante, "1.03", false,
								new TabellenSortierungsFeld[] {new TabellenSortierungsFeld(3, 0)});

			}

			ctrl.getData().getTabellenSortierungen().set(sortierung);
		}
		// Outside both version checks, so these run on every call; they pair field 0 with 1 and 2
		// with 3, matching the fields createEntry fills and the ones the columns name.
		TmTemplate.translateDataboxTabelle(ctrl, 2998, variante, 0, 1);
		TmTemplate.translateDataboxTabelle(ctrl, 2998, variante, 2, 3);

	}
	/**
	 * Fills fields 0 and 2 of a fresh controller row and returns it without adding it; each seed
	 * call above passes it straight to add for table 2998.
	 */
	private static DataboxZeile createEntry(Controller ctrl, String kategorie, String subkategorie) {
		DataboxZeile z = ctrl.newDto();
		z.set(0, kategorie);
		z.set(2, subkategorie);
		return z;
	}
}
