package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the click unchanged to settings.dict_kenntnisstand_btnActionPerformed.
 */
final class AzKenntnisstandButtonListener implements ActionListener {

          private  AusbildungEditPanel settings;

    AzKenntnisstandButtonListener(AusbildungEditPanel settings) {
          this.settings = settings;
    }

     public void actionPerformed(ActionEvent evt) { 
        settings.dict_kenntnisstand_btnActionPerformed(evt);
     }

 }
