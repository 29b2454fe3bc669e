/*
 * Runs the panel's search on each update; StatisticsPanel registers it for Enter in both date
 * fields.
 */
package melvaza.statistics;

import tmtemplate.einstellungen.IListener;

final class SearchListener implements IListener {

    private StatisticsPanel panel;

    SearchListener(StatisticsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void updateListener(Object source) {
        panel.search();
    }

}
