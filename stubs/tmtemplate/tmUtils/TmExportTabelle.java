// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.tmUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JFileChooser;
import javax.swing.JTable;

import tmtemplate.Controller;

/** Writes a table as it is shown (titles, shown values) to a CSV file the user picks. */
public class TmExportTabelle {
	public static void export(Controller c, JTable table, String defaultName) {
		JFileChooser fc = new JFileChooser();
		fc.setSelectedFile(new File(fc.getCurrentDirectory(), defaultName + ".csv"));
		if (fc.showSaveDialog(c.getGui()) != JFileChooser.APPROVE_OPTION || fc.getSelectedFile() == null) return;
		try {
			Files.write(fc.getSelectedFile().toPath(), csv(table).getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			c.showFehler(e);
		}
	}

	/** The CSV text: ';'-separated, header line first, with a byte order mark for spreadsheet programs. */
	static String csv(JTable table) {
		StringBuilder sb = new StringBuilder("\uFEFF");
		for (int col = 0; col < table.getColumnCount(); col++) sb.append(col > 0 ? ";" : "").append(feld(table.getColumnName(col)));
		sb.append("\r\n");
		for (int row = 0; row < table.getRowCount(); row++) {
			for (int col = 0; col < table.getColumnCount(); col++) {
				Object v = table.getValueAt(row, col);
				String s = v instanceof Boolean ? ((Boolean) v ? "J" : "N") : v == null ? "" : v.toString();
				sb.append(col > 0 ? ";" : "").append(feld(s));
			}
			sb.append("\r\n");
		}
		return sb.toString();
	}

	private static String feld(String s) {
		if (s.contains(";") || s.contains("\"") || s.contains("\n") || s.contains("\r")) return "\"" + s.replace("\"", "\"\"") + "\"";
		return s;
	}
}
