package melvaza.applicant.edit;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class AzSpracheUpdateListener  implements IListener {

       private  AusbildungEditPanel settings;

    AzSpracheUpdateListener(AusbildungEditPanel settings) {
         this.settings = settings;
    }

    public void updateListener(Object neuDbRow) {
       DataboxZeile dbRow = (DataboxZeile) neuDbRow;
       // initialized is false only while field 2 of the picked row selects the
       // abschlussCombo item.
       settings.initialized = false;
       TmUtils.setComboItem(dbRow.get(2), settings.abschlussCombo );
       settings.initialized = true;
     }
   }
