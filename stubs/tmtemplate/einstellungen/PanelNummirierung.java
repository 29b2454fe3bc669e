// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.einstellungen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.HierarchyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import tmtemplate.Controller;
import tmtemplate.tmUtils.TmUtils;

/**
 * Settings page of the record numbers: per record type the prefix and the next number. The
 * counter setting holds the last number given out, so the page shows and takes it plus one.
 */
public class PanelNummirierung extends JPanel {
	private final Controller controller;
	private final JPanel zeilen = new JPanel(new GridBagLayout());
	private final List<Runnable> laden = new ArrayList<>();
	private boolean ladend;

	public PanelNummirierung(Controller c) {
		super(new BorderLayout());
		this.controller = c;
		setName(c.s("nummerierung"));
		zelle(new JLabel(c.s("praefix")), 1, 0);
		zelle(new JLabel(c.s("naechste_nummer")), 2, 0);
		add(zeilen, BorderLayout.NORTH);
		// the editors count on while the page is hidden: show the current values again
		addHierarchyListener(e -> {
			if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && isShowing()) neuLaden();
		});
	}

	/** One row: label | prefix (setting prefixKey) | next number (setting counterKey + 1). */
	public void addItem(String label, String prefixKey, String counterKey) {
		int y = zeilen.getComponentCount() / 3 + 1;
		JTextField praefix = new JTextField(10);
		JTextField nummer = new JTextField(8);
		praefix.setName(prefixKey);
		nummer.setName(counterKey);
		zelle(new JLabel(label + ":"), 0, y);
		zelle(praefix, 1, y);
		zelle(nummer, 2, y);
		laden.add(() -> {
			String p = controller.getEinstellung(prefixKey);
			praefix.setText(p == null ? "" : p);
			nummer.setText((controller.getEinstellungInt(counterKey) + 1) + "");
		});
		aenderung(praefix, () -> controller.setEinstellung(prefixKey, praefix.getText().trim()));
		aenderung(nummer, () -> {
			int n = TmUtils.pars(nummer.getText(), 0);
			nummer.setBackground(n >= 1 ? Color.WHITE : Color.PINK);
			if (n >= 1) controller.setEinstellung(counterKey, (n - 1) + "");
		});
		neuLaden();
	}

	private void neuLaden() {
		ladend = true;
		for (Runnable r : laden) r.run();
		ladend = false;
	}

	private void aenderung(JTextField f, Runnable speichern) {
		f.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void insertUpdate(DocumentEvent e) {
				if (!ladend) speichern.run();
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				if (!ladend) speichern.run();
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
			}
		});
	}

	private void zelle(JComponent comp, int x, int y) {
		GridBagConstraints g = new GridBagConstraints();
		g.gridx = x;
		g.gridy = y;
		g.insets = new Insets(4, 8, 4, 8);
		g.anchor = GridBagConstraints.WEST;
		g.fill = x > 0 ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE;
		zeilen.add(comp, g);
	}
}
