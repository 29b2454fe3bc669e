/*
 * Opens an edit dialog for a new experience row: BerufserfahrungEditPanel receives no row and the
 * owner's parentId, and the dialog uses table 2970 with a refresh listener that reads this
 * action's table and optional label.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JTable;

import tmtemplate.einstellungen.DialogEinstellung_Edit;

final class ExperienceAddAction implements ActionListener {

   final JTable table;
   final JLabel label;
   final ExperiencePanel owner;

   ExperienceAddAction(ExperiencePanel eP, JTable t, JLabel l) {
       owner = eP;
       table = t;
       label = l;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
       new DialogEinstellung_Edit(owner.controller, new BerufserfahrungEditPanel(owner.controller, null, null, owner.parentId),
          2970, 0, new ExperienceAddRefreshListener(this), null, null);
   }

}
