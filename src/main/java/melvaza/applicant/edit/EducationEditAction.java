package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;

/**
 * Called when editing a table row.
 */
final class EducationEditAction implements ActionListener {

	/** The table. */
	final JTable table;
	/** The result count label to display the number of items in the list. */
    final JLabel label;
    final ExperiencePanel owner;
    
	/**
	 * Called when editing a table row.
     * @param owner The owner panel to display the table.
	 * @param table
	 *            The table.
     * @param label The result count label to display the number of items in the list.
	 */
	EducationEditAction(ExperiencePanel owner, final JTable table, final JLabel label) {
        this.owner = owner;
		this.table = table;
    this.label = label;
	}

	@Override
	public final void actionPerformed(final ActionEvent evt) {
        // The selection is read from owner.educationTable. Editing opens only when exactly one row
        // is selected; no selection or several selected rows do nothing.
        int[] selectedRows = owner.educationTable.getSelectedRows();
        if (selectedRows.length != 1) {
            return;
        }

        DataboxZeile dbZeile = owner.educationModel.getObjNachIndex(selectedRows[0]);

        // Opens an AusbildungEditPanel for the selected row under owner.parentId. A
        // EducationEditRefreshListener is attached so the table and count can be refreshed with the
        // edited row.
        new DialogEinstellung_Edit(owner.controller, new AusbildungEditPanel(owner.controller, null, dbZeile, owner.parentId), 2980, 0, new EducationEditRefreshListener(this), dbZeile, null);
	}
}
