package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JTable;

import tmtemplate.einstellungen.DialogEinstellung_Edit;

/**
 * Called when a new entry is added to a table.
 */
final class LanguageAddAction implements ActionListener {
	/** The table. */
	final JTable table;
    final JLabel label;
    final ExperiencePanel owner;
    
	/**
	 * Called when a new entry is added to a table.
     * @param owner The owner panel to display the table.
	 * @param table
	 *            The table.
     * @param label The result count label to display the number of items in the list.
	 */
	LanguageAddAction(ExperiencePanel owner, final JTable table, final JLabel label) {
        this.owner = owner;
		this.table = table;
        this.label = label;
	}

	@Override
	public final void actionPerformed(final ActionEvent evt) {
        // The SprachkenntnisEditPanel and the dialog get no existing row (null), only owner.parentId.
        // LanguageAddRefreshListener is attached so the new row reaches the table and the count.
        new DialogEinstellung_Edit(owner.controller, new SprachkenntnisEditPanel(owner.controller, null, null, owner.parentId), 2989, 0, new LanguageAddRefreshListener(this), null, null);
	}
}
