package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 /**
  * Forwards the click unchanged to settings.dict_sprachen_btnActionPerformed.
  */
 final class AzSprachenButtonListener implements ActionListener {
         private  AusbildungEditPanel settings;

    AzSprachenButtonListener(AusbildungEditPanel settings) {
             this.settings = settings;
    }

    public void actionPerformed(ActionEvent evt) {
            settings.dict_sprachen_btnActionPerformed(evt);
         }

 }
