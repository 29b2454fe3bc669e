/*
 * Edits one language entry: the constructor fills both combos and shows the current time as both
 * timestamps, setObjToGui copies a row's stamps and combo values into the form, and setGuiToObj
 * writes them back with a fresh update stamp. The two folder buttons open dictionary dialogs whose
 * select listeners set a combo while formInitialised is false. isFormInitialisiert exposes that
 * flag, which becomes true once the constructor has finished.
 */
package melvaza.applicant.edit;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZeit;

/**
 * Edit form with created and updated timestamps shown as labels, plus two combos filled from boxes
 * 1040 and 2990. Row fields used: 0 created, 2 updated, 3 ownerId, 4 spracheCombo value, 5
 * kenntnisCombo value.
 */
public final class SprachkenntnisEditPanel extends javax.swing.JPanel implements InterfacePanel_Edit {
        /**
         * Package-visible so the button listeners can build their dialogs and look up texts with
         * it.
         */
        Controller controller;
        /**
         * False during construction and while a select listener changes a combo; returned by
         * isFormInitialisiert.
         */
        boolean formInitialised = false;        
        private DataboxZeile obj; 
        /**
         * Timestamp strings from TmTimestamp; both start as the panel's creation time and are
         * replaced by a row's own non-empty values in setObjToGui.
         */
        private String createdTs;
        private String updatedTs;
        /**
         * Tab owner passed in by the caller; tabClose forwards to it.
         */
        private InterfaceOpenReiter reiter;
        /**
         * Id of the applicant the language belongs to, stored in field 3 of every saved row as a
         * decimal string, e.g. 2 becomes "2".
         */
        private int ownerId = 0; 
        private JButton sprachenButton;
        private JButton kenntnisButton;
        /**
         * Package-visible so SpracheSelectListener and KenntnisstandSelectListener can select an
         * item in them.
         */
        JComboBox spracheCombo;
        JComboBox kenntnisCombo;
        private JLabel createdLabel;
        private JLabel kenntnisLabel;
        private JLabel createdDateLabel;
        private JLabel createdTimeLabel;
        private JLabel updatedLabel;
        private JLabel updatedDateLabel;
        private JLabel updatedTimeLabel;
        private JLabel spracheLabel;
              
