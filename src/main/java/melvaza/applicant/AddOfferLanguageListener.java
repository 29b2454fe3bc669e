/*
 * After checking that an offer is selected, builds a PE_TAB_Dict_Combo_Detail, hides its detail
 * part and sets a 550 by 600 dialog size on its config. It then wraps the detail in a PE_TAB and
 * shows it in a DialogEinstellungenDict whose callback is an OfferLanguagePickedListener over this
 * listener.
 */
package melvaza.applicant;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

/**
 * Opens the dictionary list for 1040 so an entry can be picked. OfferLanguagePickedListener stores
 * the choice.
 */
final class AddOfferLanguageListener implements ActionListener {
    /**
     * OfferLanguagePickedListener reaches the controller and the selected offer id through this
     * field.
     */
    final MatchingPanel owner;

    AddOfferLanguageListener(MatchingPanel matchingPanel) {
        owner = matchingPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // -1 means no offer is selected; stopping here also keeps the pick callback from storing
        // -1 as the offer id.
        if (owner.getSelectedOfferId()==-1 ) {
            owner.controller.showFehler(owner.controller.s("bitte_waehlen_sie_zuerst_ein_stellenangebot_aus."));
            return;
        }
        
        InterfacePanelEinstellungen_Detail lComboDetail = new PE_TAB_Dict_Combo_Detail(owner.controller, owner.controller.s("sprachen"), 1040, 0, null);
        final PanelEinstellungListeConfig lConfig = lComboDetail.getConfig();
        lConfig.setPanelDetailHide(true);
        lConfig.setDialogSize(new Dimension(550, 600));

        final PE_TAB lKommTabPanel = new PE_TAB(owner.controller, lComboDetail, null);
        DialogEinstellungenDict lDialog = new DialogEinstellungenDict(owner.controller,
            lKommTabPanel, new OfferLanguagePickedListener(this));

        lDialog.setVisible(true);
    }
}
