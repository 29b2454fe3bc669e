/*
 * Shows all applications as a journal list in the first tab of a tabbed pane and opens one
 * EditPanel tab per chosen row. openTab, deleteObjGui and tabClose all work on the same openTabs
 * list and tabbedPane, with TmTabReiter doing the tab bookkeeping. The journal tab always sits at
 * index 0, so tabOffset maps a pane index to an openTabs index. The static title is shared by all
 * instances and is set again by each construction.
 */
package melvaza.applicant;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import melvaza.JournalPanel;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.reiter.TmTabReiter;

public final class ApplicationsPanel extends JPanel implements InterfaceOpenReiter {


    //<editor-fold defaultstate="collapsed" desc="Attribute">
    public static String title;
    private List openTabs;
    private Controller controller;
    /**
     * Equals the number of fixed tabs in front of the edit tabs; only the journal tab, so 1.
     */
    private int tabOffset;
    private JTabbedPane tabbedPane;
    private JournalPanel listPanel;
    //</editor-fold>

    /**
     * Creates new form ApplicationsPanel
     * @param controller the application controller
     */
    public ApplicationsPanel(Controller controller) {
        this.openTabs = new ArrayList();
        this.tabOffset = 1;
        // The pane must exist before initComponents, which puts it into the layout.
        this.tabbedPane = new JTabbedPane();
        this.initComponents();
        this.controller = controller;
        // Static, so the most recently constructed panel decides the title every instance reports.
        ApplicationsPanel.title = this.controller.s("alle_bewerbungen");
        this.listPanel = new JournalPanel(controller, this, 2940);
        this.tabbedPane.add(controller.s("journal"), this.listPanel);
    }

    private void initComponents() {

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // -1 keeps the pane's default minimum size, 400 by 300 is the preferred size, and 32767
        // lets it grow with the window.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.tabbedPane, -1, 400, 32767));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.tabbedPane, -1, 300, 32767));
    }

    @Override
    public final void openTab(DataboxZeile row) {
        EditPanel panel = new EditPanel(this.controller, this, row, "");
        TmTabReiter.openTab(this.controller, row, this.openTabs, this.tabbedPane, panel, this.tabOffset);
    }

    @Override
    public final void refreshTabName(Component panel, String tabName) {
        TmTabReiter.refreshTabName(panel, tabName, this.tabbedPane);
    }

    @Override
    public final void refreshTabelle(DataboxZeile row) {
        this.listPanel.refresh();
    }

    @Override
    public final void tabClose(int tabId) {
        // Pane index 3 is the third edit tab, so it maps to openTabs index 2; the panel is then
        // removed by object, not by index.
        InterfacePanel_Edit panel = (InterfacePanel_Edit) this.openTabs.get(tabId - this.tabOffset);
        this.openTabs.remove(panel);
    }

    @Override
    public final void deleteObjGui(DataboxZeile row) {
        TmTabReiter.deleteObjGui(row, this.openTabs, this.tabbedPane, this.tabOffset);
    }


    /**
     * Saves the active edit tab when it has changes (Ctrl-S)
     */
    public final void saveCurrentTab() {
        Component activeTab = this.tabbedPane.getSelectedComponent();
        // The journal list and an empty selection are left alone. An edit tab is saved only when
        // it has unsaved changes.
        if (activeTab != null && activeTab != this.listPanel) {
            if (activeTab instanceof EditPanel) {
                EditPanel editPanel = (EditPanel) activeTab;
                if (!editPanel.isUnchanged()) {
                    editPanel.save();
                }
            }
            return;
        }
    }
}
