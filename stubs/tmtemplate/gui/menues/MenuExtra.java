// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.gui.menues;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;

import tmtemplate.Controller;
import tmtemplate.gui.fileDialogs.TmFileDialog;

/**
 * Extras menu parts.
 */
public class MenuExtra {

	/** Saves a PNG picture of the main window to a chosen file. */
	public static JMenuItem getMenuScreenshot(Controller c) {
		JMenuItem item = new JMenuItem(c.s("screenshot"));
		item.addActionListener(e -> {
			File f = TmFileDialog.dialogVerz(c, JFileChooser.SAVE_DIALOG, JFileChooser.FILES_ONLY, null, "screenshot.png", true, false, false);
			if (f == null)
				return;
			try {
				screenshot(c.getGui(), f.getName().toLowerCase().endsWith(".png") ? f : new File(f.getPath() + ".png"));
			} catch (IOException ex) {
				c.showFehler(ex);
			}
		});
		return item;
	}

	/** Paints comp into a PNG file. */
	public static void screenshot(Component comp, File f) throws IOException {
		BufferedImage img = new BufferedImage(Math.max(comp.getWidth(), 1), Math.max(comp.getHeight(), 1), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		comp.printAll(g);
		g.dispose();
		if (!ImageIO.write(img, "png", f))
			throw new IOException("png: " + f);
	}
}
