// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.einstellungen;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;

/** Node of the settings tree: a group (label only) or a leaf with its page, icon and number. */
public class MyTreeNode extends DefaultMutableTreeNode {
	JPanel panel;
	Icon icon;
	int index = -1;

	public MyTreeNode(String label) {
		super(label);
	}
}
