// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.gui.standard;

import java.util.Arrays;

import tmtemplate.Controller;

/** Contact data of a row: type (lookup A, phone, e-mail ...), value, kind (lookup B, business/private), comment. */
public class TmPanelKontaktdaten extends TmPanelListe {

	public TmPanelKontaktdaten(Controller c, int ownerId, int nr, int variante, int nrTyp, int varTyp, int nrArt, int varArt) {
		super(c, "kontaktdaten", ownerId, nr, variante,
				nrTyp, varTyp, Arrays.asList("telefon", "mobil", "fax", "e-mail", "internet"),
				nrArt, varArt, Arrays.asList("geschaeftlich", "privat"),
				new int[] { 3, 4, 5, 6 }, new String[] { "typ", "kontakt", "art", "kommentar" },
				new int[] { LOOKUP_A, TEXT, LOOKUP_B, TEXT });
	}
}
