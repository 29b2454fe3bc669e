package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events unchanged to statusButtonActionPerformed of StellenangebotEditPanel2.
 */
final class DetailButtonListener2 implements ActionListener {
    StellenangebotEditPanel2 owner;
    
    DetailButtonListener2(StellenangebotEditPanel2 new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        owner.statusButtonActionPerformed(evt);
    }
}
