// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.databox.tabelle;

import tmtemplate.databox.DataboxZeile;

/** Post-processing of each imported row before it is added. */
public interface DialogImportInterface {
	void nachbearbeiten(DataboxZeile zeile);
}
