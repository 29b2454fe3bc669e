// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.startfenster;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JWindow;

/**
 * Start window: the image with the version below it, visible from construction until
 * hideStartFenster.
 */
public class StartFenster extends JWindow {

	public StartFenster(String version, ImagePanel panel) {
		getContentPane().add(panel, BorderLayout.CENTER);
		JLabel label = new JLabel(version, JLabel.RIGHT);
		label.setBorder(BorderFactory.createEmptyBorder(2, 6, 2, 6));
		getContentPane().add(label, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
	}

	public void hideStartFenster() {
		setVisible(false);
		dispose();
	}
}
