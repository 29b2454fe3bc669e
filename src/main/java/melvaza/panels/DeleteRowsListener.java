/*
 * Deletes the rows selected in the panel's language table after a Yes/No confirmation that lists
 * each row's column 4, then redraws the given table and updates the optional count label. Selected
 * indices are mapped to rows through panel.languageModel, and each row is removed from the
 * controller's data store one at a time.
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

final class DeleteRowsListener implements ActionListener {

    private QualificationPanel panel;
    private JTable tabelle;
    private JLabel lblAnzahl;

    DeleteRowsListener(QualificationPanel panel, JTable tabelle, JLabel lblAnzahl) {
        this.panel = panel;
        this.tabelle = tabelle;
        this.lblAnzahl = lblAnzahl;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // Selection is read from panel.languageTable, not from the tabelle field; an empty
        // selection still opens the dialog, with no names listed.
        int[] ids = panel.languageTable.getSelectedRows();
        List<DataboxZeile> objs = new ArrayList<>();
        String bezeichnungen = "";
        for (int i = 0; i < ids.length; i++) {
            DataboxZeile obj;
            // Indices for which the model returns null are skipped, so they are neither listed nor
            // deleted.
            if ((obj = panel.languageModel.getObjNachIndex(ids[i])) != null) {
                objs.add(obj);
                bezeichnungen += "\n" +
                        obj.get(4);
            }
        }

        String frage = panel.controller.s("wollen_sie_wirklich_folgende_betraege_loeschen");
        int ergebnis = JOptionPane.showConfirmDialog(
                null,
                frage + "\n"+ bezeichnungen,
                panel.controller.s("bestaetigung"),
                JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the dialog, returns before anything is
        // removed.
        if (ergebnis != JOptionPane.YES_OPTION) return;

        for (DataboxZeile obj : objs) {
            panel.controller.getData().remove(2932, obj);
        }
        TmTabelle.refreshTabelle(panel.languageModel, null, tabelle);
        // The label is optional; when present it shows the remaining row count of tabelle in
        // square brackets, for example 3 rows left gives the number 3 formatted by TmZahl inside
        // brackets.
        if (lblAnzahl != null) {
            lblAnzahl.setText("[" +
                    TmZahl.getZahlToString(panel.controller, tabelle.getRowCount()) +
                    "]");
        }
    }
}
