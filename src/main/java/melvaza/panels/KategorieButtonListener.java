/*
 * Binds one StellenangebotAllgemeinPanel, fixed at construction, to its package-visible category
 * handler; the listener keeps no state apart from that owner.
 */
package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events unchanged to kategorieButtonActionPerformed of StellenangebotAllgemeinPanel.
 */
final class KategorieButtonListener implements ActionListener {
    StellenangebotAllgemeinPanel owner;
    
    KategorieButtonListener(StellenangebotAllgemeinPanel new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        owner.kategorieButtonActionPerformed(evt);
    }
}
