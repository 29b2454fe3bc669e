// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.gui.menues;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.ColumnDto;
import tmtemplate.databox.tabelle.DialogImportInterface;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.gui.fileDialogs.TmFileDialog;
import tmtemplate.tmUtils.TmDatum;

/**
 * File menu parts: CSV import, backup/restore of the data folder, quit.
 */
public class MenuFile {

	public static JMenu getMenuImport(Controller c) {
		return new JMenu(c.s("import"));
	}

	/**
	 * Adds an item that imports a CSV file into table nr, columns as in the layout (nr, variant).
	 */
	public static void addTabelle(Controller c, JMenu menu, int nr, int variant, String label, DialogImportInterface post) {
		JMenuItem item = new JMenuItem(label);
		item.addActionListener(e -> {
			File f = TmFileDialog.dialogVerz(c, JFileChooser.OPEN_DIALOG, JFileChooser.FILES_ONLY, null, null, false, false, false);
			if (f == null)
				return;
			try {
				int n = importCsv(c, f, nr, variant, post);
				tabellenNeuLaden(c.getGui());
				JOptionPane.showMessageDialog(c.getGui(), c.s("importierte_datensaetze") + ": " + n, label, JOptionPane.INFORMATION_MESSAGE);
			} catch (IOException ex) {
				c.showFehler(ex);
			}
		});
		menu.add(item);
	}

	/**
	 * Reads a CSV file (separator ';', ',' or tab; quotes as in RFC 4180). A first line whose
	 * cells name columns of the layout (title or key) is the header; else the cells follow the
	 * visible columns in their order. Each line becomes a c.newDto() row, handed to
	 * post.nachbearbeiten and added to table nr.
	 *
	 * @return the number of imported rows
	 */
	public static int importCsv(Controller c, File f, int nr, int variant, DialogImportInterface post) throws IOException {
		List<List<String>> lines = parseCsv(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
		TabellenColumns cols = c.getData().getTabellenSpalten().getTabellenColumnNachTabNr(nr, variant);
		List<ColumnDto> all = cols == null ? new ArrayList<ColumnDto>() : cols.getColumns();
		List<ColumnDto> map = new ArrayList<ColumnDto>();
		boolean header = false;
		if (!lines.isEmpty()) {
			for (String cell : lines.get(0)) {
				ColumnDto found = null;
				for (ColumnDto d : all)
					if (found == null && !map.contains(d)
							&& (cell.trim().equalsIgnoreCase(d.getTitle(c)) || cell.trim().equalsIgnoreCase(d.getName())))
						found = d;
				header |= found != null;
				map.add(found);
			}
		}
		if (!header)
			map = cols == null ? null : cols.getSichtbareSpalten();
		int n = 0;
		for (int l = header ? 1 : 0; l < lines.size(); l++) {
			List<String> cells = lines.get(l);
			if (cells.size() == 1 && cells.get(0).trim().isEmpty())
				continue;
			DataboxZeile z = c.newDto();
			for (int i = 0; i < cells.size(); i++) {
				if (map == null) {
					z.set(i, cells.get(i));
				} else if (i < map.size() && map.get(i) != null) {
					setWert(c, z, map.get(i), cells.get(i).trim());
				}
			}
			post.nachbearbeiten(z);
			c.getData().add(nr, z);
			n++;
		}
		return n;
	}

	/** Reads the rows of every list in comp again (after an import). */
	static void tabellenNeuLaden(Container comp) {
		if (comp == null)
			return;
		for (Component k : comp.getComponents()) {
			if (k instanceof JTable && ((JTable) k).getModel() instanceof TabellenModell)
				TmTabelle.refreshTabelle((TabellenModell) ((JTable) k).getModel(), null, (JTable) k);
			else if (k instanceof Container)
				tabellenNeuLaden((Container) k);
		}
	}

	/** Stores a shown value back in its raw form (dates, J/N); timestamp parts are skipped. */
	private static void setWert(Controller c, DataboxZeile z, ColumnDto d, String v) {
		switch (d.getTyp()) {
		case 1:
		case 2:
			return;
		case 3:
			String db = TmDatum.guiToDb_onheNull(c, v);
			z.set(d.getSpalte(), db.isEmpty() ? v : db);
			return;
		case 5:
			z.set(d.getSpalte(), v.equalsIgnoreCase("true") || v.equalsIgnoreCase("J") ? "J" : "N");
			return;
		default:
			z.set(d.getSpalte(), v);
		}
	}

	static List<List<String>> parseCsv(String s) {
		if (s.startsWith("\uFEFF"))
			s = s.substring(1);
		String first = s.split("\r?\n", 2)[0];
		char sep = ';';
		for (char x : new char[] { ',', '\t' })
			if (first.chars().filter(ch -> ch == x).count() > first.chars().filter(ch -> ch == ';').count())
				sep = x;
		List<List<String>> lines = new ArrayList<List<String>>();
		List<String> line = new ArrayList<String>();
		StringBuilder cell = new StringBuilder();
		boolean quoted = false;
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			if (quoted) {
				if (ch != '"')
					cell.append(ch);
				else if (i + 1 < s.length() && s.charAt(i + 1) == '"')
					cell.append(s.charAt(++i));
				else
					quoted = false;
			} else if (ch == '"') {
				quoted = true;
			} else if (ch == sep) {
				line.add(cell.toString());
				cell.setLength(0);
			} else if (ch == '\n') {
				line.add(cell.toString());
				cell.setLength(0);
				lines.add(line);
				line = new ArrayList<String>();
			} else if (ch != '\r') {
				cell.append(ch);
			}
		}
		if (cell.length() > 0 || !line.isEmpty()) {
			line.add(cell.toString());
			lines.add(line);
		}
		return lines;
	}

