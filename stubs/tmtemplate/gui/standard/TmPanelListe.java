// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.gui.standard;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TabellenRefreshListener;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;

/**
 * The entries of one owner row in table nr (addresses, contact data, features): col 0/2 created/updated
 * timestamp, col 1 the owner id, the fields from col 3 on, two of them picked from lookup tables A and B.
 * The panel creates its own layout and the lookups' defaults on first use.
 */
abstract class TmPanelListe extends JPanel implements TabellenRefreshListener {

	static final int TEXT = 0, LOOKUP_A = 1, LOOKUP_B = 2;
	private static final String VERSION = "1";

	final Controller c;
	final int ownerId, nr, variante, nrA, varA, nrB, varB;
	private final int[] spalten;
	private final String[] namen;
	private final int[] arten;
	private final String titel;
	final JTable table = new JTable();
	final TabellenModell model;
	final JButton neu, aendern, loeschen;

	TmPanelListe(Controller c, String titelKey, int ownerId, int nr, int variante, int nrA, int varA, List<String> seedA,
			int nrB, int varB, List<String> seedB, int[] spalten, String[] namen, int[] arten) {
		this.c = c;
		this.ownerId = ownerId;
		this.nr = nr;
		this.variante = variante;
		this.nrA = nrA;
		this.varA = varA;
		this.nrB = nrB;
		this.varB = varB;
		this.spalten = spalten;
		this.namen = namen;
		this.arten = arten;
		titel = c.s(titelKey);
		Databox_Combobox.initTabelleCombo(c, nrA, varA, VERSION, seedA);
		Databox_Combobox.initTabelleCombo(c, nrB, varB, VERSION, seedB);
		initLayout();
		PanelEinstellungListe_Filter_BenDef filter = new PanelEinstellungListe_Filter_BenDef(c);
		filter.addBedingung(1, String.valueOf(ownerId));
		model = TmTabelle.setTabMod(c, nr, variante, table, filter);

		neu = new JButton(c.s("hinzufuegen"));
		neu.addActionListener(e -> new DialogEinstellung_Edit(c, new Edit(), nr, variante, this, null, null));
		aendern = new JButton(c.s("aendern"));
		aendern.addActionListener(e -> bearbeiten());
		loeschen = new JButton(c.s("loeschen"));
		loeschen.addActionListener(e -> loeschen());
		TmTabelle.setBE_und_DoppelClick(table, TmTabelle.initEinstPopup(c, null, nr, variante, model, table),
				neu, c.s("hinzufuegen"), loeschen, c.s("loeschen"), aendern, c.s("aendern"), null, null);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		buttons.add(neu);
		buttons.add(aendern);
		buttons.add(loeschen);
		setLayout(new BorderLayout());
		add(buttons, BorderLayout.NORTH);
		add(new JScrollPane(table), BorderLayout.CENTER);
		setTitle(titel);
	}

	/** The own column layout and sort of (nr, variante), stored once per version. */
	private void initLayout() {
		TabellenColumns cols = c.getData().getTabellenSpalten().getTabellenColumnNachTabNr(nr, variante);
		if (cols == null || !VERSION.equals(cols.getVersion())) {
			cols = new TabellenColumns(nr, variante, VERSION);
			for (int i = 0; i < spalten.length; i++) {
				cols.addColumn(spalten[i], namen[i], i, 120, 2, 0);
			}
			c.getData().getTabellenSpalten().set(cols);
		}
		TabellenSortierung sort = c.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(nr, variante);
		if (sort == null || !VERSION.equals(sort.getVersion())) {
			c.getData().getTabellenSortierungen().set(new TabellenSortierung(nr, variante, VERSION, false,
					new TabellenSortierungsFeld[] { new TabellenSortierungsFeld(spalten[0], 0) }));
		}
	}

	/** Puts this panel into holder, filling it. */
	public void integrateIn(JPanel holder) {
		holder.removeAll();
		holder.setLayout(new BorderLayout());
		holder.add(this, BorderLayout.CENTER);
		holder.revalidate();
	}

	/** Titled border; null = none. */
	public void setTitle(String title) {
		setBorder(title == null ? null : BorderFactory.createTitledBorder(title));
	}

	@Override
	public void refreshTabelle(DataboxZeile zeile) {
		TmTabelle.refreshTabelle(model, zeile, table);
	}

