/*
 * Deletes the selected competence rows after a confirmation. It collects the selected rows and
 * their column 3 texts, asks yes or no, and removes each row from table 2931. It then refreshes
 * the table and its count label.
 */
package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmZahl;

final class DeleteCompetenceListener implements ActionListener {

    private JTable table;
    private JLabel countLabel;
    private QualificationPanel panel;

    DeleteCompetenceListener(QualificationPanel panel, JTable table, JLabel countLabel) {
        super();
        this.panel = panel;
        this.table = table;
        this.countLabel = countLabel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // The selection is read from the panel's competenceTable, while the refresh below uses the
        // table given to the constructor; QualificationPanel passes that same table.
        final int[] sr = panel.competenceTable.getSelectedRows();
        List<DataboxZeile> vecPaar = new ArrayList<>();
        String s = "";
        DataboxZeile zeile;
        for (int aSr : sr) {
            zeile = panel.competenceModel.getObjNachIndex(aSr);
            if (zeile != null) {
                vecPaar.add(zeile);
                s += "\n" + zeile.get(3);
            }
        }
        // With two rows whose column 3 reads A and B, s is "\nA\nB" here, so the prompt is
        // followed by an empty line and then A and B on their own lines.
        s = panel.controller.s("wollen_sie_wirklich_folgende_betraege_loeschen")
                + "\n" + s;
        int antwort;
        // Any answer other than yes, including closing the dialog, returns before anything is
        // removed.
        if ((antwort = JOptionPane.showConfirmDialog(null, s
                , panel.controller.s("bestaetigung")
                , JOptionPane.YES_NO_OPTION
        )) != JOptionPane.YES_OPTION) {
            return;
        }
        for (DataboxZeile item : vecPaar)
            panel.controller.getData().remove(2931, item);

        TmTabelle.refreshTabelle(panel.competenceModel, null, table);
        if (countLabel != null)
            countLabel.setText("[" + TmZahl.getZahlToString(
                    panel.controller, table.getRowCount()) + "]");
    }

}
