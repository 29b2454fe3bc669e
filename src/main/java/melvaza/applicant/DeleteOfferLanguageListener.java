/*
 * Follows the same confirm-then-remove flow as DeleteOfferCompetenceListener, applied to
 * tabelleSprachenStel and its model tabModSprachenStel. Selected rows are listed in a yes/no
 * prompt and, on Yes, removed from data table 2932, the table OfferLanguagePickedListener adds to,
 * before the owner's tables refresh.
 */
package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import tmtemplate.databox.DataboxZeile;

final class DeleteOfferLanguageListener implements ActionListener {
    MatchingPanel owner;
    
    DeleteOfferLanguageListener(MatchingPanel new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // The indices are used on the model without conversion, as in the other delete listeners.
        int[] lSelectedIndices = owner.tabelleSprachenStel.getSelectedRows();
        DataboxZeile lZeile;
        List  <DataboxZeile> lSelectedItemList = new ArrayList   <DataboxZeile> ();
        String lMessage = "";

        for (int iii=0; iii < lSelectedIndices.length; iii++) {
            int ix = lSelectedIndices[iii];
            lZeile = owner.tabModSprachenStel.getObjNachIndex (ix);

            // Indices with no row behind them are skipped. Column 4 holds the value written by
            // OfferLanguagePickedListener.
            if (lZeile != null) {
                lSelectedItemList.add(lZeile);
                lMessage += "\n" + lZeile.get(4);
            }
        } // for

        String lQuestion = owner.controller.s("wollen_sie_wirklich_folgende_betraege_loeschen");
        int lRet = JOptionPane.showConfirmDialog(null, lQuestion + "\n" + lMessage, owner.controller.s("bestaetigung"), JOptionPane.YES_NO_OPTION);
        // No removal happens unless the answer is Yes; closing the prompt counts as No.
        if (lRet != JOptionPane.YES_OPTION) return;

        for (DataboxZeile lZeile2: lSelectedItemList)
            owner.controller.getData().remove(2932,lZeile2);
        owner.refreshTables();
    }
}
