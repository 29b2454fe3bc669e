// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.einstellungen.miListe;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

/**
 * Modal dialog around a PE_TAB to maintain a list and pick one row: select button or double click
 * calls the listener with the row and closes; closing otherwise calls nothing.
 */
public class DialogEinstellungenDict extends JDialog {
	public DialogEinstellungenDict(Controller c, PE_TAB tab, IListener listener) {
		super(c.getGui(), tab.getDetail().getConfig().getJtreeName(), true);
		IListener waehlen = o -> {
			DataboxZeile z = tab.getSelectedRow();
			if (z == null) return;
			listener.updateListener(z);
			dispose();
		};
		tab.addDoppelClickListener(waehlen);
		JButton ok = new JButton(c.s("auswaehlen"));
		ok.setName("auswaehlen");
		ok.addActionListener(e -> waehlen.updateListener(null));
		JButton abbrechen = new JButton(c.s("abbrechen"));
		abbrechen.setName("abbrechen");
		abbrechen.addActionListener(e -> dispose());
		JPanel knoepfe = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		knoepfe.add(ok);
		knoepfe.add(abbrechen);
		getContentPane().add(tab, BorderLayout.CENTER);
		getContentPane().add(knoepfe, BorderLayout.SOUTH);
		getRootPane().registerKeyboardAction(e -> dispose(), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setSize(tab.getDetail().getConfig().getDialogSize());
		setLocationRelativeTo(getOwner());
	}
}
