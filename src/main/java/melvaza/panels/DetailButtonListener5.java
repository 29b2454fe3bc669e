package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events unchanged to stellentext_edit_actionPerformed of
 * StellenangebotEditPanel2.
 */
final class DetailButtonListener5 implements ActionListener {
    StellenangebotEditPanel2 owner;
    
    DetailButtonListener5(StellenangebotEditPanel2 new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        owner.stellentext_edit_actionPerformed(evt);
    }
}
