/*
 * Orders table column definitions by their localized titles, which the panel's controller both
 * supplies and compares; the panel uses it to sort its column list.
 */
package melvaza.contactreport;

import java.util.Comparator;

import tmtemplate.databox.tabelle.ColumnDto;

final class TitleComparator implements Comparator {
	private KontaktberichtPanel panel;

	TitleComparator(KontaktberichtPanel panel) {
		this.panel = panel;
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		// Both arguments must be ColumnDto; any other type throws ClassCastException.
		ColumnDto c1 = (ColumnDto) obj1;
		ColumnDto c2 = (ColumnDto) obj2;
		final String t1 = c1.getTitle(this.panel.controller);
		final String t2 = c2.getTitle(this.panel.controller);
		return this.panel.controller.compareStrings(t1, t2);
	}
}
