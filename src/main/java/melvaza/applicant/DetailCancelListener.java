package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to ApplicantEditPanel.detailCancel.
 */
final class DetailCancelListener implements ActionListener {

   private ApplicantEditPanel owner;

   DetailCancelListener(ApplicantEditPanel aEP) {
       owner = aEP;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       owner.detailCancel(e);
   }

}
