// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.gui;

import java.awt.Image;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;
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
	 * Called after c.setGui(frame): title "<program> <version>", 1200 x 800, centred. At the first start
	 * on a data folder the wizard pages are shown one after another (the language page as main asks for
	 * a language: on macOS and UWP starts).
	 */
	public static void initStandard(Controller c) {
		JFrame f = c.getGui();
		f.setTitle(c.getProgramName() + " " + c.getVersion());
		f.setSize(1200, 800);
		f.setLocationRelativeTo(null);
		if (c.getData().getInstallation().getInstallation().getStarts() == 1)
			for (Object page : c.getWizardPanels(Controller.isMacOs() || TmTemplate.isUwpStart()))
				JOptionPane.showMessageDialog(f, page, c.getProgramName(), JOptionPane.PLAIN_MESSAGE);
	}

	public static JMenuItem createQuickMenuItem(Controller c, String text, String icon, KeyStroke accel, ActionListener action) {
		JMenuItem item = new JMenuItem(text, TmUtils.icon(icon));
		item.setAccelerator(accel);
		item.addActionListener(action);
		return item;
	}
}
