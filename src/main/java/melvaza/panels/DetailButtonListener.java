package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events unchanged to kategorieButtonActionPerformed of StellenangebotEditPanel2.
 */
final class DetailButtonListener implements ActionListener {
    StellenangebotEditPanel2 owner;
    
    DetailButtonListener(StellenangebotEditPanel2 new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        owner.kategorieButtonActionPerformed(evt);
    }
}
