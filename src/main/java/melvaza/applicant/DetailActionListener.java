package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to ApplicantEditPanel.detail.
 */
final class DetailActionListener implements ActionListener {

   private ApplicantEditPanel owner;

   DetailActionListener(ApplicantEditPanel aEP) {
       owner = aEP;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       owner.detail(e);
   }

}
