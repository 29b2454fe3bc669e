// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.einstellungen.miListe;

import javax.swing.JPanel;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmListenersInterface;

/** An edit form hosted in a tab or in DialogEinstellung_Edit. */
public interface InterfacePanel_Edit extends TmListenersInterface {
	String getPanelTitelEdit();

	String getPanelTitelNew();

	/** Loads the row (null = new record) into the form. */
	void setObjToGui(DataboxZeile zeile);

	void setGuiToObj(DataboxZeile zeile);

	boolean sindEingabenKorrekt();

	JPanel getPanel();

	/** true = may be closed without asking. */
	boolean tabEscFragen();

	String tabFrageTitle();

	String tabFrageMess();

	boolean tabEscClickSave();

	void tabEscClickCancel();

	void tabClose(int tabIndex);

	DataboxZeile getObj();

	void setEnterKeyListener(IListener l);
}
