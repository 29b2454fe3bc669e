package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to ApplicantEditPanel.detailReset.
 */
final class DetailResetListener implements ActionListener {

   private ApplicantEditPanel owner;

   DetailResetListener(ApplicantEditPanel aEP) {
       owner = aEP;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       owner.detailReset(e);
   }

}
