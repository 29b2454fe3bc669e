/*
 * Hosts the employer tab, with the journal of table 2900 as its first tab and one editor tab added
 * for each opened row. TmTabReiter opens, renames and deletes the editor tabs. It works on the
 * shared tabs list and tabOffset, so list positions stay aligned with tab positions after the
 * journal. The journal and each new editor are given this panel. refreshSelected saves the
 * selected editor only when it reports changes.
 */
package melvaza.company.ui;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.GroupLayout;
import javax.swing.JTabbedPane;

import melvaza.JournalPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.gui.reiter.TmTabReiter;

/**
 * Employers tab: tab 0 is the journal of table 2900, each further tab one open employer editor,
 * tracked in tabs at index tab - tabOffset.
 */
public final class EmployerPanel extends javax.swing.JPanel implements InterfaceOpenReiter {
    private Controller controller;
    private JournalPanel journal;
    private java.util.List tabs = new ArrayList();
    /**
     * Equals the number of fixed tabs before the editors, so closing tab 3 removes list entry 2.
     */
    private int tabOffset = 1;
    JTabbedPane tabbedPane = new JTabbedPane();
    /**
     * Static, so every construction overwrites the title seen through the class.
     */
    static public String title;

    public EmployerPanel(Controller controller) {
        this.controller = controller;
        title = controller.s("arbeitgeber_pl");
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE));
        // Created with this panel as owner and added before any editor, which keeps it at index 0
        // as tabOffset assumes.
        journal = new JournalPanel(controller, this, 2900);
        tabbedPane.add(controller.s("journal"), journal);
    }

    public final void openTab(DataboxZeile row) {
        // A new EmployerEditPanel is built on every call, before TmTabReiter sees the row.
        TmTabReiter.openTab(controller, row, tabs, tabbedPane, new EmployerEditPanel(controller, this), tabOffset);
    }

    public final void refreshTabName(Component tabComponent, String tabName) {
        TmTabReiter.refreshTabName(tabComponent, tabName, tabbedPane);
    }

    public final void refreshTabelle(DataboxZeile row) {
        // The row argument is not used; the whole journal is reloaded.
        journal.refresh();
    }

    public final void tabClose(int tabIndex) {
        tabs.remove(tabIndex - tabOffset);
    }

    public final void deleteObjGui(DataboxZeile row) {
        TmTabReiter.deleteObjGui(row, tabs, tabbedPane, tabOffset);
    }

    /**
     * Saves the selected editor if it has changes; nothing with the journal selected.
     */
    public void refreshSelected() {
        Component selected = tabbedPane.getSelectedComponent();
        if (selected instanceof EmployerEditPanel && !((EmployerEditPanel) selected).isUnchanged()) {
            ((EmployerEditPanel) selected).save();
        }
    }
}
