package melvaza.applicant.edit;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

  final class AusbildungKategorieDictListener implements IListener {
       private  AusbildungEditPanel panel;

    AusbildungKategorieDictListener(AusbildungEditPanel panel) {
           this.panel = panel;
    }

    public void updateListener(Object neuDbRow) {
       DataboxZeile dbRow = (DataboxZeile) neuDbRow;
       // initialized is false only while field 2 of the picked row selects the
       // kategorieCombo item.
       panel.initialized = false;
       TmUtils.setComboItem(dbRow.get(2), panel.kategorieCombo );
       panel.initialized = true;
     }

 }
