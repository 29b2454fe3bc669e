/*
 * Receives the dictionary row picked in the dialog opened by SprachenButtonListener and selects
 * that row's field 2 value in the panel's spracheCombo.
 */
package melvaza.applicant.edit;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class SpracheSelectListener implements IListener {
        private  SprachkenntnisEditPanel panel;
    SpracheSelectListener(SprachkenntnisEditPanel panel) {
      this.panel = panel;
 }
 
    public void updateListener(Object neuDbRow) {
       DataboxZeile dbRow = (DataboxZeile) neuDbRow;
       // isFormInitialisiert reports false while the combo changes and true again afterwards.
       panel.formInitialised = false;
       TmUtils.setComboItem(dbRow.get(2), panel.spracheCombo);
       panel.formInitialised = true;
    }
 }
