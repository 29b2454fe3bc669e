// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.einstellungen;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTextEdit;

/**
 * Detail of a lookup list (table nr, the value in col 2): config of the list page, an edit panel
 * with one field (not empty, no duplicate) and a read-only view of the selected value with
 * buttons to move it up or down in the list.
 */
public class PE_TAB_Dict_Combo_Detail extends JPanel implements InterfacePanelEinstellungen_Detail {
	protected final Controller controller;
	protected final int nr;
	private final int variante;
	private final String label;
	private final PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();
	protected final JTextField anzeige = new JTextField(25);
	private PanelEinstellungListe liste;

	public PE_TAB_Dict_Combo_Detail(Controller c, String title, int nr, int variante, String icon) {
		this(c, title, c.s("bezeichnung"), nr, variante, icon);
	}

	protected PE_TAB_Dict_Combo_Detail(Controller c, String title, String label, int nr, int variante, String icon) {
		super(new GridBagLayout());
		this.controller = c;
		this.nr = nr;
		this.variante = variante;
		this.label = label;
		config.setJtreeName(title);
		config.setJtreeIcon(icon);
		config.setTabelleNummer(nr);
		config.setTabellenVariante(variante);
		config.setFeldNoDel(2);
		TmTextEdit.setEnabled(anzeige, false);
		zeileHinzu(this, label, anzeige);
		if (c.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(nr, variante) == null) {
			JPanel ordnen = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			ordnen.add(knopf("hoch", "\u25b2", "nach_oben", -1));
			ordnen.add(knopf("runter", "\u25bc", "nach_unten", 1));
			zeileHinzu(this, c.s("reihenfolge"), ordnen);
		}
	}

	private JButton knopf(String name, String text, String tip, int richtung) {
		JButton b = new JButton(text);
		b.setName(name);
		b.setToolTipText(controller.s(tip));
		b.addActionListener(e -> verschieben(richtung));
		return b;
	}

	/**
	 * Moves the selected row one place up (-1) or down (1) in the order of the list, which is the
	 * order the combos show; a list sorted by a stored sort order has no order of its own.
	 */
	private void verschieben(int richtung) {
		DataboxZeile z = liste == null ? null : liste.getSelectedRow();
		if (z == null || controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(nr, variante) != null) return;
		List<DataboxZeile> alle = controller.getData().getTabelle(nr, variante).getZeilen();
		int i = alle.indexOf(z), j = i + richtung;
		if (i < 0 || j < 0 || j >= alle.size()) return;
		List<DataboxZeile> rest = new ArrayList<>(alle.subList(Math.min(i, j), alle.size()));
		Collections.swap(rest, 0, 1);
		// the table keeps the order rows were added in: add the rows from the moved place on anew
		for (DataboxZeile r : rest) controller.getData().remove(nr, r);
		for (DataboxZeile r : rest) controller.getData().add(nr, r);
		liste.refresh(z);
	}

	/** Adds "label: component" as the next row of a GridBag panel. */
	protected static void zeileHinzu(JPanel p, String label, JComponent comp) {
		int y = p.getComponentCount() / 2;
		GridBagConstraints g = new GridBagConstraints();
		g.insets = new Insets(4, 8, 4, 8);
		g.gridy = y;
		g.anchor = GridBagConstraints.WEST;
		p.add(new JLabel(label + ":"), g);
		g.gridx = 1;
		g.weightx = 1;
		g.fill = GridBagConstraints.HORIZONTAL;
		p.add(comp, g);
	}

	@Override
	public PanelEinstellungListeConfig getConfig() {
		return config;
	}

	@Override
	public InterfacePanel_Edit getPanelEinstellung_Edit() {
		return new Edit();
	}

	@Override
	public JPanel getPanel() {
		return this;
	}

	@Override
	public void setPanelTabelle(PanelEinstellungListe liste) {
		this.liste = liste;
	}

	@Override
	public void showDataboxZeile(List selected) {
		anzeige.setText(selected.isEmpty() ? "" : ((DataboxZeile) selected.get(0)).get(2));
	}

	/** Edit panel with the value field; subclasses add their fields with zeileHinzu(this, ...). */
	protected class Edit extends JPanel implements InterfacePanel_Edit {
		protected final JTextField feld = new JTextField(25);
		private IListener enter;
		private DataboxZeile zeile;

		protected Edit() {
			super(new GridBagLayout());
			feld.setName("bezeichnung");
			zeileHinzu(this, label, feld);
			TmListeners.initEnterListener(o -> {
				if (enter != null) enter.updateListener(null);
			}, feld);
		}

		@Override
		public String getPanelTitelEdit() {
			return config.getJtreeName() + " - " + controller.s("aendern");
		}

		@Override
		public String getPanelTitelNew() {
			return config.getJtreeName() + " - " + controller.s("anlegen");
		}

		@Override
		public void setObjToGui(DataboxZeile z) {
			zeile = z;
			feld.setText(z == null ? "" : z.get(2));
		}

		@Override
		public void setGuiToObj(DataboxZeile z) {
			String v = feld.getText().trim();
			// a seeded value (col 1 holds its translation key) that the user renamed keeps the new name
			if (!v.equals(z.get(2)) && !z.get(1).isEmpty() && controller.s(z.get(1)).equals(z.get(2))) z.set(1, "");
			z.set(2, v);
		}

		@Override
		public boolean sindEingabenKorrekt() {
			FehlerMeldungController m = new FehlerMeldungController(controller);
			String v = feld.getText().trim();
			if (v.isEmpty()) m.addFehlerLeeresFeld(label);
			for (DataboxZeile z : controller.getData().getTabelle(nr, variante).getZeilen())
				if (!v.isEmpty() && z.get(2).equalsIgnoreCase(v) && (zeile == null || z.getId() != zeile.getId())) {
					m.addFehlerInkorrektesFeld(label + " (" + controller.s("eintrag_bereits_vorhanden") + ")");
					break;
				}
			if (!m.istFehlerhaft()) return true;
			m.showFehlermeldung();
			return false;
		}

		@Override
		public JPanel getPanel() {
			return this;
		}

		@Override
		public boolean tabEscFragen() {
			return true;
		}

		@Override
		public String tabFrageTitle() {
			return controller.s("bestaetigung");
		}

		@Override
		public String tabFrageMess() {
			return controller.s("moechten_sie_die_vorgenommenen_aenderungen_speichern");
		}

		@Override
		public boolean tabEscClickSave() {
			return true;
		}

		@Override
		public void tabEscClickCancel() {
		}

		@Override
		public void tabClose(int tabIndex) {
		}

		@Override
		public DataboxZeile getObj() {
			return zeile;
		}

		@Override
		public void setEnterKeyListener(IListener l) {
			enter = l;
		}

		@Override
		public void feldeGeaendert(int feldId) {
		}

		@Override
		public boolean isFormInitialisiert() {
			return true;
		}
	}
}
