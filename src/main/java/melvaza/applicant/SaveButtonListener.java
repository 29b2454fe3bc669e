/*
 * Runs the owning EditPanel's save whenever the button fires, including validation and the
 * unsaved-flag reset.
 */
package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveButtonListener implements ActionListener {

   private EditPanel owner;

   SaveButtonListener(EditPanel eP) {
       owner = eP;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       owner.save();
   }

}