	/**
	 * Backup: zip the data folder to a chosen file. Restore: after confirmation, replace the data
	 * folder with a backup and end the program (the data is read again at the next start).
	 */
	public static JMenuItem getMenuSicherung(Controller c) {
		JMenu menu = new JMenu(c.s("sicherung"));
		JMenuItem backup = new JMenuItem(c.s("sicherung_erstellen"));
		backup.addActionListener(e -> {
			File f = TmFileDialog.dialogVerz(c, JFileChooser.SAVE_DIALOG, JFileChooser.FILES_ONLY, null,
					c.getProgramName() + "_" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + ".zip", true, false, false);
			if (f == null)
				return;
			try {
				backup(c.getDataDir(), f.getName().contains(".") ? f : new File(f.getPath() + ".zip"));
			} catch (IOException ex) {
				c.showFehler(ex);
			}
		});
		menu.add(backup);
		JMenuItem restore = new JMenuItem(c.s("sicherung_wiederherstellen"));
		restore.addActionListener(e -> {
			File f = TmFileDialog.dialogVerz(c, JFileChooser.OPEN_DIALOG, JFileChooser.FILES_ONLY, null, null, false, false, false);
			if (f == null || JOptionPane.showConfirmDialog(c.getGui(), c.s("sicherung_wiederherstellen_frage"), c.s("bestaetigung"),
					JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
				return;
			try {
				restore(f, c.getDataDir());
			} catch (IOException ex) {
				c.showFehler(ex);
				return;
			}
			JOptionPane.showMessageDialog(c.getGui(), c.s("bitte_starten_sie_das_programm_neu"));
			Runtime.getRuntime().halt(0);
		});
		menu.add(restore);
		return menu;
	}

	/** Writes every file below dataDir into the zip file (paths relative to dataDir). */
	public static void backup(File dataDir, File zip) throws IOException {
		Path root = dataDir.toPath().toAbsolutePath().normalize();
		Path ziel = zip.toPath().toAbsolutePath().normalize();
		File tmp = new File(zip.getPath() + ".tmp");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(tmp)); Stream<Path> files = Files.walk(root)) {
			for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
				if (p.equals(ziel) || p.equals(tmp.toPath().toAbsolutePath().normalize()))
					continue;
				out.putNextEntry(new ZipEntry(root.relativize(p).toString().replace(File.separatorChar, '/')));
				Files.copy(p, out);
				out.closeEntry();
			}
		}
		Files.move(tmp.toPath(), zip.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
	}

	/** Replaces the content of dataDir with the files of a backup zip. */
	public static void restore(File zip, File dataDir) throws IOException {
		Path root = dataDir.toPath().toAbsolutePath().normalize();
		List<String> namen = new ArrayList<String>();
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
			for (ZipEntry e; (e = in.getNextEntry()) != null;)
				namen.add(e.getName());
		}
		if (namen.isEmpty())
			throw new IOException(zip + ": no backup");
		try (Stream<Path> files = Files.walk(root)) {
			for (Path p : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator)
				if (!p.equals(root))
					Files.delete(p);
		}
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
			for (ZipEntry e; (e = in.getNextEntry()) != null;) {
				Path p = root.resolve(e.getName()).normalize();
				if (!p.startsWith(root))
					throw new IOException(e.getName());
				if (e.isDirectory()) {
					Files.createDirectories(p);
				} else {
					Files.createDirectories(p.getParent());
					Files.copy(in, p);
				}
			}
		}
	}

	public static JMenuItem getMenuBeenden(Controller c) {
		JMenuItem item = new JMenuItem(c.s("beenden"));
		item.addActionListener(e -> System.exit(0));
		return item;
	}
}
