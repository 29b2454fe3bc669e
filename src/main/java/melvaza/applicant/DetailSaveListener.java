package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to ApplicantEditPanel.detailSave.
 */
final class DetailSaveListener implements ActionListener {

   private ApplicantEditPanel owner;

   DetailSaveListener(ApplicantEditPanel aEP) {
       owner = aEP;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       owner.detailSave(e);
   }

}
