package melvaza.applicant.edit;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class AbschlussDictListener  implements IListener {

       private  AusbildungEditPanel panel;

    AbschlussDictListener(AusbildungEditPanel panel) {
         this.panel = panel;
    }

    public void updateListener(Object neuDbRow) {
       DataboxZeile dbRow = (DataboxZeile) neuDbRow;
       // initialized is false only while field 2 of the picked row selects the
       // abschlussCombo item.
       panel.initialized = false;
       TmUtils.setComboItem(dbRow.get(2), panel.abschlussCombo );
       panel.initialized = true;
     }
   }
