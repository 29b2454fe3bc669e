// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.databox.tabelle;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;

/**
 * Rows of table nr that pass the filter, in the sort of (nr, variante), shown in the visible columns
 * of the layout of (nr, variante). Row indexes are the JTable's view indexes (no RowSorter).
 */
public class TabellenModell extends AbstractTableModel {
	private final Controller controller;
	private final int nr;
	private final int variante;
	private final PanelEinstellungListe_Filter_BenDef filter;
	private TabellenColumns layout;
	private List<ColumnDto> spalten = new ArrayList<>();
	private List<DataboxZeile> zeilen = new ArrayList<>();

	public TabellenModell(Controller c, int nr, int variante, PanelEinstellungListe_Filter_BenDef filter) {
		this.controller = c;
		this.nr = nr;
		this.variante = variante;
		this.filter = filter;
		reloadSpalten();
		reload();
	}

	/** Reads the rows again (in the order of (nr, variante)) and applies the filter. */
	public void reload() {
		List<DataboxZeile> neu = new ArrayList<>();
		for (DataboxZeile z : controller.getData().getTabelle(nr, variante).getZeilen())
			if (filter == null || filter.passt(z)) neu.add(z);
		zeilen = neu;
	}

	/** Reads the layout again (after the user showed, hid or moved a column). */
	void reloadSpalten() {
		layout = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(nr, variante);
		spalten = layout == null ? new ArrayList<>() : new ArrayList<>(layout.getSichtbareSpalten());
	}

	/** The layout of (nr, variante) the columns come from (null if none is stored). */
	public TabellenColumns getLayout() {
		return layout;
	}

	List<ColumnDto> getSpalten() {
		return spalten;
	}

	Controller getController() {
		return controller;
	}

	public List<DataboxZeile> getZeilen() {
		return zeilen;
	}

	/** The shown row at index row, or null. */
	public DataboxZeile getObjNachIndex(int row) {
		return row >= 0 && row < zeilen.size() ? zeilen.get(row) : null;
	}

	/** Index of the row with that id, or -1. */
	public int indexOfId(int id) {
		for (int i = 0; i < zeilen.size(); i++) if (zeilen.get(i).getId() == id) return i;
		return -1;
	}

	@Override
	public int getRowCount() {
		return zeilen.size();
	}

	@Override
	public int getColumnCount() {
		return spalten.size();
	}

	@Override
	public String getColumnName(int col) {
		return spalten.get(col).getTitle(controller);
	}

	@Override
	public Class<?> getColumnClass(int col) {
		return spalten.get(col).getTyp() == 5 ? Boolean.class : Object.class;
	}

	@Override
	public Object getValueAt(int row, int col) {
		return spalten.get(col).getWert(controller, zeilen.get(row));
	}
}
