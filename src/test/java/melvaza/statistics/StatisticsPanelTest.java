/*
 * Adds offers to the controller's data store, builds the statistics panel, selects a status in its
 * combo box and reads the per-category counts from the table inside its TabFilterPanel. Of five
 * offers, one has another status and one has a timestamp far back in 2000, so only the remaining
 * ones may be counted.
 */
package melvaza.statistics;

import static melvaza.TestStart.*;
import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import melvaza.MainController;
import melvaza.TestStart;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmTimestamp;

/** Statistics: offers of the date range and status, counted by category. */
class StatisticsPanelTest {

	@Test
	void aStatusChangeCountsTheOffersOfThatStatusByCategory() {
		MainController c = TestStart.controller();
		// The status is taken from the first row of table 2934, column 2, so the test uses a value
		// the program stores, not a literal.
		String active = c.getData().getTabelle(2934, 0).getZeilen().get(0).get(2);
		offer(c, active, "Stat IT");
		offer(c, active, "Stat IT");
		offer(c, active, "Stat Sales");
		// Same category, other status: it must not be counted.
		offer(c, "closed", "Stat IT");
		DataboxZeile old = offer(c, active, "Stat IT");
		// Column 0 holds the timestamp; the expected count for "Stat IT" relies on this offer
		// falling outside the panel's date range.
		old.set(0, "20000101120000000");

		StatisticsPanel panel = new StatisticsPanel(c);
		JComboBox status = find(panel, JComboBox.class);
		// The counts are read right after this selection, so the test relies on it updating the
		// table.
		status.setSelectedItem(active);

		JTable byCategory = find(find(panel, TabFilterPanel.class), JTable.class);
		// Of four "Stat IT" offers, the closed one and the old one drop out: 4 - 2 = 2.
		assertEquals(2, count(byCategory, "Stat IT"));
		assertEquals(1, count(byCategory, "Stat Sales"));
	}

	/**
	 * Builds a row with a new id and the current timestamp, puts the category in column 21 and the
	 * status in column 22, and adds it to table 2930. The row is returned so the caller can change
	 * it.
	 */
	private static DataboxZeile offer(MainController c, String status, String category) {
		DataboxZeile row = c.newDto();
		row.set(0, TmTimestamp.getCurTimeStamp());
		row.set(21, category);
		row.set(22, status);
		c.getData().add(2930, row);
		return row;
	}

	/**
	 * Column 0 is the category and column 1 its count, read as an Integer. A category with no row
	 * gives 0, so the assertion fails instead of throwing.
	 */
	private static int count(JTable table, String value) {
		for (int r = 0; r < table.getRowCount(); r++)
			if (value.equals(table.getValueAt(r, 0)))
				return (Integer) table.getValueAt(r, 1);
		return 0;
	}
}
