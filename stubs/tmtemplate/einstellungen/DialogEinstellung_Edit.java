// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.einstellungen;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/**
 * Modal dialog that creates (zeile null) or edits a row of table nr with an edit panel. The
 * constructor shows it and returns when it is closed. OK: the panel validates, fills the row, the
 * row is added or updated, the refresh listener is told. The 7th argument is unused.
 */
public class DialogEinstellung_Edit extends JDialog {
	private final Controller controller;
	private final InterfacePanel_Edit panel;
	private final int nr;
	private final TabellenRefreshListener refresh;
	private final DataboxZeile zeile;

	public DialogEinstellung_Edit(Controller c, InterfacePanel_Edit panel, int nr, int variante, TabellenRefreshListener refresh, DataboxZeile zeile, Object extra) {
		super(c.getGui(), true);
		this.controller = c;
		this.panel = panel;
		this.nr = nr;
		this.refresh = refresh;
		this.zeile = zeile;
		panel.setEnterKeyListener(o -> ok());
		panel.setObjToGui(zeile);
		setTitle(zeile == null ? panel.getPanelTitelNew() : panel.getPanelTitelEdit());
		JButton ok = new JButton(c.s("ok"));
		ok.setName("ok");
		ok.addActionListener(e -> ok());
		JButton abbrechen = new JButton(c.s("abbrechen"));
		abbrechen.setName("abbrechen");
		abbrechen.addActionListener(e -> {
			panel.tabEscClickCancel();
			dispose();
		});
		JPanel knoepfe = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		knoepfe.add(ok);
		knoepfe.add(abbrechen);
		getContentPane().add(panel.getPanel(), BorderLayout.CENTER);
		getContentPane().add(knoepfe, BorderLayout.SOUTH);
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				schliessen();
			}
		});
		getRootPane().registerKeyboardAction(e -> schliessen(), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		pack();
		setSize(Math.max(getWidth(), 450), getHeight());
		setLocationRelativeTo(getOwner());
		setVisible(true);
	}

	/** Saves if the panel's input is correct and closes; false if the dialog stays open. */
	private boolean ok() {
		if (!isDisplayable() || !panel.sindEingabenKorrekt()) return false;
		DataboxZeile ziel = zeile != null ? zeile : controller.newDto();
		panel.setGuiToObj(ziel);
		if (zeile == null) controller.getData().add(nr, ziel);
		else controller.getData().updateTabelle(nr, ziel);
		dispose();
		if (refresh != null) refresh.refreshTabelle(ziel);
		return true;
	}

	/** Esc or window close: without asking if the panel allows it, else save / discard / stay. */
	private void schliessen() {
		if (panel.tabEscFragen()) {
			dispose();
			return;
		}
		int a = JOptionPane.showConfirmDialog(this, panel.tabFrageMess(), panel.tabFrageTitle(), JOptionPane.YES_NO_CANCEL_OPTION);
		if (a == JOptionPane.YES_OPTION) {
			if (panel.tabEscClickSave()) ok();
		} else if (a == JOptionPane.NO_OPTION) {
			panel.tabEscClickCancel();
			dispose();
		}
	}
}
