/*
 * Hosts a tabbed pane whose first tab is a journal table and whose later tabs are
 * StellenangebotEditPanel editors opened for journal rows. The class implements
 * InterfaceOpenReiter, so the journal and the editors call back into it to open, rename, close or
 * delete tabs and to refresh the journal. TmTabReiter does the tab work; it gets the shared tabs
 * list, the pane and tabIndexOffset. The list index of an editor is its pane index minus
 * tabIndexOffset, as tabClose computes.
 */
package melvaza.panels;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import melvaza.JournalPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.reiter.TmTabReiter;

public final class OfferTabsPanel extends javax.swing.JPanel implements InterfaceOpenReiter {

    /**
     * Static, so it is shared by every instance, and each constructor call overwrites it with the
     * controller's text.
     */
    public static String title;    //tabTitle

    private Controller controller;
    /**
     * Raw List, so the cast in tabClose is checked only at run time.
     */
    private List tabs = new ArrayList<JPanel>();  //Liste alles geöffneter Tabs
    private int tabIndexOffset = 1; //Das erste Reiter ist bei JTabbedPane der Journal
    private JournalPanel journalPanel;  //Journal

    /**
     * Konstruktor
     */
    public OfferTabsPanel(Controller controller) {

        // Must run first, because tabbedPane is created there and used below when the journal tab
        // is added.
        initComponents();

        this.controller = controller;

        title = controller.s("alle_stellenangebote");

        //Tabelle initialisieren
        journalPanel = new JournalPanel(controller, this, 2930);

        // The journal is added before any editor, so it sits at pane index 0; tabIndexOffset 1
        // depends on this order.
        tabbedPane.add(controller.s("journal"), journalPanel);
    }

    @Override
    public final void openTab(DataboxZeile z) {
        // A new editor is built on every call, with this panel as its callback owner;
        // TmTabReiter.openTab gets the list and offset to place it.
        StellenangebotEditPanel pStamm = new StellenangebotEditPanel(controller, this, z, "");
        TmTabReiter.openTab(controller, z, tabs, tabbedPane, pStamm, tabIndexOffset);
    }

    @Override
    public final void refreshTabName(Component panel, String name) {
        TmTabReiter.refreshTabName(panel, name, tabbedPane);
    }

    /**
     * Die Tabelle aktualisieren, nachdem ein Edit-Tab verändert wurde.
     */
    @Override
    public final void refreshTabelle(DataboxZeile z) {
        // The whole journal is refreshed; the row argument is not used here.
        journalPanel.refresh();
    }

    /**
     * Einen geöffneten Tab löschen.
     *
     * @param tabNr Index des Tabs. Der erste Reiter, der Journal hat Tabnummer
     * 0, tabIndexOffset == 1.
     */
    @Override
    public final void tabClose(final int tabNr) {
        // Example: pane tab 3 maps to list entry 2; tabNr must be at least tabIndexOffset, since
        // tabNr 0 would give index -1 and throw.
        int i = tabNr - tabIndexOffset;
        InterfacePanel_Edit p = (InterfacePanel_Edit) tabs.get(i);
        // Removes by object, so the first matching entry goes; this method changes only the list,
        // not the pane.
        tabs.remove(p);
    }

    @Override
    public final void deleteObjGui(DataboxZeile z) {
        TmTabReiter.deleteObjGui(z, tabs, tabbedPane, tabIndexOffset);
    }

    /**
     * Saves the selected editor if it has unsaved changes; it does nothing when no tab is selected
     * or the journal is selected.
     */
    public final void refreshSelectedTab() {
        Component selectedTab = tabbedPane.getSelectedComponent();
        if (selectedTab == null || selectedTab == journalPanel) {
            // Es sind keine Tabs offen oder es ist der Journal offen
        } else if (selectedTab instanceof StellenangebotEditPanel) {
            final StellenangebotEditPanel editPanel = (StellenangebotEditPanel) selectedTab;
            if (!editPanel.istUnveraendert()) {
                editPanel.speichern();
            }
        }

    }

    /**
     * Places tabbedPane so it fills the panel: preferred 400 by 300, growing without limit in both
     * directions.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        tabbedPane = new javax.swing.JTabbedPane();

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(tabbedPane, javax.swing.GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(tabbedPane, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
        );
    }

    private javax.swing.JTabbedPane tabbedPane;
}
