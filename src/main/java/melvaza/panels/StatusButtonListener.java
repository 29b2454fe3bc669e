/*
 * Holds a panel and hands each click to its statusButtonActionPerformed, which builds and shows
 * the dictionary dialog for table 2934 with a StatusComboUpdater attached.
 */
package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events unchanged to statusButtonActionPerformed of StellenangebotAllgemeinPanel.
 */
final class StatusButtonListener implements ActionListener {
    StellenangebotAllgemeinPanel owner;
    
    StatusButtonListener(StellenangebotAllgemeinPanel new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        owner.statusButtonActionPerformed(evt);
    }
}
