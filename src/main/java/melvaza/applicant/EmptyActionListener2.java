package melvaza.applicant;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Click events are received and ignored; the owner field is never read.
 */
final class EmptyActionListener2 implements ActionListener {
    MatchingPanel owner;
    
    EmptyActionListener2(MatchingPanel new_owner) {owner = new_owner;}

    @Override
    public final void actionPerformed(ActionEvent evt) {
    }
}
