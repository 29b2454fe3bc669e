package melvaza.applicant.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JTable;

import tmtemplate.einstellungen.DialogEinstellung_Edit;

/**
 * Opens the edit dialog on box 2980 for context.parentId; the EducationAddRefreshListener passed
 * along reloads table and label afterwards.
 */
final class EducationAddAction implements ActionListener {
  /**
   * Package-visible so that EducationAddRefreshListener can reach table, label and context.
   */
  final JTable table;
  final JLabel label;
  final ExperiencePanel context;
  
  EducationAddAction(ExperiencePanel context, JTable table, JLabel label) {
    this.context = context;
    this.table = table;
    this.label = label;
  }

  @Override
  public void actionPerformed(ActionEvent evt) {
      new DialogEinstellung_Edit(context.controller,
                                 new AusbildungEditPanel(context.controller, null, null, context.parentId),
                                 2980, 0, new EducationAddRefreshListener(this), null, null);
  }
}
