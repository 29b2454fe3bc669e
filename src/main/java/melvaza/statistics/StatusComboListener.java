package melvaza.statistics;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Attached to the status combo. Each status change reruns the search over all six tabs.
 */
final class StatusComboListener implements ActionListener {

    private StatisticsPanel panel;

    StatusComboListener(StatisticsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // ignore selection changes made while the panel is still being built
        if (panel.initialized) {
            panel.search();
        }
    }

}
