// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.gui;

import java.awt.Image;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import tmtemplate.Controller;
import tmtemplate.tmUtils.TmUtils;

/**
 * Standard set-up of the main window and its menu items.
 */
public class TmMainFrame {

	public static void setIcon(Image img, JFrame f) {
		if (img != null)
			f.setIconImage(img);
	}

	/**
	 * Called after c.setGui(frame): title "<program> <version>", 1200 x 800, centred.
	 */
	public static void initStandard(Controller c) {
		JFrame f = c.getGui();
		f.setTitle(c.getProgramName() + " " + c.getVersion());
		f.setSize(1200, 800);
		f.setLocationRelativeTo(null);
	}

	public static JMenuItem createQuickMenuItem(Controller c, String text, String icon, KeyStroke accel, ActionListener action) {
		JMenuItem item = new JMenuItem(text, TmUtils.icon(icon));
		item.setAccelerator(accel);
		item.addActionListener(action);
		return item;
	}
}
