/*
 * Edit form for a competence row with a category combo, a subcategory combo whose items depend on
 * the chosen category, and a free-text competence field. setObjToGui loads columns 1, 3 and 5 of a
 * row into the form, sindEingabenKorrekt checks that none of the three is blank, and setGuiToObj
 * writes them back to the same columns. Category items come from table 2997 and subcategory items
 * from table 2998 through the controller; each folder button opens a dictionary dialog on one of
 * those tables and copies the picked row into its combo. feldeGeaendert(1), setObjToGui and the
 * category pick all call updateSubcategories after the category changes.
 */
package melvaza.category;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmUtils;

public final class CompetenzEditPanel extends JPanel implements InterfacePanel_Edit {
   Controller controller;
   /**
    * False until the constructor has finished, and again while a pick dialog's callback sets a
    * combo; isFormInitialisiert reports it.
    */
   boolean initialized = false;
   /**
    * Given by the caller through setEnterKeyListener; feldeGeaendert(0) passes a null value on to
    * it.
    */
   private IListener enterKeyListener;
   private JButton categoryButton;
   private JButton subcategoryButton;
   JComboBox categoryCombo;
   JComboBox subcategoryCombo;
   private JLabel categoryLabel;
   private JLabel subcategoryLabel;
   private JLabel competenceLabel;
   private JTextField competenceField;

   public CompetenzEditPanel(Controller controller) {
      // The widgets must exist before their texts and combo items are set below, so initComponents
      // has to run first.
      this.initComponents();
      this.controller = controller;
      // Replaces the fixed German label texts from initComponents with the controller's strings
      // for these keys.
      this.categoryLabel.setText(this.controller.s("kategorie") + ":");
      this.subcategoryLabel.setText(this.controller.s("subkategorie") + ":");
      this.competenceLabel.setText(this.controller.s("kompetenz") + ":");
      // Loads the category items from table 2997 in place of the placeholder items.
      Databox_Combobox.fillComboAusDatabox(this.controller, this.categoryCombo, 2997, 0, 2);
      // Builds the subcategory list for whichever category the fill left selected; if that value
      // is empty, the subcategory combo is emptied and its button disabled.
      this.updateSubcategories();
      // Removes the placeholder text set in initComponents.
      this.competenceField.setText("");
      // Id 1 matches the branch in feldeGeaendert that rebuilds the subcategory list.
      TmListeners.initListener(this, this.categoryCombo, 1);
      // Id 0: Enter in the competence field confirms the form.
      TmListeners.initEnterListener(this, this.competenceField, 0);
      this.initialized = true;
   }

   public final String getPanelTitelEdit() {
      return this.controller.s("aendern");
   }

   public final String getPanelTitelNew() {
      return this.controller.s("anlegen");
   }

   /**
    * The category has to be selected and the subcategory list rebuilt before the subcategory item
    * is set; otherwise it would be searched for among the previous category's items. A null row
    * leaves the form as it is.
    */
   public final void setObjToGui(DataboxZeile zeile) {
      if (zeile != null) {
         TmUtils.setComboItem(zeile.get(1), this.categoryCombo);
         this.updateSubcategories();
         TmUtils.setComboItem(zeile.get(3), this.subcategoryCombo);
         this.competenceField.setText(zeile.get(5));
      }
   }

   /**
    * Writes the same columns that setObjToGui reads, so loading a row and saving it again keeps
    * the mapping. zeile must not be null.
    */
   public final void setGuiToObj(DataboxZeile zeile) {
      zeile.set(1, TmUtils.getComboValue(this.categoryCombo));
      zeile.set(3, TmUtils.getComboValue(this.subcategoryCombo));
      zeile.set(5, this.competenceField.getText());
   }

   /**
    * Checks all three fields before reporting, so a single message lists every blank field, and
    * returns true only when none was found. The competence text is trimmed, so a field of spaces
    * counts as blank; the category text is not trimmed.
    */
   public final boolean sindEingabenKorrekt() {
      FehlerMeldungController fehlerController = new FehlerMeldungController(this.controller);
      if (this.categoryCombo.getSelectedItem().toString().isEmpty()) {
         fehlerController.addFehlerLeeresFeld(this.controller.s("kategorie"));
      }

      // the subcategory combo is emptied when no category is chosen
      Object subcategoryItem = this.subcategoryCombo.getSelectedItem();
      if (subcategoryItem == null || subcategoryItem.toString().isEmpty()) {
         fehlerController.addFehlerLeeresFeld(this.controller.s("subkategorie"));
      }

      if (this.competenceField.getText().trim().isEmpty()) {
         fehlerController.addFehlerLeeresFeld(this.controller.s("kompetenz"));
      }

      if (fehlerController.istFehlerhaft()) {
         fehlerController.showFehlermeldung();
         return false;
      } else {
         return true;
      }
   }

