/*
 * Listener added to the settings button in initComponents; it only stores its panel, while
 * initTabelle passes that button to TmTabelle.initEinstPopup.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Aktionslistener für Einstellungsklick
**/
final class SettingsButtonListener
implements ActionListener
{
   private CompetencePanel owner;

   SettingsButtonListener(CompetencePanel owner)
   {
      this.owner = owner;
   }

   @Override
   public final void actionPerformed(ActionEvent event)
   {
   }
}
