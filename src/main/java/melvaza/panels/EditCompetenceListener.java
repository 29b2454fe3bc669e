package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;

/**
 * Opens the edit dialog for the single selected competence row; its fields are package-visible
 * because CompetenceRefreshListener reaches table, countLabel and panel through this object.
 */
final class EditCompetenceListener implements ActionListener {
    final JTable table;
    final JLabel countLabel;
    final QualificationPanel panel;

    EditCompetenceListener(QualificationPanel panel, JTable table, JLabel countLabel) {
        super();
        this.panel = panel;
        this.table = table;
        this.countLabel = countLabel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        final int[] sr = panel.competenceTable.getSelectedRows();
        // Zero or several selected rows leave the action without effect.
        if (sr.length != 1)   return;
        DataboxZeile zeile = panel.competenceModel.getObjNachIndex(sr[0]);
        // The dialog edits table 2931 with a SkillEditPanel and receives the selected row to edit.
        new DialogEinstellung_Edit(panel.controller, new SkillEditPanel(panel.controller),
                2931, 0, new CompetenceRefreshListener(this),
                zeile, null);
    }

}
