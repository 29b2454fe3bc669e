/*
 * Read-only detail panel and list settings for the subcategory table, number 2998. The constructor
 * creates two non-editable label and text-field rows, blanks them and fills the config object that
 * getConfig returns. showDataboxZeile keeps the first row of the list it receives and shows
 * columns 0 and 1 of that row, or blanks both fields when the list is empty. A
 * SubkategorieEditPanel handles creating and changing rows.
 */
package melvaza.category;

import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

public final class SubkategorieDetailPanel extends JPanel implements InterfacePanelEinstellungen_Detail {
   private Controller controller;
   /**
    * One instance per panel, and getConfig hands out this same object, so changes made to it
    * through getConfig are seen here.
    */
   private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();
   /**
    * Row currently on display; null after showDataboxZeile has received an empty list.
    */
   private DataboxZeile zeile;
   private JLabel labelFirst;
   private JLabel labelSecond;
   private JTextField fieldFirst;
   private JTextField fieldSecond;

   public SubkategorieDetailPanel(Controller controller) {
      this.controller = controller;
      this.initComponents();
      // zeile is still null here, so the only effect is to clear the placeholder texts from
      // initComponents.
      this.clearFields();
      this.config.setJtreeName(this.controller.s("subkategorie"));
      this.config.setJtreeIcon("16_16/subkategorien16.png");
      // Targets table 2998, the table that CompetenzEditPanel also scans to list the subcategories
      // of a category.
      this.config.setTabelleNummer(2998);
      this.config.setTabellenVariante(0);
      // The second filter stays visible here, whereas the competence panel hides it.
      this.config.setFilter2Hide(false);
      this.config.setMultiSelect(false);
      this.config.setButtonRefreshHide(true);
      this.config.setPanelDetailHide(true);
      this.config.setFeldNoDel(3);
   }

   /**
    * Builds a new SubkategorieEditPanel on every call, and none is reused.
    */
   public final InterfacePanel_Edit getPanelEinstellung_Edit() {
      return new SubkategorieEditPanel(this.controller);
   }

   private void initComponents() {
      this.labelFirst = new JLabel();
      this.fieldFirst = new JTextField();
      this.labelSecond = new JLabel();
      this.fieldSecond = new JTextField();
      this.labelFirst.setText("jLabel1");
      this.fieldFirst.setEditable(false);
      this.fieldFirst.setText("jTextField1");
      this.labelSecond.setText("jLabel2");
      this.fieldSecond.setEditable(false);
      this.fieldSecond.setText("jTextField2");
      GroupLayout layout = new GroupLayout(this);
      this.setLayout(layout);
      // The first field prefers 616 px and may grow without limit.
      layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(this.labelFirst).addPreferredGap(ComponentPlacement.UNRELATED).addComponent(this.fieldFirst, GroupLayout.DEFAULT_SIZE, 616, Short.MAX_VALUE)).addGroup(layout.createSequentialGroup().addComponent(this.labelSecond).addPreferredGap(ComponentPlacement.UNRELATED).addComponent(this.fieldSecond))).addContainerGap()));
      layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(Alignment.BASELINE).addComponent(this.labelFirst).addComponent(this.fieldFirst, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(Alignment.BASELINE).addComponent(this.labelSecond).addComponent(this.fieldSecond, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
   }

   /**
    * Empties both fields, then refills them from zeile if a row is held; showDataboxZeile calls it
    * only once zeile is null, so from there it only empties.
    */
   private void clearFields() {
      this.fieldFirst.setText("");
      this.fieldSecond.setText("");
      if (this.zeile != null) {
         this.fillFields(this.zeile);
      }

   }

   /**
    * Column 0 goes into the first field and column 1 into the second; a null row leaves both
    * fields unchanged.
    */
   private void fillFields(DataboxZeile row) {
      if (row != null) {
         this.fieldFirst.setText(row.get(0));
         this.fieldSecond.setText(row.get(1));
      }
   }

   public final JPanel getPanel() {
      return this;
   }

   @Override
   public final PanelEinstellungListeConfig getConfig() {
      return this.config;
   }

   public final void setPanelTabelle(PanelEinstellungListe liste) {
   }

   /**
    * Uses only element 0 and ignores any further rows; for example, a list of rows A and B shows
    * A's columns 0 and 1. An empty list sets zeile to null and empties the panel.
    */
   public final void showDataboxZeile(List list) {
      if (list.isEmpty()) {
         this.zeile = null;
      } else {
         this.zeile = (DataboxZeile) list.get(0);
      }

      if (this.zeile == null) {
         this.clearFields();
      } else {
         this.fillFields(this.zeile);
      }

   }
}
