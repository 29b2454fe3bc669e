package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to MatchingPanel.refreshMatch, so the action's logic
 * lives in MatchingPanel.
 */
final class RefreshMatchListener implements ActionListener {


    //<editor-fold defaultstate="collapsed" desc="Attribute">
    private MatchingPanel owner;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Konstruktor">
    RefreshMatchListener(MatchingPanel panel) {
        this.owner = panel;
    }
    //</editor-fold>

    @Override
    public void actionPerformed(ActionEvent e) {
        MatchingPanel.refreshMatch(this.owner, e);
    }
}
