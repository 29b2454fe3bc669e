package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events unchanged to brancheButtonActionPerformed of StellenangebotAllgemeinPanel.
 */
final class DetailButtonListener3 implements ActionListener {
    StellenangebotAllgemeinPanel owner;
    
    DetailButtonListener3(StellenangebotAllgemeinPanel new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        owner.brancheButtonActionPerformed(evt);
    }
}
