// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.startfenster;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Panel that paints one image at its own size.
 */
public class ImagePanel extends JPanel {
	private final Image img;

	public ImagePanel(Image img) {
		this.img = img;
		if (img != null) {
			ImageIcon icon = new ImageIcon(img); // waits until the image is loaded
			setPreferredSize(new Dimension(Math.max(icon.getIconWidth(), 0), Math.max(icon.getIconHeight(), 0)));
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (img != null)
			g.drawImage(img, 0, 0, this);
	}
}
