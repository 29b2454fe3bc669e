/*
 * Forwards each click to owner.speichern, which validates, stores the row and disables the save
 * button.
 */
package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveButtonListener implements ActionListener {
    StellenangebotEditPanel owner;
    
    SaveButtonListener(StellenangebotEditPanel new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        owner.speichern();
    }
}
