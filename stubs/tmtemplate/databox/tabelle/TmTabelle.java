// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.databox.tabelle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;

/** Puts a table (nr, variante) on a JTable: model, column layout, table settings popup, context menu. */
public class TmTabelle {
	private static final String MODELL = "tmtemplate.TabellenModell";

	/** Builds the model over the filter (kept: refreshTabelle applies its current conditions) and installs it. */
	public static TabellenModell setTabMod(Controller c, int nr, int variante, JTable table, PanelEinstellungListe_Filter_BenDef filter) {
		TabellenModell m = new TabellenModell(c, nr, variante, filter);
		table.setRowSorter(null);
		table.setAutoCreateRowSorter(false);
		table.setAutoCreateColumnsFromModel(true);
		table.setModel(m);
		spaltenAnwenden(m, table);
		setStyle(table);
		if (table.getClientProperty(MODELL) == null) {
			// widths and order the user changes with the mouse go back into the stored layout
			table.getTableHeader().addMouseListener(new MouseAdapter() {
				@Override
				public void mouseReleased(MouseEvent e) {
					TabellenModell akt = (TabellenModell) table.getClientProperty(MODELL);
					if (layoutAusTabelle(akt, table)) akt.getController().getData().getTabellenSpalten().set(akt.getLayout());
				}
			});
		}
		table.putClientProperty(MODELL, m);
		return m;
	}

	/** Reads the rows again; selects and shows the row with the id of zeile if given. */
	public static void refreshTabelle(TabellenModell m, DataboxZeile zeile, JTable table) {
		m.reload();
		m.fireTableDataChanged();
		if (zeile != null) {
			int i = m.indexOfId(zeile.getId());
			if (i >= 0 && i < table.getRowCount()) {
				table.setRowSelectionInterval(i, i);
				table.scrollRectToVisible(table.getCellRect(i, 0, true));
			}
		}
	}

