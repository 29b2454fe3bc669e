/*
 * Hosts a tabbed view whose first tab is a journal list and whose further tabs are applicant edit
 * panels opened through openTab. Tab bookkeeping is shared with TmTabReiter: the tabs list holds
 * the open edit panels, and tabOffset accounts for the journal sitting at tab index 0.
 * refreshSelected saves the selected edit tab if it has changes, while refreshTabelle reloads only
 * the journal and ignores its row argument.
 */
package melvaza.applicant.edit;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.GroupLayout;
import javax.swing.JTabbedPane;

import melvaza.JournalPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.reiter.TmTabReiter;

 public final class BewerberPanel extends javax.swing.JPanel implements InterfaceOpenReiter {
        private Controller controller;
        private JournalPanel journal;
        /**
         * Open edit panels in the same order as their tabs after the journal, so list index equals
         * tab index minus tabOffset.
         */
        private java.util.List tabs = new ArrayList();
        /**
         * One because the journal tab added in the constructor occupies index 0.
         */
        private int tabOffset = 1;
        private JTabbedPane tabbedPane;
        /**
         * Static, so each newly constructed BewerberPanel overwrites it with the localized title
         * for every reader.
         */
        static public String title;
                 

    public BewerberPanel(Controller controller) {
        // Must run first, because the journal tab is added to the tabbedPane created there.
        initComponents();
        this.controller = controller;
        title = controller.s("bewerber_pl"); 
        this.journal = new JournalPanel(controller, this, 2950);
        tabbedPane.add(controller.s("journal"), this.journal);
    }

    private void initComponents() {
        tabbedPane = new JTabbedPane();

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE));
    }

     public final void openTab(DataboxZeile tabRow) {
      ApplicantEditPanel editPanel;
      
      // Each call builds a new ApplicantEditPanel with this panel as its tab owner; TmTabReiter
      // gets the tabs list and offset so it can place and track the new tab.
      editPanel = new ApplicantEditPanel(this.controller, this, tabRow, "");
      TmTabReiter.openTab(this.controller, tabRow, this.tabs, this.tabbedPane, 
                          editPanel, this.tabOffset);

     }
     
     public final void refreshTabName(Component ptabComponent, String sTabName) {
      TmTabReiter.refreshTabName(ptabComponent, sTabName, this.tabbedPane);
     }

  public final void refreshTabelle(DataboxZeile tabrow) {
    this.journal.refresh();
  }

  public final void tabClose(int tabIndex) {
   /* aktuelles Panel finden --> aus der Liste Tabs entfernen */
   InterfacePanel_Edit editPanel;
   
   // Maps the tab index back to the list, e.g. closing tab 3 removes list entry 2; tab index 0,
   // the journal, would give -1 and make get throw.
   editPanel = (InterfacePanel_Edit) tabs.get(tabIndex - this.tabOffset);
   this.tabs.remove(editPanel);
  }

  public final void deleteObjGui(DataboxZeile tabRow) {
    TmTabReiter.deleteObjGui(tabRow, this.tabs, this.tabbedPane, this.tabOffset);
  }
  
  public void refreshSelected() {
    java.awt.Component aktKomponente;
    ApplicantEditPanel editPanel;
    
    aktKomponente = this.tabbedPane.getSelectedComponent();
    if (aktKomponente != null) {
      // The journal has nothing to save, so it is left as it is.
      if (aktKomponente == this.journal) {
        return;
      } else {
        if (aktKomponente instanceof ApplicantEditPanel) {
          editPanel = (ApplicantEditPanel) aktKomponente;
          // Only an edit tab with unsaved changes is saved; components of any other type are
          // ignored.
          if (!editPanel.isUnchanged()) {
            editPanel.save();
          }
        }
      }
    }
  }

}
