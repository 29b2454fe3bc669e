package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

import tmtemplate.databox.DataboxZeile;

/**
 * Deletes the selected rows of the applicant language table once the user confirms them. All rows
 * are gathered before the dialog opens, so nothing is removed if the user declines, and the tables
 * are refreshed only after every row is removed.
 */
final class DeleteApplicantLanguageListener implements ActionListener {


    //<editor-fold defaultstate="collapsed" desc="Attribute">
    private MatchingPanel owner;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Konstruktor">
    DeleteApplicantLanguageListener(MatchingPanel panel) {
        this.owner = panel;
    }
    //</editor-fold>

    @Override
    public final void actionPerformed(ActionEvent e) {
        int[] selectedRows = this.owner.tabelleSprachenBewerber.getSelectedRows();
        List list = new ArrayList();
        String s = "";

        for (int i = 0; i < selectedRows.length; ++i) {
            int row = selectedRows[i];
            DataboxZeile offerLanguageRow = this.owner.tabModSprachenBewerber.getObjNachIndex(row);
            // Indices for which the model returns no row are skipped, both in the message and in
            // the deletion.
            if (offerLanguageRow != null) {
                list.add(offerLanguageRow);
                // Because s starts with a newline, two rows A and B give a message followed by a
                // blank line and then one line each for A and B.
                s = s + "\n" + offerLanguageRow.get(4);
            }
        }

        String message = this.owner.controller.s("wollen_sie_wirklich_folgende_betraege_loeschen");
        int option = JOptionPane.showConfirmDialog(null, message + "\n" + s, owner.controller.s("bestaetigung"), JOptionPane.YES_NO_OPTION);
        // With no selection the dialog still opens; Yes then removes nothing but still refreshes.
        if (option == JOptionPane.YES_OPTION) {
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                DataboxZeile row = (DataboxZeile) iterator.next();
                this.owner.controller.getData().remove(2989, row);
            }

            this.owner.refreshTables();
        }

    }
}
