package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events unchanged to showEmployerButtonActionPerformed of StellenangebotEditPanel2.
 */
final class DetailActionListener implements ActionListener {
    StellenangebotEditPanel2 owner;
    
    DetailActionListener(StellenangebotEditPanel2 new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        owner.showEmployerButtonActionPerformed(evt);
    }
}
