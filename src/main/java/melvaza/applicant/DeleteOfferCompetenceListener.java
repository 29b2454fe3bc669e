/*
 * Removes the rows selected in tabelleStel from data table 2931 after the user confirms a yes/no
 * prompt listing column 3 of each row, then refreshes the owner's tables; rows are resolved
 * through tabModStel.
 */
package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import tmtemplate.databox.DataboxZeile;

final class DeleteOfferCompetenceListener implements ActionListener {
    MatchingPanel owner;
    
    DeleteOfferCompetenceListener(MatchingPanel new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        int[] lSelectedIndices = owner.tabelleStel.getSelectedRows();
        DataboxZeile lZeile;
        List < DataboxZeile > lSelectedItemList = new ArrayList <DataboxZeile >();
        String lMessage = "";

        for (int iii=0; iii < lSelectedIndices.length; iii++) {
            int ix = lSelectedIndices[iii];
            lZeile = owner.tabModStel.getObjNachIndex(ix);

            // Null rows from the model are skipped, so they appear neither in the prompt nor among
            // the removed rows.
            if (lZeile != null) {
                lSelectedItemList.add(lZeile);
                lMessage += "\n" + lZeile.get(3);
            }
        } // for

        String lQuestion = owner.controller.s("wollen_sie_wirklich_folgende_betraege_loeschen");
        int lRet = JOptionPane.showConfirmDialog(null, lQuestion + "\n" + lMessage, owner.controller.s("bestaetigung"), JOptionPane.YES_NO_OPTION);
        if (lRet != JOptionPane.YES_OPTION) return;

        // Rows are removed only after Yes; with an empty selection the prompt shows just the
        // question, nothing is removed and the tables still refresh.
        for (DataboxZeile lZeile2: lSelectedItemList)
            owner.controller.getData().remove(2931,lZeile2);
        owner.refreshTables();
    }
}
