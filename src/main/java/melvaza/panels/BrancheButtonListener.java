/*
 * Binds one StellenangebotAllgemeinPanel, fixed at construction, to its package-visible branch
 * handler; the listener keeps no state apart from that owner.
 */
package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events unchanged to brancheButtonActionPerformed of StellenangebotAllgemeinPanel.
 */
final class BrancheButtonListener implements ActionListener {
    StellenangebotAllgemeinPanel owner;
    
    BrancheButtonListener(StellenangebotAllgemeinPanel new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        owner.brancheButtonActionPerformed(evt);
    }
}
