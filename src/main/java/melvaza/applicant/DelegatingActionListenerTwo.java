package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the event unchanged to MatchingPanel.updateZahlenzuordnung, so the action's logic
 * lives in MatchingPanel.
 */
final class DelegatingActionListenerTwo implements ActionListener {


    //<editor-fold defaultstate="collapsed" desc="Attribute">
    private MatchingPanel owner;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Konstruktor">
    DelegatingActionListenerTwo(MatchingPanel panel) {
        this.owner = panel;
    }
    //</editor-fold>

    @Override
    public void actionPerformed(ActionEvent e) {
        MatchingPanel.updateZahlenzuordnung(this.owner, e);
    }
}
