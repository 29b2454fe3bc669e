/*
 * Relays action events to the static AusbildungEditPanel.abschlussButtonActionPerformed with the
 * panel stored at construction and the event, so the handling stays in AusbildungEditPanel and
 * this listener holds no other state.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the click unchanged to AusbildungEditPanel.abschlussButtonActionPerformed.
 */
final class AbschlussButtonListener implements ActionListener {

          private  AusbildungEditPanel panel;

    AbschlussButtonListener(AusbildungEditPanel panel) {
          this.panel = panel;
    }

     public void actionPerformed(ActionEvent evt) { 
        AusbildungEditPanel.abschlussButtonActionPerformed(panel, evt);
     }

 }
