// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.gui.reiter;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/**
 * Edit tabs behind a list tab: tab 0 (the list) never closes, tab offset + i shows openTabs.get(i).
 */
public class TmTabReiter {

	/**
	 * Selects the open tab of row (same id) or adds panel, loaded with row (null = new), as a
	 * new tab with a close button; Esc closes it too.
	 */
	public static void openTab(Controller c, DataboxZeile row, List openTabs, JTabbedPane pane, InterfacePanel_Edit panel, int offset) {
		if (row != null) {
			for (Object o : openTabs) {
				InterfacePanel_Edit p = (InterfacePanel_Edit) o;
				if (p.getObj() != null && p.getObj().getId() == row.getId() && pane.indexOfComponent(p.getPanel()) >= 0) {
					pane.setSelectedComponent(p.getPanel());
					return;
				}
			}
		}
		panel.setObjToGui(row);
		openTabs.add(panel);
		String title = row == null ? panel.getPanelTitelNew() : panel.getPanelTitelEdit();
		int i = Math.min(openTabs.size() - 1 + offset, pane.getTabCount());
		JComponent comp = panel.getPanel();
		pane.insertTab(title, null, comp, null, i);
		pane.setTabComponentAt(i, new TabTitel(pane, openTabs, panel));
		comp.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "tmTabClose");
		comp.getActionMap().put("tmTabClose", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				schliessen(pane, openTabs, panel);
			}
		});
		pane.setSelectedIndex(i);
	}

	public static void refreshTabName(Component comp, String title, JTabbedPane pane) {
		int i = pane.indexOfComponent(comp);
		if (i < 0)
			return;
		pane.setTitleAt(i, title);
		Component t = pane.getTabComponentAt(i);
		if (t != null) {
			t.revalidate();
			t.repaint();
		}
	}

	/**
	 * Closes, without asking, every tab that shows row (same id).
	 */
	public static void deleteObjGui(DataboxZeile row, List openTabs, JTabbedPane pane, int offset) {
		if (row == null)
			return;
		for (Object o : new ArrayList(openTabs)) {
			InterfacePanel_Edit p = (InterfacePanel_Edit) o;
			if (p.getObj() != null && p.getObj().getId() == row.getId())
				entfernen(pane, openTabs, p);
		}
	}

	/**
	 * Close protocol: tabEscFragen() true = close without asking; else YES saves (close only if
	 * tabEscClickSave() is true), NO discards, CANCEL keeps the tab.
	 */
	static boolean schliessen(JTabbedPane pane, List openTabs, InterfacePanel_Edit panel) {
		if (pane.indexOfComponent(panel.getPanel()) <= 0)
			return false;
		if (!panel.tabEscFragen()) {
			int a = JOptionPane.showConfirmDialog(pane, panel.tabFrageMess(), panel.tabFrageTitle(), JOptionPane.YES_NO_CANCEL_OPTION);
			if (a == JOptionPane.YES_OPTION) {
				if (!panel.tabEscClickSave())
					return false;
			} else if (a == JOptionPane.NO_OPTION) {
				panel.tabEscClickCancel();
			} else {
				return false;
			}
		}
		return entfernen(pane, openTabs, panel);
	}

	/** The host's tabClose(i) runs while the tab is still in the pane. */
	private static boolean entfernen(JTabbedPane pane, List openTabs, InterfacePanel_Edit panel) {
		int i = pane.indexOfComponent(panel.getPanel());
		if (i <= 0)
			return false;
		panel.tabClose(i);
		openTabs.remove(panel);
		pane.removeTabAt(i);
		return true;
	}

	/** Tab title (read from the pane, so setTitleAt shows) with a close button. */
	static class TabTitel extends JPanel {
		TabTitel(JTabbedPane pane, List openTabs, InterfacePanel_Edit panel) {
			super(new FlowLayout(FlowLayout.LEFT, 0, 0));
			setOpaque(false);
			add(new JLabel() {
				@Override
				public String getText() {
					int i = pane == null ? -1 : pane.indexOfTabComponent(TabTitel.this);
					return i < 0 ? "" : pane.getTitleAt(i) + "  ";
				}
			});
			JButton close = new JButton("x");
			close.setMargin(new Insets(0, 3, 0, 3));
			close.setFocusable(false);
			close.setToolTipText("Esc");
			close.addActionListener(e -> schliessen(pane, openTabs, panel));
			add(close);
		}
	}
}
