// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.einstellungen.miListe;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTable;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

/** List page of one table: the list (PanelEinstellungListe) and, unless hidden, the detail panel below it. */
public class PE_TAB extends JPanel {
	private final InterfacePanelEinstellungen_Detail detail;
	private final PanelEinstellungListe liste;

	/** filter: fixed conditions of this page (may be null). */
	public PE_TAB(Controller c, InterfacePanelEinstellungen_Detail detail, PanelEinstellungListe_Filter_BenDef filter) {
		super(new BorderLayout());
		this.detail = detail;
		this.liste = new PanelEinstellungListe(c, detail, filter);
		detail.setPanelTabelle(liste);
		JPanel p = detail.getPanel();
		if (detail.getConfig().isPanelDetailHide() || p == null) {
			add(liste, BorderLayout.CENTER);
		} else {
			JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, liste, p);
			split.setResizeWeight(0.7);
			add(split, BorderLayout.CENTER);
		}
		detail.showDataboxZeile(new ArrayList<DataboxZeile>());
	}

	public InterfacePanelEinstellungen_Detail getDetail() {
		return detail;
	}

	/** First selected row or null. */
	public DataboxZeile getSelectedRow() {
		return liste.getSelectedRow();
	}

	public List<DataboxZeile> getSelectedRows() {
		return liste.getSelectedRows();
	}

	public void refresh() {
		liste.refresh(liste.getSelectedRow());
	}

	public JTable getTable() {
		return liste.getTable();
	}

	/** Double click on a row then calls l with that row instead of editing it. */
	public void addDoppelClickListener(IListener l) {
		liste.addDoppelClickListener(l);
	}
}
