/*
 * Runs the panel's search for every action event, here clicks on the refresh button.
 */
package melvaza.statistics;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshListener implements ActionListener {

    private StatisticsPanel panel;

    RefreshListener(StatisticsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        panel.search();
    }

}