	private void bearbeiten() {
		DataboxZeile z = model.getObjNachIndex(table.getSelectedRow());
		if (z != null) {
			new DialogEinstellung_Edit(c, new Edit(), nr, variante, this, z, null);
		}
	}

	private void loeschen() {
		int[] rows = table.getSelectedRows();
		if (rows.length == 0 || JOptionPane.showConfirmDialog(this, c.s("wirklich_loeschen?"), c.s("bestaetigung"),
				JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			return;
		}
		for (int r : rows) {
			DataboxZeile z = model.getObjNachIndex(r);
			if (z != null) {
				c.getData().remove(nr, z);
			}
		}
		TmTabelle.refreshTabelle(model, null, table);
	}

	/** Form of one entry, hosted by DialogEinstellung_Edit. */
	final class Edit implements InterfacePanel_Edit {
		private final JPanel panel = new JPanel(new GridBagLayout());
		private final JComponent[] felder = new JComponent[spalten.length];
		private DataboxZeile zeile;
		private boolean init, geaendert;

		Edit() {
			GridBagConstraints g = new GridBagConstraints();
			g.insets = new Insets(3, 3, 3, 3);
			g.fill = GridBagConstraints.HORIZONTAL;
			for (int i = 0; i < felder.length; i++) {
				if (arten[i] == TEXT) {
					felder[i] = new JTextField(25);
				} else {
					JComboBox<String> combo = new JComboBox<>();
					combo.setEditable(true);
					Databox_Combobox.fillComboAusDatabox(c, combo, arten[i] == LOOKUP_A ? nrA : nrB, arten[i] == LOOKUP_A ? varA : varB, 2);
					felder[i] = combo;
				}
				g.gridy = i;
				g.gridx = 0;
				g.weightx = 0;
				panel.add(new JLabel(c.s(namen[i])), g);
				g.gridx = 1;
				g.weightx = 1;
				panel.add(felder[i], g);
			}
		}

		private String wert(int i) {
			return (felder[i] instanceof JTextField ? ((JTextField) felder[i]).getText() : TmUtils.getComboValue((JComboBox) felder[i])).trim();
		}

		@Override
		public void setObjToGui(DataboxZeile z) {
			zeile = z;
			for (int i = 0; i < felder.length; i++) {
				String v = z == null ? "" : z.get(spalten[i]);
				if (felder[i] instanceof JTextField) {
					((JTextField) felder[i]).setText(v);
				} else {
					TmUtils.setComboItem(v, (JComboBox) felder[i]);
				}
				TmListeners.initListener(this, felder[i], 0);
			}
			init = true;
		}

		@Override
		public void setGuiToObj(DataboxZeile z) {
			String ts = TmTimestamp.getCurTimeStamp();
			if (z.get(0).isEmpty()) {
				z.set(0, ts);
			}
			z.set(1, String.valueOf(ownerId));
			z.set(2, ts);
			for (int i = 0; i < felder.length; i++) {
				z.set(spalten[i], wert(i));
				if (arten[i] != TEXT) {
					Databox_Combobox.saveComboToDataboxLookup(c, (JComboBox) felder[i], arten[i] == LOOKUP_A ? nrA : nrB, arten[i] == LOOKUP_A ? varA : varB, 2);
				}
			}
		}

		@Override
		public boolean sindEingabenKorrekt() {
			for (int i = 0; i < felder.length; i++) {
				if (!wert(i).isEmpty()) {
					return true;
				}
			}
			c.showFehler(c.s("bitte_ueberpruefen_sie_ihre_angaben."));
			return false;
		}

		@Override
		public void setEnterKeyListener(IListener l) {
			for (JComponent f : felder) {
				TmListeners.initEnterListener(l, f);
			}
		}

		@Override
		public JPanel getPanel() {
			return panel;
		}

		@Override
		public String getPanelTitelEdit() {
			return titel + " - " + c.s("aendern");
		}

		@Override
		public String getPanelTitelNew() {
			return titel + " - " + c.s("hinzufuegen");
		}

		@Override
		public DataboxZeile getObj() {
			return zeile;
		}

		@Override
		public boolean tabEscFragen() {
			return !geaendert;
		}

		@Override
		public String tabFrageTitle() {
			return c.s("bestaetigung");
		}

		@Override
		public String tabFrageMess() {
			return c.s("moechten_sie_die_vorgenommenen_aenderungen_speichern");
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
		public void feldeGeaendert(int feldId) {
			geaendert = true;
		}

		@Override
		public boolean isFormInitialisiert() {
			return init;
		}
	}
}
