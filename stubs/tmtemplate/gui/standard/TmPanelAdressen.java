// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.gui.standard;

import java.util.Arrays;

import tmtemplate.Controller;

/** Postal addresses of a row: type (lookup A), street, postcode, town, country (lookup B). */
public class TmPanelAdressen extends TmPanelListe {

	public TmPanelAdressen(Controller c, int ownerId, int nr, int variante, int nrTyp, int varTyp, int nrLand, int varLand) {
		super(c, "postanschriften", ownerId, nr, variante,
				nrTyp, varTyp, Arrays.asList("postanschrift", "rechnungsanschrift", "lieferanschrift"),
				nrLand, varLand, Arrays.asList("deutschland", "oesterreich", "schweiz", "frankreich", "england", "vereinigte_staaten"),
				new int[] { 3, 4, 5, 6, 7 }, new String[] { "typ", "strasse", "plz", "ort", "land" },
				new int[] { LOOKUP_A, TEXT, TEXT, TEXT, LOOKUP_B });
	}
}
