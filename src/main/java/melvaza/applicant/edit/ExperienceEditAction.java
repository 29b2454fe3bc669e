/*
 * Opens an edit dialog for the single selected experience row, passing the row both to
 * BerufserfahrungEditPanel and to the dialog, along with table 2970 and a refresh listener built
 * on this action.
 */
package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;

final class ExperienceEditAction implements ActionListener {

	final JTable table;
	final JLabel label;
	final ExperiencePanel owner;

	ExperienceEditAction(ExperiencePanel eP, JTable t, JLabel l) {
		owner = eP;
		table = t;
		label = l;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		int[] rowNumbers;
		// Nothing happens unless exactly one row is selected; no selection or several rows return
		// silently.
		if ((rowNumbers = owner.experienceTable.getSelectedRows()).length != 1) {
			return;
		}
		int rowNumber = rowNumbers[0];
		DataboxZeile row = owner.experienceModel.getObjNachIndex(rowNumber);
		new DialogEinstellung_Edit(owner.controller, new BerufserfahrungEditPanel(owner.controller, null, row, owner.parentId),
		   2970, 0, new ExperienceEditRefreshListener(this), row, null);
	}

}
