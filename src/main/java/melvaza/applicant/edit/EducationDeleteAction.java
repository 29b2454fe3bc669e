/*
 * Deletes the education rows selected in the ExperiencePanel's education table after a yes/no
 * confirmation. Each confirmed row is removed from box 2980 in the controller's data, then the
 * table is reloaded and the label shows the new row count.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmZahl;

final class EducationDeleteAction implements ActionListener {
  private JTable table;
  private JLabel label;
  private ExperiencePanel context;
  
  EducationDeleteAction(ExperiencePanel context, JTable table, JLabel label) {
    this.context = context;
    this.table = table;
    this.label = label;
  }

  @Override
  public void actionPerformed(ActionEvent evt) {
    // Selected rows come from context.educationTable, while the reload further down targets
    // this.table.
    int[] selected = this.context.educationTable.getSelectedRows();
    List<DataboxZeile> toDelete = new ArrayList<>();
    
    int i;
    DataboxZeile tabRow;
    String names = "";
    // Rows are collected first and their field 11 values listed in the prompt, e.g. rows 0 and 2
    // with field 11 values A and C give names "\nA\nC"; indices with no model row are skipped.
    for (i = 0; i < selected.length; i++) {
      int row = selected[i];
      if ((tabRow = this.context.educationModel.getObjNachIndex(row)) != null) {
        toDelete.add(tabRow);
        names = names + "\n"  + tabRow.get(11);
      }
    }

    String message = this.context.controller.s("wollen_sie_wirklich_folgende_betraege_loeschen");
    int result;
    // 0 is JOptionPane.YES_OPTION; choosing No or closing the dialog deletes nothing and leaves
    // table and label unchanged.
    if ((result = JOptionPane.showConfirmDialog(null,
                                                message + "\n" + names,
                                                this.context.controller.s("bestaetigung"),
                                                JOptionPane.YES_NO_OPTION)) == 0) {
      for (i = 0, tabRow = null; i < toDelete.size(); i++) {
        if ((tabRow = toDelete.get(i)) != null) {
          this.context.controller.getData().remove(2980, tabRow);
        }
      }
      // Reloads with no row to select, then the label shows the new count, e.g. "[1]" after
      // deleting two of three rows.
      TmTabelle.refreshTabelle(this.context.educationModel, null, this.table);
      if (this.label != null) {
        this.label.setText("[" +
                           TmZahl.getZahlToString(this.context.controller, this.table.getRowCount()) +
                           "]");
      }
    }
  }

}
