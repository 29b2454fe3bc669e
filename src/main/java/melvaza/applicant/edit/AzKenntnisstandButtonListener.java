package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the click unchanged to AusbildungEditPanel.abschlussButtonActionPerformed.
 */
final class AzKenntnisstandButtonListener implements ActionListener {

          private  AusbildungEditPanel settings;

    AzKenntnisstandButtonListener(AusbildungEditPanel settings) {
          this.settings = settings;
    }

     public void actionPerformed(ActionEvent evt) { 
        AusbildungEditPanel.abschlussButtonActionPerformed(settings, evt);
     }

 }
