// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.gui.standard;

import java.util.Arrays;

import tmtemplate.Controller;

/** Free features of a row: feature (lookup A) and its value (lookup B). */
public class TmPanelMerkmale extends TmPanelListe {

	public TmPanelMerkmale(Controller c, int ownerId, int nr, int variante, int nrMerkmal, int varMerkmal, int nrWert, int varWert) {
		super(c, "weitere_merkmale", ownerId, nr, variante,
				nrMerkmal, varMerkmal, null, nrWert, varWert, Arrays.asList("ja", "nein"),
				new int[] { 3, 4 }, new String[] { "merkmal", "wert" }, new int[] { LOOKUP_A, LOOKUP_B });
	}
}
