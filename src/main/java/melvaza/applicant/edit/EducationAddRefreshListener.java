package melvaza.applicant.edit;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmZahl;

/**
 * Callback of the dialog opened by EducationAddAction: reloads the table from educationModel
 * and shows the row count, e.g. "[4]".
 */
final class EducationAddRefreshListener implements TabellenRefreshListener {
  private EducationAddAction owner;
  EducationAddRefreshListener(EducationAddAction owner) {
    this.owner = owner;
  }

  @Override
  public void refreshTabelle(DataboxZeile tabRow) {
    TmTabelle.refreshTabelle(this.owner.context.educationModel, tabRow, this.owner.table);
    // The label may be null; then only the table is reloaded.
    if (this.owner.label != null) {
      this.owner.label.setText("[" +
                               TmZahl.getZahlToString(this.owner.context.controller, this.owner.table.getRowCount()) +
                               "]");
    }
  }
  
}
