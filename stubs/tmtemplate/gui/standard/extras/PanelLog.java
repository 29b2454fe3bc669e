// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.gui.standard.extras;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import tmtemplate.Controller;
import tmtemplate.tmUtils.TmLog;
import tmtemplate.tmUtils.TmUtils;

/**
 * Read-only view of the log file with a refresh button.
 */
public class PanelLog extends JPanel {
	public static String K_NAME;

	private final JTextArea text = new JTextArea();

	public PanelLog(Controller c) {
		super(new BorderLayout());
		K_NAME = c.s("protokoll");
		text.setEditable(false);
		JButton refresh = new JButton(c.s("aktualisieren"), TmUtils.icon("/refresh_24.png"));
		refresh.addActionListener(e -> laden());
		JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
		top.add(refresh);
		add(top, BorderLayout.NORTH);
		add(new JScrollPane(text), BorderLayout.CENTER);
		laden();
	}

	/** Shows the log file, the newest lines at the end. */
	void laden() {
		File f = TmLog.getLogFile();
		try {
			text.setText(f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "");
		} catch (IOException e) {
			text.setText(e.toString());
		}
		text.setCaretPosition(text.getDocument().getLength());
	}
}
