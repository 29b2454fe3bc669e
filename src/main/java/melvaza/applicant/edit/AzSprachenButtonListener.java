package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 /**
  * Forwards the click unchanged to AusbildungEditPanel.kategorieButtonActionPerformed.
  */
 final class AzSprachenButtonListener implements ActionListener {
         private  AusbildungEditPanel settings;

    AzSprachenButtonListener(AusbildungEditPanel settings) {
             this.settings = settings;
    }

    public void actionPerformed(ActionEvent evt) {
            AusbildungEditPanel.kategorieButtonActionPerformed(settings, evt);
         }

 }
