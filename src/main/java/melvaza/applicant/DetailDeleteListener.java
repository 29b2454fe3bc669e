package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to ApplicantEditPanel.detailDelete.
 */
final class DetailDeleteListener implements ActionListener {

   private ApplicantEditPanel owner;

   DetailDeleteListener(ApplicantEditPanel aEP) {
       owner = aEP;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       owner.detailDelete(e);
   }

}