   public final JPanel getPanel() {
      return this;
   }

   public final boolean tabEscFragen() {
      return true;
   }

   public final String tabFrageTitle() {
      return this.controller.s("bestaetigung");
   }

   public final String tabFrageMess() {
      return this.controller.s("moechten_sie_die_vorgenommenen_aenderungen_speichern");
   }

   public final boolean tabEscClickSave() {
      return true;
   }

   public final void tabEscClickCancel() {
   }

   /**
    * Id 0 comes from the Enter listener on the competence field and is forwarded to
    * enterKeyListener; id 1 comes from the category combo and rebuilds the subcategory list. Any
    * other id does nothing.
    */
   @Override
   public final void feldeGeaendert(int feld) {
      if (feld == 0) {
         this.enterKeyListener.updateListener(null);
      } else if (feld == 1) {
         this.updateSubcategories();
      }

   }

   public final boolean isFormInitialisiert() {
      return this.initialized;
   }

   public final void tabClose(int index) {
   }

   public final DataboxZeile getObj() {
      return null;
   }

   public final void setEnterKeyListener(IListener listener) {
      this.enterKeyListener = listener;
   }

   /**
    * Placeholder texts and items set here are replaced by the constructor: the label texts, the
    * category items, the subcategory items and the field text.
    */
   private void initComponents() {
      this.categoryLabel = new JLabel();
      this.subcategoryLabel = new JLabel();
      this.competenceLabel = new JLabel();
      this.categoryCombo = new JComboBox();
      this.subcategoryCombo = new JComboBox();
      this.categoryButton = new JButton();
      this.subcategoryButton = new JButton();
      this.competenceField = new JTextField();
      this.categoryLabel.setText("Kategorie:");
      this.subcategoryLabel.setText("Subkategorie:");
      this.competenceLabel.setText("Kompetenz:");
      this.categoryCombo.setModel(new DefaultComboBoxModel(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
      this.subcategoryCombo.setModel(new DefaultComboBoxModel(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
      // Loads the icon from the classpath root; getResource returns null when the resource is
      // absent, so it must be packaged.
      this.categoryButton.setIcon(new ImageIcon(this.getClass().getResource("/16_16/folder16.png")));
      this.categoryButton.addActionListener(new ActionListener() {
         @Override
         public final void actionPerformed(ActionEvent event) {
            CompetenzEditPanel.this.categoryButtonClicked(event);
         }
      });
      this.subcategoryButton.setIcon(new ImageIcon(this.getClass().getResource("/16_16/folder16.png")));
      this.subcategoryButton.addActionListener(new ActionListener() {
         @Override
         public final void actionPerformed(ActionEvent event) {
            CompetenzEditPanel.this.subcategoryButtonClicked(event);
         }
      });
      this.competenceField.setText("jTextField1");
      GroupLayout layout = new GroupLayout(this);
      this.setLayout(layout);
      // Both folder buttons are held at 28 px. The subcategory combo prefers 283 px.
      layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(Alignment.TRAILING).addComponent(this.competenceLabel).addComponent(this.subcategoryLabel).addComponent(this.categoryLabel)).addPreferredGap(ComponentPlacement.UNRELATED).addGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(this.competenceField).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(Alignment.TRAILING).addComponent(this.subcategoryCombo, 0, 283, Short.MAX_VALUE).addComponent(this.categoryCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(this.categoryButton, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE).addComponent(this.subcategoryButton, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)))).addContainerGap()));
      // A fixed 13 px gap separates the subcategory row from the competence row.
      layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(Alignment.TRAILING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(Alignment.TRAILING).addGroup(layout.createParallelGroup(Alignment.BASELINE).addComponent(this.categoryLabel).addComponent(this.categoryCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addComponent(this.categoryButton)).addPreferredGap(ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(Alignment.BASELINE).addComponent(this.subcategoryLabel).addComponent(this.subcategoryCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addComponent(this.subcategoryButton)).addGap(13, 13, 13).addGroup(layout.createParallelGroup(Alignment.BASELINE).addComponent(this.competenceLabel).addComponent(this.competenceField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
   }

   /**
    * Opens a dictionary dialog on category table 2997 with its detail panel hidden and a size of
    * 550 by 600.
    */
   private void categoryButtonClicked(ActionEvent event) {
      PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(this.controller, this.controller.s("kategorie"), 2997, 0, null);
      PanelEinstellungListeConfig config = detail.getConfig();
      config.setPanelDetailHide(true);
      config.setDialogSize(new Dimension(550, 600));
      DialogEinstellungenDict dialog = new DialogEinstellungenDict(this.controller, new PE_TAB(this.controller, detail, null), new IListener() {
         @Override
         public final void updateListener(Object value) {
            // The picked value is cast to a row, and its column 2 is used as the category item.
            DataboxZeile selected = (DataboxZeile)value;
            // Cleared while the combo is set from code and restored once the subcategory list is
            // rebuilt.
            CompetenzEditPanel.this.initialized = false;
            TmUtils.setComboItem(selected.get(2), CompetenzEditPanel.this.categoryCombo);
            // The subcategory list has to follow the new category, so it is rebuilt before the
            // flag is set back to true.
            CompetenzEditPanel.this.updateSubcategories();
            CompetenzEditPanel.this.initialized = true;
         }
      });
      dialog.setVisible(true);
   }

   /**
    * Can only run while a category is chosen, because updateSubcategories disables this button
    * otherwise; it opens subcategory table 2998 in table variant 1.
    */
   private void subcategoryButtonClicked(ActionEvent event) {
      PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(this.controller, this.controller.s("subkategorie"), 2998, 0, null);
      PanelEinstellungListeConfig config = detail.getConfig();
      config.setPanelDetailHide(true);
      config.setTabellenVariante(1);
      config.setDialogSize(new Dimension(550, 600));
      // The filter carries the current category value, so the dialog's list is built with it.
      PanelEinstellungListe_Filter_BenDef filter = new PanelEinstellungListe_Filter_BenDef(this.controller);
      filter.addBedingung(1, TmUtils.getComboValue(this.categoryCombo));
      DialogEinstellungenDict dialog = new DialogEinstellungenDict(this.controller, new PE_TAB(this.controller, detail, filter), new IListener() {
         @Override
         public final void updateListener(Object value) {
            DataboxZeile selected = (DataboxZeile)value;
            CompetenzEditPanel.this.initialized = false;
            // Column 3 of the picked row is the subcategory text; the subcategory list is not
            // rebuilt here.
            TmUtils.setComboItem(selected.get(3), CompetenzEditPanel.this.subcategoryCombo);
            CompetenzEditPanel.this.initialized = true;
         }
      });
      dialog.setVisible(true);
   }

   void updateSubcategories() {
      String categoryValue = TmUtils.getComboValue(this.categoryCombo);
      // No category value: the combo is left with no items and its button disabled, so no
      // subcategory can be picked.
      if (categoryValue.isEmpty()) {
         this.subcategoryCombo.removeAllItems();
         this.subcategoryButton.setEnabled(false);
      } else {
         this.subcategoryCombo.removeAllItems();
         // A blank first item lets the form start without a subcategory, which sindEingabenKorrekt
         // then reports as missing.
         this.subcategoryCombo.addItem("");
         // Scans every row of table 2998 and keeps those whose column 1 equals the category value
         // exactly, matching case; column 3 supplies the item. Example: category IT with rows (IT,
         // Java), (IT, blank) and (HR, Law) gives the items "" and Java.
         List zeilen = this.controller.getData().getTabelle(2998, 2).getZeilen();
         Iterator iterator = zeilen.iterator();

         while(iterator.hasNext()) {
            DataboxZeile zeile = (DataboxZeile)iterator.next();
            if (zeile.get(1).equals(categoryValue)) {
               String subcategory = zeile.get(3);
               // Blank texts are skipped but duplicates are not, so two rows with the same text
               // produce two items.
               if (!subcategory.trim().isEmpty()) {
                  this.subcategoryCombo.addItem(subcategory);
               }
            }
         }

         // The subcategory button is enabled only on this path, once a category value exists.
         this.subcategoryButton.setEnabled(true);
      }

   }
}
