/*
 * Ties a Swing button to ExperiencePanel's static budget-select handler, for the one panel
 * supplied at construction.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to ExperiencePanel.budgetSelectButtonActionPerformed.
 */
final class BudgetSelectListener implements ActionListener {

   private ExperiencePanel owner;

   BudgetSelectListener(ExperiencePanel eP) {
       owner = eP;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       // Because the handler is static, owner is given as its first argument.
       ExperiencePanel.budgetSelectButtonActionPerformed(owner, e);
   }

}
