package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Adapter that hands every action event on to target.neuEmailAction, so the panel needs no
 * ActionListener of its own.
 */
final class ForwardingActionListener implements ActionListener {

    private StellenangebotEditPanel2 target;

    ForwardingActionListener(StellenangebotEditPanel2 target) {
        super();
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        target.neuEmailAction(e);
    }

}
