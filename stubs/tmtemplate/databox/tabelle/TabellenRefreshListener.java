// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.databox.tabelle;

import tmtemplate.databox.DataboxZeile;

/** Told after a row was saved (by an edit dialog), with that row. */
public interface TabellenRefreshListener {
	void refreshTabelle(DataboxZeile zeile);
}
