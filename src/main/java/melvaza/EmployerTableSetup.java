/*
 * Rebuilds and stores the column layout and the sort of table 2900 for a variant when none is
 * stored or the version differs, the layout under "1.02" and the sort under "1.01", each checked
 * on its own. The remaining static methods turn strings, TmString pairs or the visible cells of a
 * JTable into HTML fragments, passing every text through escape. parseXml reads such markup into a
 * DOM Document.
 */
package melvaza;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.swing.JTable;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;
import tmtemplate.tmUtils.TmString;

/**
 * Column layout and default sort order of table 2900 (employers) for the variants 0 (journal),
 * 1 (picker) and 100 (import); also the HTML helpers of the print previews.
 */
public final class EmployerTableSetup {

	public static void setupTables(Controller ctrl, int tabNr, int variante) {
		TabellenColumns spalten = ctrl.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2900, variante);
		String version = "1.02";
		if (spalten == null || !spalten.getVersion().equals(version)) {
			spalten = new TabellenColumns(2900, variante, version);
			// Any variant other than 0 and 1, such as 100, makes both flags false and takes the
			// last alternative of each conditional; branche, for example, gets 5 for variant 0, 2
			// for variant 1 and 3 otherwise.
			boolean j = variante == 0;
			boolean p = variante == 1;
			spalten.addColumn(0, "createdt", -1, 112, 2, 1);
			spalten.addColumn(0, "createtime", -1, 100, 2, 2);
			spalten.addColumn(2, "updatedt", -1, 112, 2, 1);
			spalten.addColumn(2, "updatetime", -1, 100, 2, 2);
			spalten.addColumn(4, "nummer", 0, 107, 2, 6);
			spalten.addColumn(5, "firmenname", 1, 250, 2, 0);
			// Only variant 1 gives kategorie -1; every other variant gives it 2.
			spalten.addColumn(6, "kategorie", p ? -1 : 2, 150, 2, 0);
			spalten.addColumn(7, "status", j ? 3 : -1, 100, 2, 0);
			spalten.addColumn(8, "farbe", j ? 4 : -1, 60, 2, 8);
			spalten.addColumn(9, "branche", j ? 5 : (p ? 2 : 3), 150, 2, 0);
			spalten.addColumn(10, "land", j ? 6 : (p ? -1 : 4), 120, 2, 0);
			spalten.addColumn(11, "ort", j ? 7 : (p ? 3 : 5), 120, 2, 0);
			spalten.addColumn(13, "firmenbeschreibung", -1, 200, 2, 0);
			spalten.addColumn(15, "anrede", -1, 100, 2, 0);
			spalten.addColumn(16, "name1", j ? 8 : (p ? -1 : 6), 120, 2, 0);
			spalten.addColumn(17, "name2", j ? 9 : (p ? -1 : 7), 120, 2, 0);
			spalten.addColumn(18, "name3", -1, 100, 2, 0);
			spalten.addColumn(19, "telefon", j ? 10 : (p ? -1 : 8), 120, 2, 0);
			spalten.addColumn(20, "e-mail", j ? 11 : (p ? -1 : 9), 150, 2, 0);
			spalten.addColumn(21, "kommentar", -1, 200, 2, 0);
			ctrl.getData().getTabellenSpalten().set(spalten);
		}

		TabellenSortierung sortierung = ctrl.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(2900, variante);
		// The same local now holds the sort's own version, so the two checks move independently.
		version = "1.01";
		if (sortierung == null || !sortierung.getVersion().equals(version)) {
			// by number, the field and type of the "nummer" column; only the picker passes true
			sortierung = new TabellenSortierung(2900, variante, version, variante == 1,
					new TabellenSortierungsFeld[] { new TabellenSortierungsFeld(4, 6) });
			ctrl.getData().getTabellenSortierungen().set(sortierung);
		}
	}

	// ---------------------------------------------------------------------------
	// HTML helpers of the print previews; every value is XML-escaped.

	public static Document parseXml(String xhtml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		DocumentBuilder builder = factory.newDocumentBuilder();
		// The text is encoded as UTF-8 before parsing; markup that is not well-formed makes parse
		// throw, and the exception propagates through the throws clause.
		return builder.parse(new ByteArrayInputStream(xhtml.getBytes(StandardCharsets.UTF_8)));
	}

	public static String wrapInCenteredHeading(String text) {
		return "<h1 style=\"text-align: center;\">" + escape(text) + "</h1>";
	}

	/** A bare h2: the Russian PDF removes exactly these tags. */
	public static String wrapInSubheading(String text) {
		return "<h2>" + escape(text) + "</h2>";
	}

	/** Two columns: the first string of each entry is the label, the second the value. */
	public static String tableFromList(List<TmString> list) {
		StringBuilder sb = new StringBuilder("<table width=\"100%\">");
		for (TmString entry : list) {
			sb.append("<tr><td>").append(escape(entry.getString1())).append("</td><td>")
					.append(escape(entry.getString2())).append("</td></tr>");
		}
		return sb.append("</table>").toString();
	}

	/** The shown columns and rows of a table, with its column headers. */
	public static String tableFromJTable(JTable table) {
		StringBuilder sb = new StringBuilder("<table width=\"100%\"><tr>");
		// JTable reports column names, counts and values in view order, so the output follows the
		// columns and rows as they are currently arranged on screen.
		for (int c = 0; c < table.getColumnCount(); c++) {
			sb.append("<th>").append(escape(table.getColumnName(c))).append("</th>");
		}
		sb.append("</tr>");
		for (int r = 0; r < table.getRowCount(); r++) {
			sb.append("<tr>");
			for (int c = 0; c < table.getColumnCount(); c++) {
				Object value = table.getValueAt(r, c);
				// A null cell becomes an empty td rather than the text null.
				sb.append("<td>").append(escape(value == null ? "" : value.toString())).append("</td>");
			}
			sb.append("</tr>");
		}
		return sb.append("</table>").toString();
	}

	public static String escape(String s) {
		if (s == null) {
			return "";
		}
		// The ampersand is replaced first; otherwise the entities produced by the later
		// replacements would be escaped again, turning a less-than sign into &amp;lt; instead of
		// &lt;.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
