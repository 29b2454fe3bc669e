// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.gui.standard;

import java.awt.BorderLayout;
import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.fileDialogs.TmFileDialog;
import tmtemplate.tmUtils.TmTimestamp;

/**
 * The images of one owner row in table nr (col 0 added timestamp, col 1 owner id, col 3 stored file name,
 * col 4 original name); the files are copied into data folder/files/nr/. Preview size w x h (0 = 300).
 */
public class TmPanelFotos extends JPanel {

	private static final String VERSION = "1";

	private final Controller c;
	private final int ownerId, nr, variante, w, h;
	final JTable table = new JTable();
	private final TabellenModell model;
	private final JLabel vorschau = new JLabel("", SwingConstants.CENTER);
	final JButton neu, oeffnen, loeschen;

	public TmPanelFotos(Controller c, int ownerId, int nr, int variante, boolean flag, int w, int h) {
		this.c = c;
		this.ownerId = ownerId;
		this.nr = nr;
		this.variante = variante;
		this.w = w > 0 ? w : 300;
		this.h = h > 0 ? h : 300;
		TabellenColumns cols = c.getData().getTabellenSpalten().getTabellenColumnNachTabNr(nr, variante);
		if (cols == null || !VERSION.equals(cols.getVersion())) {
			cols = new TabellenColumns(nr, variante, VERSION);
			cols.addColumn(4, "datei", 0, 200, 2, 0);
			cols.addColumn(0, "createdt", 1, 90, 2, 1);
			c.getData().getTabellenSpalten().set(cols);
		}
		PanelEinstellungListe_Filter_BenDef filter = new PanelEinstellungListe_Filter_BenDef(c);
		filter.addBedingung(1, String.valueOf(ownerId));
		model = TmTabelle.setTabMod(c, nr, variante, table, filter);
		table.getSelectionModel().addListSelectionListener(e -> zeigen());

		neu = new JButton(c.s("hinzufuegen"));
		neu.addActionListener(e -> hinzufuegen());
		oeffnen = new JButton(c.s("oeffnen"));
		oeffnen.addActionListener(e -> oeffnen());
		loeschen = new JButton(c.s("loeschen"));
		loeschen.addActionListener(e -> loeschen());
		TmTabelle.setBE_und_DoppelClick(table, new JPopupMenu(), neu, c.s("hinzufuegen"), loeschen, c.s("loeschen"),
				oeffnen, c.s("oeffnen"), null, null);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		buttons.add(neu);
		buttons.add(oeffnen);
		buttons.add(loeschen);
		setLayout(new BorderLayout());
		add(buttons, BorderLayout.NORTH);
		add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(table), new JScrollPane(vorschau)), BorderLayout.CENTER);
		setTitle(c.s("bilder"));
		if (table.getRowCount() > 0) {
			table.setRowSelectionInterval(0, 0);
		}
	}

	/** Titled border; null = none. */
	public void setTitle(String title) {
		setBorder(title == null ? null : BorderFactory.createTitledBorder(title));
	}

	/** Puts this panel into holder, filling it. */
	public void integrateIn(JPanel holder) {
		holder.removeAll();
		holder.setLayout(new BorderLayout());
		holder.add(this, BorderLayout.CENTER);
		holder.revalidate();
	}

	/** Copies the image f into the data folder and adds it to this owner's list. */
	public void addFoto(File f) throws IOException {
		DataboxZeile z = c.newDto();
		String name = z.getId() + "_" + f.getName();
		File ziel = new File(verz(), name);
		ziel.getParentFile().mkdirs();
		Files.copy(f.toPath(), ziel.toPath(), StandardCopyOption.REPLACE_EXISTING);
		String ts = TmTimestamp.getCurTimeStamp();
		z.set(0, ts);
		z.set(1, String.valueOf(ownerId));
		z.set(2, ts);
		z.set(3, name);
		z.set(4, f.getName());
		c.getData().add(nr, z);
		TmTabelle.refreshTabelle(model, z, table);
		zeigen();
	}

	private File verz() {
		return new File(c.getDataDir(), "files" + File.separator + nr);
	}

	private File datei(DataboxZeile z) {
		return new File(verz(), z.get(3));
	}

	private void hinzufuegen() {
		File f = TmFileDialog.dialogVerz(c, JFileChooser.OPEN_DIALOG, JFileChooser.FILES_ONLY, null, null, true, false, false);
		if (f == null) {
			return;
		}
		try {
			addFoto(f);
		} catch (IOException ex) {
			c.showFehler(ex);
		}
	}

	private void zeigen() {
		DataboxZeile z = model.getObjNachIndex(table.getSelectedRow());
		vorschau.setIcon(null);
		if (z != null) {
			Image img = new ImageIcon(datei(z).getPath()).getImage();
			if (img.getWidth(null) > 0 && img.getHeight(null) > 0) {
				double f = Math.min(1.0, Math.min((double) w / img.getWidth(null), (double) h / img.getHeight(null)));
				vorschau.setIcon(new ImageIcon(img.getScaledInstance((int) Math.max(1, img.getWidth(null) * f),
						(int) Math.max(1, img.getHeight(null) * f), Image.SCALE_SMOOTH)));
			}
		}
	}

	private void oeffnen() {
		DataboxZeile z = model.getObjNachIndex(table.getSelectedRow());
		if (z == null) {
			return;
		}
		try {
			Desktop.getDesktop().open(datei(z));
		} catch (Exception ex) {
			c.showFehler(ex);
		}
	}

	private void loeschen() {
		DataboxZeile z = model.getObjNachIndex(table.getSelectedRow());
		if (z == null || JOptionPane.showConfirmDialog(this, c.s("wirklich_loeschen?") + "\n" + z.get(4), c.s("bestaetigung"),
				JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			return;
		}
		datei(z).delete();
		c.getData().remove(nr, z);
		TmTabelle.refreshTabelle(model, null, table);
		zeigen();
	}
}
