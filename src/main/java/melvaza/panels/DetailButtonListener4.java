package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events unchanged to jobtitle_search_actionPerformed of StellenangebotEditPanel2.
 */
final class DetailButtonListener4 implements ActionListener {
    StellenangebotEditPanel2 owner;
    
    DetailButtonListener4(StellenangebotEditPanel2 new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        owner.jobtitle_search_actionPerformed(evt);
    }
}
