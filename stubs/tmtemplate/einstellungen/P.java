// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.einstellungen;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.tmUtils.TmUtils;

/**
 * The settings tab: a tree of groups and pages (built by the subclass in createNodes) on the left,
 * the selected page on the right. Pages are numbered in the order they are added.
 */
public abstract class P extends JPanel {
	/** Title of the settings tab. */
	public static String K_NAME;
	protected Controller controller;
	protected MyTreeNode topTreeNode;
	private final InterfaceOpenEinstellungenTab opener;
	private final List<MyTreeNode> blaetter = new ArrayList<>();
	private final JTree tree;
	private final JSplitPane split;
	private final DefaultMutableTreeNode wurzel;

	/** plugins: not used by this settings tree (the plugins page lists them itself). */
	public P(Controller c, InterfaceOpenEinstellungenTab opener, List plugins) {
		super(new BorderLayout());
		this.controller = c;
		this.opener = opener;
		K_NAME = c.s("einstellungen");
		wurzel = createNodes();
		tree = new JTree(wurzel);
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree.setCellRenderer(new DefaultTreeCellRenderer() {
			@Override
			public Component getTreeCellRendererComponent(JTree t, Object value, boolean sel, boolean exp, boolean leaf, int row, boolean focus) {
				super.getTreeCellRendererComponent(t, value, sel, exp, leaf, row, focus);
				if (value instanceof MyTreeNode && ((MyTreeNode) value).icon != null) setIcon(((MyTreeNode) value).icon);
				return this;
			}
		});
		split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), new JPanel());
		split.setDividerLocation(250);
		add(split, BorderLayout.CENTER);
		tree.addTreeSelectionListener(e -> {
			Object n = tree.getLastSelectedPathComponent();
			if (n instanceof MyTreeNode && ((MyTreeNode) n).panel != null) zeigen(((MyTreeNode) n).panel);
		});
		for (int i = 0; i < tree.getRowCount(); i++) tree.expandRow(i);
		if (!blaetter.isEmpty()) selectInJTree1(0);
	}

	/** Builds the tree (groups and pages) and returns its root, also kept in topTreeNode. */
	protected abstract DefaultMutableTreeNode createNodes();

	/** A group node under parent. */
	protected MyTreeNode addEinstellungenPanelGroup(MyTreeNode parent, String label) {
		MyTreeNode n = new MyTreeNode(label);
		parent.add(n);
		return n;
	}

	/** A page under parent; label and icon from the page (a list page: from its detail's config). */
	protected MyTreeNode addEinstellungenPanelGroup(MyTreeNode parent, JPanel panel) {
		String label = panel.getName() != null ? panel.getName() : panel.getClass().getSimpleName();
		String icon = null;
		if (panel instanceof PE_TAB) {
			label = ((PE_TAB) panel).getDetail().getConfig().getJtreeName();
			icon = ((PE_TAB) panel).getDetail().getConfig().getJtreeIcon();
		}
		MyTreeNode n = new MyTreeNode(label);
		n.panel = panel;
		n.icon = TmUtils.icon(icon);
		n.index = blaetter.size();
		blaetter.add(n);
		parent.add(n);
		return n;
	}

	/** The tree as a menu: one item per page; it brings the settings tab to the front at that page. */
	public JMenu getMenu() {
		JMenu menu = new JMenu(K_NAME);
		menuFuellen(menu, wurzel);
		return menu;
	}

	private void menuFuellen(JMenu menu, DefaultMutableTreeNode knoten) {
		for (int i = 0; i < knoten.getChildCount(); i++) {
			MyTreeNode n = (MyTreeNode) knoten.getChildAt(i);
			if (n.panel == null) {
				JMenu gruppe = new JMenu(n.toString());
				menuFuellen(gruppe, n);
				menu.add(gruppe);
				continue;
			}
			JMenuItem item = new JMenuItem(n.toString(), n.icon);
			item.addActionListener(e -> {
				if (opener != null) opener.showEinstellungenTab(n.index);
				else selectInJTree1(n.index);
			});
			menu.add(item);
		}
	}

	/** Selects page index in the tree and shows it. */
	public void selectInJTree1(int index) {
		if (index < 0 || index >= blaetter.size()) return;
		TreePath path = new TreePath(blaetter.get(index).getPath());
		tree.setSelectionPath(path);
		tree.scrollPathToVisible(path);
		zeigen(blaetter.get(index).panel);
	}

	private void zeigen(JPanel panel) {
		if (split.getRightComponent() == panel) return;
		int d = split.getDividerLocation();
		split.setRightComponent(panel);
		split.setDividerLocation(d);
	}
}
