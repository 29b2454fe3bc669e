/*
 * Button listener that keeps the MatchingPanel it belongs to; its actionPerformed body is empty,
 * so a click changes no state and refreshes nothing.
 */
package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ApplicantCompetenceDeleteButtonListener implements ActionListener {


    //<editor-fold defaultstate="collapsed" desc="Attribute">
    private MatchingPanel owner;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Konstruktor">
    ApplicantCompetenceDeleteButtonListener(MatchingPanel panel) {
        this.owner = panel;
    }
    //</editor-fold>

    @Override
    public void actionPerformed(ActionEvent e) {
    }
}
