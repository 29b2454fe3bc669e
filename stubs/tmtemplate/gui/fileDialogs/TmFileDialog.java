// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.gui.fileDialogs;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import tmtemplate.Controller;

/**
 * Plain file chooser.
 */
public class TmFileDialog {

	/**
	 * @param dialogType JFileChooser.OPEN_DIALOG or SAVE_DIALOG
	 * @param selectionMode JFileChooser.FILES_ONLY, DIRECTORIES_ONLY, ...
	 * @param startDir folder to start in, may be null
	 * @param defaultName proposed file name, may be null
	 * @param ueberschreibenFragen ask before an existing file is overwritten (save dialog)
	 * @return the chosen file, null on cancel
	 */
	public static File dialogVerz(Controller c, int dialogType, int selectionMode, String startDir, String defaultName,
			boolean ueberschreibenFragen, boolean f2, boolean f3) {
		JFileChooser fc = new JFileChooser(startDir);
		fc.setDialogType(dialogType);
		fc.setFileSelectionMode(selectionMode);
		if (defaultName != null && !defaultName.isEmpty())
			fc.setSelectedFile(new File(fc.getCurrentDirectory(), defaultName));
		while (fc.showDialog(c.getGui(), null) == JFileChooser.APPROVE_OPTION) {
			File f = fc.getSelectedFile();
			if (!ueberschreibenFragen || dialogType != JFileChooser.SAVE_DIALOG || !f.isFile()
					|| JOptionPane.showConfirmDialog(c.getGui(), c.s("datei_ueberschreiben") + "\n" + f, c.s("bestaetigung"),
							JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
				return f;
		}
		return null;
	}
}
