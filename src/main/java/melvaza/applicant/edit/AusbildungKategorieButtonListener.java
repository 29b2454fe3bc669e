/*
 * Routes a button click into AusbildungEditPanel's static category handler, bound to the one panel
 * instance chosen at construction.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 /**
  * Forwards the click unchanged to AusbildungEditPanel.kategorieButtonActionPerformed.
  */
 final class AusbildungKategorieButtonListener implements ActionListener {
         private  AusbildungEditPanel panel;

    AusbildungKategorieButtonListener(AusbildungEditPanel panel) {
             this.panel = panel;
    }

    public void actionPerformed(ActionEvent evt) {
            // The handler is static, so the stored panel is passed in explicitly.
            AusbildungEditPanel.kategorieButtonActionPerformed(panel, evt);
         }

 }
