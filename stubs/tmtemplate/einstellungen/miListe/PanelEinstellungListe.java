// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.einstellungen.miListe;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.ColumnDto;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.IListener;
import tmtemplate.gui.andere.DialogPrintPdf;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmExportTabelle;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZahl;

/**
 * The list part of a PE_TAB: toolbar (create, edit, delete, refresh, print, PDF, export, table
 * settings), search field with a column choice (filter 2), and the table of the detail's config.
 */
public class PanelEinstellungListe extends JPanel implements InterfaceWaitCursor {
	private final Controller controller;
	private final InterfacePanelEinstellungen_Detail detail;
	private final PanelEinstellungListeConfig config;
	private final PanelEinstellungListe_Filter_BenDef filterFest;
	private final PanelEinstellungListe_Filter_BenDef filter;
	private final JTable table = new JTable();
	private final TabellenModell model;
	private final JTextField filterFeld = new JTextField(15);
	private final JComboBox<String> filterSpalte = new JComboBox<>();
	private final List<ColumnDto> filterSpalten = new ArrayList<>();
	private final JLabel anzahl = new JLabel();
	private final List<IListener> doppelClickListener = new ArrayList<>();

	PanelEinstellungListe(Controller c, InterfacePanelEinstellungen_Detail detail, PanelEinstellungListe_Filter_BenDef filterFest) {
		super(new BorderLayout());
		this.controller = c;
		this.detail = detail;
		this.config = detail.getConfig();
		this.filterFest = filterFest;
		this.filter = new PanelEinstellungListe_Filter_BenDef(c);
		filterSetzen();
		int nr = config.getTabelleNummer(), variante = config.getTabellenVariante();
		model = TmTabelle.setTabMod(c, nr, variante, table, filter);
		table.setSelectionMode(config.isMultiSelect() ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);

		JButton neu = knopf("/add 24-24.png", "anlegen", "neu", config.isButtonCreateHide(), e -> bearbeiten(null));
		JButton aendern = knopf("/Edit 24-24.png", "aendern", "aendern", config.isButtonEditHide(), e -> {
			if (getSelectedRow() != null) bearbeiten(getSelectedRow());
		});
		JButton loeschen = knopf("/delete_24-24.png", "loeschen", "loeschen", config.isButtonDeleteHide(), e -> loeschen());
		JButton refresh = knopf("/refresh_24.png", "aktualisieren", "aktualisieren", config.isButtonRefreshHide(), e -> refresh(getSelectedRow()));
		JButton drucken = knopf("/print 24-24.png", "tabelle_ausdrucken", "drucken", config.isButtonPrintHide(),
				e -> new DialogPrintPdf(controller, table, config.getJtreeName(), this).drucken());
		JButton pdf = knopf("/pdf_24.png", "tabelle_als_pdf-datei_abspeichern", "pdf", config.isButtonPDFHide(),
				e -> new DialogPrintPdf(controller, table, config.getJtreeName(), this).speichernAlsPdf());
		JButton export = knopf("/export_24.png", "tabelle_in_csv-format_exportieren", "export", config.isButtonExportHide(),
				e -> TmExportTabelle.export(controller, table, config.getJtreeName()));
		JButton einst = knopf("/einst24.png", "tabelleneinstellungen", "einstellungen", false, null);
		TmTabelle.initEinstPopup(c, einst, nr, variante, model, table);

		filterSpalte.addItem(c.s("alle"));
		for (ColumnDto d : model.getLayout() == null ? new ArrayList<ColumnDto>() : model.getLayout().getSichtbareSpalten()) {
			filterSpalten.add(d);
			filterSpalte.addItem(d.getTitle(c));
		}
		filterSpalte.setVisible(!config.isFilter2Hide());
		filterSpalte.addActionListener(e -> refresh(getSelectedRow()));
		filterFeld.setName("filter");
		filterFeld.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void insertUpdate(DocumentEvent e) {
				refresh(getSelectedRow());
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				refresh(getSelectedRow());
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
			}
		});

		JToolBar bar = new JToolBar();
		bar.setFloatable(false);
		for (JButton b : new JButton[] { neu, aendern, loeschen, refresh, drucken, pdf, export, einst }) bar.add(b);
		bar.addSeparator();
		bar.add(new JLabel(c.s("filterbegriff") + ": "));
		bar.add(filterFeld);
		bar.add(filterSpalte);
		bar.addSeparator();
		bar.add(anzahl);
		add(bar, BorderLayout.NORTH);
		add(new JScrollPane(table), BorderLayout.CENTER);

		// a picking dialog takes the double click before the edit action of setBE_und_DoppelClick
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!doppelClickListener.isEmpty() && SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 2
						&& table.rowAtPoint(e.getPoint()) >= 0) {
					e.consume();
					for (IListener l : new ArrayList<>(doppelClickListener)) l.updateListener(getSelectedRow());
				}
			}
		});
		TmTabelle.setBE_und_DoppelClick(table, TmTabelle.initEinstPopup(c, null, nr, variante, model, table), sichtbar(neu), c.s("anlegen"),
				sichtbar(loeschen), c.s("loeschen"), sichtbar(aendern), c.s("aendern"), einst, c.s("tabelleneinstellungen"));
		table.getSelectionModel().addListSelectionListener(e -> {
			if (!e.getValueIsAdjusting()) detail.showDataboxZeile(getSelectedRows());
		});
		// rows changed elsewhere (e.g. a value typed into a combo) show when the page is shown again
		addHierarchyListener(e -> {
			if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && isShowing()) refresh(getSelectedRow());
		});
		anzahlZeigen();
	}

	private JButton knopf(String icon, String text, String name, boolean hide, ActionListener a) {
		Icon i = TmUtils.icon(icon);
		JButton b = i == null ? new JButton(controller.s(text)) : new JButton(i);
		b.setToolTipText(controller.s(text));
		b.setName(name);
		b.setVisible(!hide);
		if (a != null) b.addActionListener(a);
		return b;
	}

	private static JButton sichtbar(JButton b) {
		return b.isVisible() ? b : null;
	}

	/** Fixed conditions of the page, then the search term over the shown columns (or the chosen one). */
	private void filterSetzen() {
		filter.removeAllBedingungen();
		if (filterFest != null) filter.addBedingung(filterFest::passt);
		String term = filterFeld.getText().trim().toLowerCase();
		if (term.isEmpty()) return;
		int i = filterSpalte.getSelectedIndex() - 1;
		List<ColumnDto> spalten = i >= 0 && i < filterSpalten.size() ? List.of(filterSpalten.get(i)) : new ArrayList<>(filterSpalten);
		filter.addBedingung(z -> {
			for (ColumnDto d : spalten) if (String.valueOf(d.getWert(controller, z)).toLowerCase().contains(term)) return true;
			return false;
		});
	}

	/** Opens the edit dialog for zeile (null = new record); the dialog saves and refreshes this list. */
	private void bearbeiten(DataboxZeile zeile) {
		new DialogEinstellung_Edit(controller, detail.getPanelEinstellung_Edit(), config.getTabelleNummer(), config.getTabellenVariante(),
				this::refresh, zeile, null);
	}

	/** Deletes the selected rows after the user confirmed the list of their names. */
	private void loeschen() {
		List<DataboxZeile> rows = getSelectedRows();
		if (rows.isEmpty()) return;
		StringBuilder namen = new StringBuilder(controller.s("wollen_sie_wirklich_folgende_eintraege_loeschen"));
		for (DataboxZeile z : rows) {
			Object n = config.getFeldNoDel() >= 0 ? z.get(config.getFeldNoDel())
					: model.getColumnCount() > 0 ? model.getValueAt(model.indexOfId(z.getId()), 0) : z.getId();
			namen.append("\n").append(n);
		}
		if (JOptionPane.showConfirmDialog(this, namen.toString(), controller.s("bestaetigung"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) return;
		for (DataboxZeile z : rows) controller.getData().remove(config.getTabelleNummer(), z);
		refresh(null);
	}

	/** Reads the rows again and selects zeile (if given). */
	public void refresh(DataboxZeile zeile) {
		filterSetzen();
		TmTabelle.refreshTabelle(model, zeile, table);
		anzahlZeigen();
		detail.showDataboxZeile(getSelectedRows());
	}

	private void anzahlZeigen() {
		anzahl.setText("[" + TmZahl.getZahlToString(controller, table.getRowCount()) + "]");
	}

	/** First selected row or null. */
	public DataboxZeile getSelectedRow() {
		return model.getObjNachIndex(table.getSelectedRow());
	}

	List<DataboxZeile> getSelectedRows() {
		List<DataboxZeile> l = new ArrayList<>();
		for (int i : table.getSelectedRows()) if (model.getObjNachIndex(i) != null) l.add(model.getObjNachIndex(i));
		return l;
	}

	JTable getTable() {
		return table;
	}

	void addDoppelClickListener(IListener l) {
		doppelClickListener.add(l);
	}

	@Override
	public void setCursorWait() {
		controller.setCursorWait();
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	@Override
	public void setCursorDefault() {
		controller.setCursorDefault();
		setCursor(Cursor.getDefaultCursor());
	}
}
