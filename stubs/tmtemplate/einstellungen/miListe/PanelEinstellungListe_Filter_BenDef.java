// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.einstellungen.miListe;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;

/** User-defined filter: AND-combined conditions on the rows of a list. */
public class PanelEinstellungListe_Filter_BenDef {
	private final List<Predicate<DataboxZeile>> bedingungen = new ArrayList<>();

	public PanelEinstellungListe_Filter_BenDef(Controller c) {
	}

	/** The row passes when column col equals value. */
	public void addBedingung(int col, String value) {
		String v = value == null ? "" : value;
		bedingungen.add(z -> z.get(col).equals(v));
	}

	/** The row passes when column col (-1: the row id) is one of values; an empty list lets none pass. */
	public void addBedingung(int col, List values) {
		List<String> werte = new ArrayList<>();
		for (Object o : values) werte.add(String.valueOf(o));
		bedingungen.add(z -> werte.contains(col == -1 ? String.valueOf(z.getId()) : z.get(col)));
	}

	/** One condition over several columns; mode 6: case-insensitive contains in any of them, else equality. */
	public void addBedingung(List<Integer> cols, String term, int mode) {
		String t = term == null ? "" : term.toLowerCase();
		bedingungen.add(z -> {
			for (Integer col : cols) {
				String w = z.get(col);
				if (mode == 6 ? w.toLowerCase().contains(t) : w.equals(term)) return true;
			}
			return false;
		});
	}

	/** Any further condition (used by the list pages for their search field). */
	public void addBedingung(Predicate<DataboxZeile> bedingung) {
		bedingungen.add(bedingung);
	}

	public void removeAllBedingungen() {
		bedingungen.clear();
	}

	public boolean passt(DataboxZeile z) {
		for (Predicate<DataboxZeile> b : bedingungen) if (!b.test(z)) return false;
		return true;
	}
}
