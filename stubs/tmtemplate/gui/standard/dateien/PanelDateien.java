// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.gui.standard.dateien;

import java.awt.BorderLayout;
import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.fileDialogs.TmFileDialog;

/** The files attached to the record objId, kept in data folder/files/dateien/objId/. */
public class PanelDateien extends JPanel {

	public static String K_NAME;

	private final Controller c;
	private final InterfacePanel_Edit owner;
	private final File verz;
	final JList<String> liste = new JList<>();
	final JButton neu, oeffnen, loeschen;

	public PanelDateien(Controller c, InterfacePanel_Edit owner, DataboxZeile row, int objId) {
		this.c = c;
		this.owner = owner;
		K_NAME = c.s("dateien");
		verz = new File(c.getDataDir(), "files" + File.separator + "dateien" + File.separator + objId);
		neu = new JButton(c.s("hinzufuegen"));
		neu.addActionListener(e -> hinzufuegen());
		oeffnen = new JButton(c.s("oeffnen"));
		oeffnen.addActionListener(e -> oeffnen());
		loeschen = new JButton(c.s("loeschen"));
		loeschen.addActionListener(e -> loeschen());
		liste.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					oeffnen.doClick();
				}
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		buttons.add(neu);
		buttons.add(oeffnen);
		buttons.add(loeschen);
		setLayout(new BorderLayout());
		add(buttons, BorderLayout.NORTH);
		add(new JScrollPane(liste), BorderLayout.CENTER);
		laden();
	}

	private void laden() {
		String[] namen = verz.list();
		namen = namen == null ? new String[0] : namen;
		Arrays.sort(namen, c::compareStrings);
		liste.setListData(namen);
	}

	private void geaendert() {
		laden();
		if (owner.isFormInitialisiert()) {
			owner.feldeGeaendert(0);
		}
	}

	/** Copies f into this record's folder (an equally named file is replaced). */
	public void addDatei(File f) throws IOException {
		verz.mkdirs();
		Files.copy(f.toPath(), new File(verz, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		geaendert();
	}

	private void hinzufuegen() {
		File f = TmFileDialog.dialogVerz(c, JFileChooser.OPEN_DIALOG, JFileChooser.FILES_ONLY, null, null, true, false, false);
		if (f == null) {
			return;
		}
		try {
			addDatei(f);
		} catch (IOException ex) {
			c.showFehler(ex);
		}
	}

	private void oeffnen() {
		String name = liste.getSelectedValue();
		if (name == null) {
			return;
		}
		try {
			Desktop.getDesktop().open(new File(verz, name));
		} catch (Exception ex) {
			c.showFehler(ex);
		}
	}

	private void loeschen() {
		String name = liste.getSelectedValue();
		if (name == null || JOptionPane.showConfirmDialog(this, c.s("wirklich_loeschen?") + "\n" + name, c.s("bestaetigung"),
				JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			return;
		}
		new File(verz, name).delete();
		geaendert();
	}
}
