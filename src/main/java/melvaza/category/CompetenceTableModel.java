/*
 * Table model for the competence list whose single column is read-only: isCellEditable looks the
 * column up in a one-entry array holding false.
 */
package melvaza.category;

import javax.swing.table.DefaultTableModel;

final class CompetenceTableModel extends DefaultTableModel {
    private boolean[] editableColumns = {false};

    CompetenceTableModel(CompetenceDialog dialog, Object[][] data, Object[]
            columnNames) {
        super(data, columnNames);
    }

    // Jeweilige Spalteneditierbarkeit melden
    @Override
    public final boolean isCellEditable(int rowIndex, int columnIndex) {
        return editableColumns[columnIndex];
    }
}
