// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.einstellungen.miListe;

import java.awt.Component;

import tmtemplate.databox.DataboxZeile;

/** A pane of a journal and edit tabs. */
public interface InterfaceOpenReiter {
	void openTab(DataboxZeile zeile);

	void refreshTabName(Component panel, String name);

	void refreshTabelle(DataboxZeile zeile);

	void tabClose(int tabIndex);

	void deleteObjGui(DataboxZeile zeile);
}
