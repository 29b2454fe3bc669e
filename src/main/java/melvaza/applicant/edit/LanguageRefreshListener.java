/*
 * Holds the ExperiencePanel it was built with and hands each button event to a static handler of
 * that class, together with that panel.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to ExperiencePanel.languageRefreshButtonActionPerformed.
 */
final class LanguageRefreshListener implements ActionListener {

   private ExperiencePanel owner;

   LanguageRefreshListener(ExperiencePanel eP) {
       owner = eP;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       ExperiencePanel.languageRefreshButtonActionPerformed(owner, e);
   }

}
