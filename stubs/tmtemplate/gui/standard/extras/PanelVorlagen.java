// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.gui.standard.extras;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;

import tmtemplate.Controller;
import tmtemplate.DataVorlagen;

/** Settings page: the print templates, edited as text, saved or reset to their default. */
public class PanelVorlagen extends JPanel {

	private final Controller c;
	final JList<String> liste;
	final JTextArea text = new JTextArea();
	final JButton speichern;
	final JButton zuruecksetzen;

	public PanelVorlagen(Controller c) {
		this.c = c;
		setName(c.s("vorlagen"));
		liste = new JList<>(vorlagen().getNamen().toArray(new String[0]));
		liste.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		liste.addListSelectionListener(e -> laden());
		speichern = new JButton(c.s("speichern"));
		speichern.addActionListener(e -> speichern());
		zuruecksetzen = new JButton(c.s("zuruecksetzen"));
		zuruecksetzen.addActionListener(e -> zuruecksetzen());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		buttons.add(speichern);
		buttons.add(zuruecksetzen);
		JPanel rechts = new JPanel(new BorderLayout());
		rechts.add(buttons, BorderLayout.NORTH);
		rechts.add(new JScrollPane(text), BorderLayout.CENTER);
		setLayout(new BorderLayout());
		add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(liste), rechts), BorderLayout.CENTER);
		if (liste.getModel().getSize() > 0) {
			liste.setSelectedIndex(0);
		}
		laden();
	}

	private DataVorlagen vorlagen() {
		return c.getData().getDataVorlagen();
	}

	private void laden() {
		String name = liste.getSelectedValue();
		text.setText(name == null ? "" : vorlagen().getVorlageTxt(name));
		text.setCaretPosition(0);
		text.setEnabled(name != null);
		speichern.setEnabled(name != null);
		zuruecksetzen.setEnabled(name != null);
	}

	private void speichern() {
		vorlagen().setVorlageTxt(liste.getSelectedValue(), text.getText());
	}

	private void zuruecksetzen() {
		vorlagen().resetVorlage(liste.getSelectedValue());
		laden();
	}
}
