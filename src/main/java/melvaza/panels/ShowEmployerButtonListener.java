/*
 * Holds a panel and hands each click to its showEmployerButtonActionPerformed, which calls the
 * main GUI's showEmployer only when the panel's employer number field is not empty.
 */
package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events unchanged to showEmployerButtonActionPerformed of StellenangebotAllgemeinPanel.
 */
final class ShowEmployerButtonListener implements ActionListener {
    StellenangebotAllgemeinPanel owner;
    
    ShowEmployerButtonListener(StellenangebotAllgemeinPanel new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
        owner.showEmployerButtonActionPerformed(evt);
    }
}
