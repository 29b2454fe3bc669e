/*
 * Fills itself with a single tabbed pane that holds a statistics tab, a configuration tab and a
 * log tab, in that order.
 */
package melvaza.statistics;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import tmtemplate.Controller;
import tmtemplate.gui.standard.extras.PanelLog;

public final class ExtrasTabsPanel extends JPanel {

    /**
     * Static, so all instances share it; it stays null until the first constructor call sets it.
     */
    public static String title;
    private Controller controller;

    // <editor-fold defaultstate="collapsed" desc="GUI Variables">
    private JTabbedPane tabs = new JTabbedPane();
    // </editor-fold>

    /**
     * Creates the extras panel with its statistics, configuration and log tabs.
     */
    public ExtrasTabsPanel(Controller controller) {

        // <editor-fold defaultstate="collapsed" desc="GUI Initialization">
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The tabbed pane prefers 400 by 300 and can stretch to Short.MAX_VALUE on both axes.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(tabs, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(tabs, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE));
        // </editor-fold>

        // Titel
        this.controller = controller;
        title = this.controller.s("extras");

        // Statistik
        StatisticsPanel statisticsPanel = new StatisticsPanel(this.controller);
        // StatisticsPanel.title is a static field set inside StatisticsPanel's constructor, so the
        // panel has to be built before its title is read here.
        tabs.add(StatisticsPanel.title, statisticsPanel);

        // Konfiguration
        ConfigPanel configPanel = new ConfigPanel(this.controller);
        tabs.add(ConfigPanel.title, configPanel);

        // Protokoll
        PanelLog logPanel = new PanelLog(this.controller);
        tabs.add(PanelLog.K_NAME, logPanel);

    }

}
