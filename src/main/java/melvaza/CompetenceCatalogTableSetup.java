/*
 * Brings table 2999, whose rows hold three string keys, up to date for one view variant. The
 * column layout (1.05) and the sort order (1.03) are each rebuilt only when the stored version
 * differs, and the layout rebuild also seeds rows when the table holds none. Seed rows carry their
 * keys in fields 0, 2 and 4, while the columns and sort fields name fields 1, 3 and 5; the
 * translate calls at the end join each even field to the odd one beside it.
 */
package melvaza;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public final class CompetenceCatalogTableSetup {
	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		TabellenColumns columns;
		TabellenSortierung sortierung;
		
		// Competence: 1.05
		columns = ctrl.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2999, variante);
		if (columns == null || !columns.getVersion().equals("1.05")) {
			columns = new TabellenColumns(2999, variante, "1.05");

			// Only variants 0 and 1 add columns. Any other variant stores an empty layout under "1.05".
			if (variante == 0) {
				// Variant 0 gives the three columns third arguments 0, 1 and 2; variant 1 gives
				// only kompetenz one, 0, and passes -1 for the other two.
				columns.addColumn(1, "kategorie", 0, 200, 2, 0);
				columns.addColumn(3, "subkategorie", 1, 200, 2, 0);
				columns.addColumn(5, "kompetenz", 2, 200, 2, 0);

			} else if (variante == 1) {
				columns.addColumn(1, "kategorie", -1, 200, 2, 0);
				columns.addColumn(3, "subkategorie", -1, 200, 2, 0);
				columns.addColumn(5, "kompetenz", 0, 200, 2, 0);

			}

			ctrl.getData().getTabellenSpalten().set(columns);
			
			// Seeding runs only inside the layout rebuild and only when index 0 of table 2999 has
			// no rows, whatever the variant. It adds 28 rows under six kategorie keys with 4, 1,
			// 5, 5, 6 and 7 rows; each kategorie and subkategorie pair used here is also among the
			// rows seeded into table 2998.
			if(ctrl.getData().getTabelle(2999, 0).getZeilen().isEmpty()) {
				// Initialdaten
				ctrl.getData().add(2999, createEntry(ctrl, "branchenkenntnisse", "banken/_finanzdienstleistungen", "finanzierung"));
				ctrl.getData().add(2999, createEntry(ctrl, "branchenkenntnisse", "banken/_finanzdienstleistungen", "risiko-management"));
				ctrl.getData().add(2999, createEntry(ctrl, "branchenkenntnisse", "it-dienstleistungen", "software-entwicklung"));
				ctrl.getData().add(2999, createEntry(ctrl, "branchenkenntnisse", "it-dienstleistungen", "hardware"));
				ctrl.getData().add(2999, createEntry(ctrl, "finanzen", "rechnungswesen", "buchhaltung"));
				ctrl.getData().add(2999, createEntry(ctrl, "informationstechnologie", "anwendungen", "microsoft_office"));
				ctrl.getData().add(2999, createEntry(ctrl, "informationstechnologie", "anwendungen", "sap"));
				ctrl.getData().add(2999, createEntry(ctrl, "informationstechnologie", "programmiersprachen", "java"));
				ctrl.getData().add(2999, createEntry(ctrl, "informationstechnologie", "programmiersprachen", "c++"));
				ctrl.getData().add(2999, createEntry(ctrl, "informationstechnologie", "programmiersprachen", "abap"));
				ctrl.getData().add(2999, createEntry(ctrl, "marketing", "markenstrategie", "markenstruktur"));
				ctrl.getData().add(2999, createEntry(ctrl, "marketing", "marktforschung", "konsumentenverhaltenstheorie"));
				ctrl.getData().add(2999, createEntry(ctrl, "marketing", "marktforschung", "qualitative_primaermarktforschung"));
				ctrl.getData().add(2999, createEntry(ctrl, "marketing", "marktforschung", "quantitative_primaermarktforschung"));
				ctrl.getData().add(2999, createEntry(ctrl, "marketing", "marktforschung", "sekundaermarktforschung"));
				ctrl.getData().add(2999, createEntry(ctrl, "elektronik", "hardwareentwicklung", "audiosysteme"));
				ctrl.getData().add(2999, createEntry(ctrl, "elektronik", "hardwareentwicklung", "mobilfunktechnologien"));
				ctrl.getData().add(2999, createEntry(ctrl, "elektronik", "hardwareentwicklung", "motor-_und_getriebesysteme"));
				ctrl.getData().add(2999, createEntry(ctrl, "elektronik", "sensorik", "klimasensoren"));
				ctrl.getData().add(2999, createEntry(ctrl, "elektronik", "sensorik", "sensorentwicklung"));
				ctrl.getData().add(2999, createEntry(ctrl, "elektronik", "sensorik", "ultraschall"));
				ctrl.getData().add(2999, createEntry(ctrl, "personalwesen", "arbeitsschutz", "arbeitsschutzrecht"));
				ctrl.getData().add(2999, createEntry(ctrl, "personalwesen", "arbeitsschutz", "sicherheitstechnik"));
				ctrl.getData().add(2999, createEntry(ctrl, "personalwesen", "personalbetreuung", "mitarbeiterbefragungen"));
				ctrl.getData().add(2999, createEntry(ctrl, "personalwesen", "personalbetreuung", "mitarbeiterberatung"));
				ctrl.getData().add(2999, createEntry(ctrl, "personalwesen", "personalbetreuung", "personaladministration"));
				ctrl.getData().add(2999, createEntry(ctrl, "personalwesen", "personalwirtschaft", "altersvorsorge"));
				ctrl.getData().add(2999, createEntry(ctrl, "personalwesen", "personalwirtschaft", "arbeitszeitmodelle"));
			}
		}

		// Competence: 1.03
		sortierung = ctrl.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(2999, variante);
		if (sortierung == null || !sortierung.getVersion().equals("1.03")) {
				
			// Variant 0 sorts on fields 1, 3 and 5 in that order; variant 1 sorts on field 5 alone
			// and is the only one passing true.
			if (variante == 0) {
				sortierung = new TabellenSortierung(2999, variante, "1.03", false,
								new TabellenSortierungsFeld[] {new TabellenSortierungsFeld(1, 0),
								new TabellenSortierungsFeld(3, 0),
								new TabellenSortierungsFeld(5, 0)});

			} else if (variante == 1) {
				sortierung = new TabellenSortierung(2999, variante, "1.03", true,
								new TabellenSortierungsFeld[] {new TabellenSortierungsFeld(5, 0)});

			}

			ctrl.getData().getTabellenSortierungen().set(sortierung);
		}
		// These sit outside both version checks, so they run on every call, including calls that
		// rebuild nothing, and only after any seeding above.
		TmTemplate.translateDataboxTabelle(ctrl, 2999, variante, 0, 1);
		TmTemplate.translateDataboxTabelle(ctrl, 2999, variante, 2, 3);
		TmTemplate.translateDataboxTabelle(ctrl, 2999, variante, 4, 5);

	}
	/**
	 * Builds one seed row from a fresh controller row, writing only fields 0, 2 and 4 and leaving
	 * the odd fields as newDto supplies them. It does not add the row; the caller passes it to add
	 * for table 2999.
	 */
	private static DataboxZeile createEntry(Controller ctrl, String kategorie, String subkategorie, String kompetenz) {
		DataboxZeile z = ctrl.newDto();
		z.set(0, kategorie);
		z.set(2, subkategorie);
		z.set(4, kompetenz);
		return z;
	}
}
