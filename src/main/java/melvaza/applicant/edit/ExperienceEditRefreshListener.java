/*
 * Callback that reloads experienceModel, reached through the owner's own owner, into the owner's
 * table, passing the given row along. Afterwards, if the owner has a label, it shows the formatted
 * row count in brackets, e.g. "[3]".
 */
package melvaza.applicant.edit;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmZahl;

final class ExperienceEditRefreshListener implements TabellenRefreshListener {
  private ExperienceEditAction owner;
  ExperienceEditRefreshListener(ExperienceEditAction owner) {
    this.owner = owner;
  }

  @Override
  public void refreshTabelle(DataboxZeile tabRow) {
    TmTabelle.refreshTabelle(this.owner.owner.experienceModel, tabRow, this.owner.table);
    if (this.owner.label != null) {
      this.owner.label.setText("[" +
                               TmZahl.getZahlToString(this.owner.owner.controller, this.owner.table.getRowCount()) +
                               "]");
    }
  }
}
