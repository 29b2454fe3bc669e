package melvaza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands a journal button click to the panel with the button's action number.
 */
final class JournalButtonListener implements ActionListener {
    private JournalPanel panel;
    private int action;

    JournalButtonListener(JournalPanel panel, int action) {
        this.panel = panel;
        this.action = action;
    }

    public void actionPerformed(ActionEvent e) {
        panel.buttonClicked(action);
    }
}
