/*
 * Table model that answers isCellEditable from a per-column flag array, whose one flag is false.
 */
package melvaza.category;

import javax.swing.table.DefaultTableModel;

final class CategoryTableModel extends DefaultTableModel {
   private boolean[] editable = new boolean[]{false};

   CategoryTableModel(CompetenceDialog dialog, Object[][] rows, Object[] headers) {
      super(rows, headers);
   }

   @Override
   public final boolean isCellEditable(int rowIndex, int columnIndex) {
      return this.editable[columnIndex];
   }
}
