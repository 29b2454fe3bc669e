package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events unchanged to brancheButtonActionPerformed of StellenangebotEditPanel2.
 */
final class DetailButtonListener3 implements ActionListener {
    StellenangebotEditPanel2 owner;
    
    DetailButtonListener3(StellenangebotEditPanel2 new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        owner.brancheButtonActionPerformed(evt);
    }
}
