package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to MatchingPanel.refreshApplicant, so the action's logic
 * lives in MatchingPanel.
 */
final class RefreshApplicantCompetencesListener implements ActionListener {


    //<editor-fold defaultstate="collapsed" desc="Attribute">
    private MatchingPanel owner;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Konstruktor">
    RefreshApplicantCompetencesListener(MatchingPanel panel) {
        this.owner = panel;
    }
    //</editor-fold>

    @Override
    public void actionPerformed(ActionEvent e) {
        MatchingPanel.refreshApplicant(this.owner, e);
    }
}
