package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to ApplicantEditPanel.detailRefresh.
 */
final class DetailRefreshListener implements ActionListener {

   private ApplicantEditPanel owner;

   DetailRefreshListener(ApplicantEditPanel aEP) {
       owner = aEP;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       owner.detailRefresh(e);
   }

}