	/** Popup with one check item per column of the layout to show or hide it; button (if any) opens it. */
	public static JPopupMenu initEinstPopup(Controller c, JButton button, int nr, int variante, TabellenModell m, JTable table) {
		JPopupMenu popup = new JPopupMenu();
		List<JCheckBoxMenuItem> items = new ArrayList<>();
		List<ColumnDto> spalten = m.getLayout() == null ? new ArrayList<>() : m.getLayout().getColumns();
		for (ColumnDto col : spalten) {
			JCheckBoxMenuItem item = new JCheckBoxMenuItem(col.getTitle(c));
			item.addActionListener(e -> spalteZeigen(m, table, col.getSpalte(), col.getName(), item.isSelected()));
			items.add(item);
			popup.add(item);
		}
		Runnable abgleichen = () -> {
			for (int i = 0; i < items.size(); i++) {
				ColumnDto d = m.getLayout() == null ? null : finde(m.getLayout(), spalten.get(i).getSpalte(), spalten.get(i).getName());
				items.get(i).setSelected(d != null && d.getPos() >= 0);
			}
		};
		abgleichen.run();
		popup.addPopupMenuListener(new PopupMenuListener() {
			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				abgleichen.run();
			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
			}

			@Override
			public void popupMenuCanceled(PopupMenuEvent e) {
			}
		});
		if (button != null) button.addActionListener(e -> popup.show(button, 0, button.getHeight()));
		return popup;
	}

	/**
	 * Context menu on the table: one item per given button (it clicks the button), in front of the
	 * entries already in popup; right click selects the row under the mouse; double click = edit.
	 */
	public static void setBE_und_DoppelClick(JTable table, JPopupMenu popup, JButton add, String addText, JButton delete, String deleteText,
			JButton edit, String editText, JButton settings, String settingsText) {
		JPopupMenu menu = popup != null ? popup : new JPopupMenu();
		JButton[] buttons = { add, edit, delete, settings };
		String[] texte = { addText, editText, deleteText, settingsText };
		List<JMenuItem> items = new ArrayList<>();
		int n = 0;
		for (int i = 0; i < buttons.length; i++) {
			if (buttons[i] == null) continue;
			AbstractButton b = buttons[i];
			JMenuItem item = new JMenuItem(texte[i], b.getIcon());
			item.addActionListener(e -> b.doClick());
			item.putClientProperty(MODELL, b);
			items.add(item);
			menu.insert(item, n++);
		}
		if (n > 0 && menu.getComponentCount() > n) menu.insert(new JPopupMenu.Separator(), n);
		menu.addPopupMenuListener(new PopupMenuListener() {
			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				for (JMenuItem item : items) item.setEnabled(((AbstractButton) item.getClientProperty(MODELL)).isEnabled());
			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
			}

			@Override
			public void popupMenuCanceled(PopupMenuEvent e) {
			}
		});
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				zeigen(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				zeigen(e);
			}

			@Override
			public void mouseClicked(MouseEvent e) {
				if (!e.isConsumed() && edit != null && SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 2
						&& table.rowAtPoint(e.getPoint()) >= 0) edit.doClick();
			}

			private void zeigen(MouseEvent e) {
				if (!e.isPopupTrigger()) return;
				int r = table.rowAtPoint(e.getPoint());
				if (r >= 0 && !table.isRowSelected(r)) table.setRowSelectionInterval(r, r);
				menu.show(table, e.getX(), e.getY());
			}
		});
	}

	/** Uniform look of the tables. */
	public static void setStyle(JTable t) {
		t.setRowHeight(20);
		t.setShowGrid(true);
		t.setGridColor(new Color(225, 225, 225));
		t.setSelectionBackground(new Color(51, 122, 183));
		t.setSelectionForeground(Color.WHITE);
		t.setFillsViewportHeight(true);
		if (t.getTableHeader() != null) t.getTableHeader().setFont(t.getTableHeader().getFont().deriveFont(Font.BOLD));
	}

	/** Rebuilds the JTable's columns from the model's layout: titles, widths, alignment; a colour column (type 8) shows its colour. */
	static void spaltenAnwenden(TabellenModell m, JTable table) {
		m.fireTableStructureChanged();
		TableColumnModel cm = table.getColumnModel();
		for (int i = 0; i < cm.getColumnCount(); i++) {
			TableColumn tc = cm.getColumn(i);
			ColumnDto d = m.getSpalten().get(tc.getModelIndex());
			tc.setPreferredWidth(d.getWidth());
			if (d.getTyp() != 5) {
				DefaultTableCellRenderer r = d.getTyp() == 8 ? new FarbRenderer() : new DefaultTableCellRenderer();
				r.setHorizontalAlignment(d.getAlign());
				tc.setCellRenderer(r);
			}
		}
	}

	/** A cell holding a colour "#rrggbb" is painted in it, without text. */
	static final class FarbRenderer extends DefaultTableCellRenderer {
		@Override
		public Component getTableCellRendererComponent(JTable t, Object wert, boolean sel, boolean fokus, int zeile, int spalte) {
			super.getTableCellRendererComponent(t, "", sel, fokus, zeile, spalte);
			String v = String.valueOf(wert);
			if (!sel) setBackground(v.matches("#[0-9a-fA-F]{6}") ? Color.decode(v) : t.getBackground());
			return this;
		}
	}

	/** Writes the order and widths shown in the JTable into the model's layout; false without a layout. */
	static boolean layoutAusTabelle(TabellenModell m, JTable table) {
		if (m == null || m.getLayout() == null || table.getModel() != m) return false;
		TableColumnModel cm = table.getColumnModel();
		for (int v = 0; v < cm.getColumnCount(); v++) {
			ColumnDto d = m.getSpalten().get(cm.getColumn(v).getModelIndex());
			ColumnDto gespeichert = finde(m.getLayout(), d.getSpalte(), d.getName());
			if (gespeichert == null) continue;
			gespeichert.setPos(v);
			gespeichert.setWidth(cm.getColumn(v).getWidth());
		}
		return true;
	}

	/** Shows or hides a column of the layout (keeping the order the user sees), stores it, rebuilds the columns. */
	static void spalteZeigen(TabellenModell m, JTable table, int spalte, String name, boolean zeigen) {
		TabellenColumns layout = m.getLayout();
		if (layout == null) return;
		layoutAusTabelle(m, table);
		ColumnDto d = finde(layout, spalte, name);
		if (d == null) return;
		List<ColumnDto> alle = layout.getColumns();
		if (zeigen) {
			int max = -1;
			for (ColumnDto x : alle) max = Math.max(max, x.getPos());
			if (d.getPos() < 0) d.setPos(max + 1);
		} else {
			d.setPos(-1);
			alle.sort((a, b) -> Integer.compare(a.getPos(), b.getPos()));
			int pos = 0;
			for (ColumnDto x : alle) if (x.getPos() >= 0) x.setPos(pos++);
		}
		m.getController().getData().getTabellenSpalten().set(layout);
		m.reloadSpalten();
		spaltenAnwenden(m, table);
	}

	private static ColumnDto finde(TabellenColumns layout, int spalte, String name) {
		for (ColumnDto d : layout.getColumns()) if (d.getSpalte() == spalte && d.getName().equals(name)) return d;
		return null;
	}
}
