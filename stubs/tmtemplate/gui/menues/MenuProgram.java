// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.gui.menues;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;

import tmtemplate.Controller;

/**
 * Program menu: one item per main tab (Ctrl+1..9) and the about box.
 */
public class MenuProgram {

	public static JMenu getMenu(Controller c, JTabbedPane tabs) {
		JMenu menu = new JMenu(c.s("programm"));
		for (int i = 0; i < tabs.getTabCount(); i++) {
			Component tab = tabs.getComponentAt(i);
			JMenuItem item = new JMenuItem(tabs.getTitleAt(i));
			if (i < 9)
				item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_1 + i, KeyEvent.CTRL_DOWN_MASK));
			item.addActionListener(e -> tabs.setSelectedComponent(tab));
			menu.add(item);
		}
		menu.addSeparator();
		JMenuItem about = new JMenuItem(c.s("ueber") + " " + c.getProgramName());
		about.addActionListener(e -> JOptionPane.showMessageDialog(c.getGui(),
				c.getProgramName() + " " + c.getVersion() + "\n\n" + c.getDataDir(), c.s("ueber"), JOptionPane.INFORMATION_MESSAGE));
		menu.add(about);
		return menu;
	}
}