    public SprachkenntnisEditPanel(Controller controller, InterfaceOpenReiter openReiter, DataboxZeile obj, int ownerId) {
        // Must come first, since every label and combo used below is created there.
        initComponents();
        this.controller = controller;
        this.reiter = openReiter;
        this.obj = obj;
        this.ownerId = ownerId;
        
        this.createdLabel.setText(controller.s("createdt") + ":");
        this.updatedLabel.setText(controller.s("updatedt") + ":");
        this.spracheLabel.setText(controller.s("sprache") + ":");
        this.kenntnisLabel.setText(controller.s("kenntnisstand") +":");
        this.sprachenButton.setToolTipText(controller.s("auswaehlen..."));
        this.kenntnisButton.setToolTipText(controller.s("auswaehlen..."));

        // A new entry shows the same current time as created and updated until setObjToGui loads a
        // row.
        this.createdTs = TmTimestamp.getCurTimeStamp();
        this.updatedTs = this.createdTs;  

        this.createdDateLabel.setText(TmDatum.getGuiDatumAusTS(this.controller, this.createdTs));
        this.createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(this.controller.getFormatTmZeitLang(), this.createdTs));
        this.updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(this.controller, this.updatedTs));
        this.updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(this.controller.getFormatTmZeitLang(), this.updatedTs));
        
        // Replaces the placeholder "Item 1" to "Item 4" models set in initComponents with entries
        // from boxes 1040 and 2990.
        Databox_Combobox.fillComboAusDatabox(this.controller, this.spracheCombo, 
                                             1040, 0, 
                                             2);
        Databox_Combobox.fillComboAusDatabox(this.controller, this.kenntnisCombo, 
                                             2990, 0, 
                                             2);
        // Set last, so isFormInitialisiert stays false while the combos are being filled.
        this.formInitialised  = true;
    }

    /**
     * Builds the widgets with placeholder texts that the constructor overwrites, and wires each
     * folder button to the listener that opens its dictionary dialog.
     */
    private void initComponents() {
        createdLabel = new JLabel();
        createdDateLabel = new JLabel();
        createdTimeLabel = new JLabel();
        updatedLabel = new JLabel();
        updatedDateLabel = new JLabel();
        updatedTimeLabel = new JLabel();
        spracheLabel = new JLabel();
        spracheCombo = new JComboBox<>();
        sprachenButton = new JButton();
        kenntnisLabel = new JLabel();
        kenntnisCombo = new JComboBox<>();
        kenntnisButton = new JButton();

        createdLabel.setText("createdt:");
        createdDateLabel.setText("jLabel2");
        createdTimeLabel.setText("jLabel3");
        updatedLabel.setText("updatedt:");
        updatedDateLabel.setText("jLabel5");
        updatedTimeLabel.setText("jLabel6");
        spracheLabel.setText("Sprache:");

        spracheCombo.setMaximumRowCount(16);
        spracheCombo.setModel(new DefaultComboBoxModel<>(new String[] {"Item 1", "Item 2", "Item 3", "Item 4"}));

        // The icon is loaded from the classpath; if getResource finds nothing it returns null and
        // the ImageIcon constructor throws a NullPointerException, so the resource must be
        // present.
        sprachenButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
        sprachenButton.addActionListener(new SprachenButtonListener(this));

        kenntnisLabel.setText("Kenntnisstand:");

        kenntnisCombo.setMaximumRowCount(16);
        kenntnisCombo.setModel(new DefaultComboBoxModel<>(new String[] {"Item 1", "Item 2", "Item 3", "Item 4"}));

        kenntnisButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
        kenntnisButton.addActionListener(new KenntnisstandButtonListener(this));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally: a right-aligned label column, then the timestamp pairs and the stretchable
        // combos, then a column for both buttons at a fixed 28 pixels wide.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(spracheLabel)
                    .addComponent(updatedLabel)
                    .addComponent(createdLabel)
                    .addComponent(kenntnisLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(createdDateLabel)
                                .addGap(18, 18, 18)
                                .addComponent(createdTimeLabel))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(updatedDateLabel)
                                .addGap(18, 18, 18)
                                .addComponent(updatedTimeLabel)))
                        .addGap(0, 133, Short.MAX_VALUE))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(kenntnisCombo, GroupLayout.Alignment.LEADING, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(spracheCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(sprachenButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                    .addComponent(kenntnisButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                .addContainerGap()));
        // Vertically: four baseline-aligned rows of label and value, beside a button column that
        // starts after a 56-pixel gap with a stretchable gap between the two buttons.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(createdLabel)
                            .addComponent(createdDateLabel)
                            .addComponent(createdTimeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(updatedLabel)
                            .addComponent(updatedDateLabel)
                            .addComponent(updatedTimeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(spracheLabel)
                            .addComponent(spracheCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(kenntnisLabel)
                            .addComponent(kenntnisCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(56, 56, 56)
                        .addComponent(sprachenButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(kenntnisButton)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    }
 
   
    /**
     * Localized title for editing an existing entry; getPanelTitelNew gives the one for a new
     * entry.
     */
    public String getPanelTitelEdit() {
       return this.controller.s("aendern");
    }
    public String getPanelTitelNew() {
       return this.controller.s("anlegen");
    }

    /**
     * Accepts null: the stored row then becomes null, the current stamps stay on display and the
     * combos are left untouched.
     */
    public void setObjToGui(DataboxZeile obj) {
      this.obj = obj;
      if (obj != null) {
        // An empty field keeps the previous stamp, so a row without a created time shows the
        // panel's own creation time.
        if (!obj.get(0).isEmpty()) {
          this.createdTs = obj.get(0);
        }
        if (!obj.get(2).isEmpty()) {
          this.updatedTs = obj.get(2);
        }
      }
      this.createdDateLabel.setText(TmDatum.getGuiDatumAusTS(this.controller, this.createdTs));
      this.createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(this.controller.getFormatTmZeitLang(), this.createdTs));
      this.updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(this.controller, this.updatedTs));
      this.updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(this.controller.getFormatTmZeitLang(), this.updatedTs));
      
      // The labels are refreshed before this check so they are updated even for a null row.
      if (obj == null) return;
      // Fields 4 and 5 hold the combo values that setGuiToObj stores.
      TmUtils.setComboItem(obj.get(4), spracheCombo);
      TmUtils.setComboItem(obj.get(5), kenntnisCombo);
    }

     /**
      * Writes the form into obj, which must not be null; field 0 gets the loaded created stamp, or
      * the panel's creation time if none was loaded.
      */
     public void setGuiToObj(DataboxZeile obj) {
       obj.set(0, this.createdTs);
       // An empty field 2 marks a row never saved, which gets the created stamp so created equals
       // updated; a row saved before gets the current time instead.
       if (obj.get(2).isEmpty()) {
         obj.set(2, this.createdTs);
       } else {
         obj.set(2, TmTimestamp.getCurTimeStamp());
       }
       // Written on every save, so the row always carries this panel's ownerId.
       obj.set(3, ""+ this.ownerId);
       obj.set(4, TmUtils.getComboValue(this.spracheCombo));
       obj.set(5, TmUtils.getComboValue(this.kenntnisCombo));
     }

     /**
      * Asks a new FehlerMeldungController whether it reports errors; if so the message is shown
      * and false returned, otherwise true.
      */
     public boolean sindEingabenKorrekt() {
       FehlerMeldungController fm;
       
       fm = new FehlerMeldungController(this.controller);
       if (fm.istFehlerhaft()) {
        fm.showFehlermeldung(); 
         return false;
       }
       return true;
     }
     
    public JPanel getPanel() {
       return this;
    }

    public boolean tabEscFragen() {
      return false;
    }
    public String tabFrageTitle() {
      return this.controller.s("bestaetigung");
    }
    public String tabFrageMess() {
      return "Speichern?";
    }
    public boolean tabEscClickSave() {
      return true;
    }
    public void tabEscClickCancel() {
    }
    
    public void feldeGeaendert(int feldId) {
      if (feldId == 1) {
         if (this.reiter != null) {
         }
      }
    }

     /**
      * Returns the flag that the select listeners clear while setting a combo.
      */
     public boolean isFormInitialisiert() {
       return this.formInitialised;
     }
     
    public void setEnterKeyListener(IListener enterListener) {
    }
    
     /**
      * Forwards to the InterfaceOpenReiter given to the constructor.
      */
     public void tabClose(int tabIndex) {
          this.reiter.tabClose(tabIndex);
      }
         
     
     /**
      * The row last given to the constructor or setObjToGui; setGuiToObj writes into its argument,
      * not into this field.
      */
     public DataboxZeile getObj() {
       return this.obj;
     }
  
 }
