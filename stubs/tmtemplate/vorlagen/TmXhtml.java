// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.vorlagen;

import java.awt.Color;

import org.xhtmlrenderer.simple.XHTMLPanel;

public class TmXhtml {

	/** Uniform preview look: white page, not interactive, smooth text. */
	public static void setStyle(XHTMLPanel p) {
		p.setBackground(Color.WHITE);
		p.setOpaque(true);
		p.setInteractive(false);
		p.getSharedContext().getTextRenderer().setSmoothingThreshold(0);
		p.repaint();
	}
}
