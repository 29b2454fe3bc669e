/*
 * Form that shows one competence row read-only and lets the user pick its knowledge level from
 * four radio buttons. The constructor builds the components, replaces their texts with localised
 * ones from controller.s, disables and clears the three text fields, registers the buttons with
 * TmListeners and finally sets formInitialised. setObjToGui copies columns 0 to 4 of a row into
 * the form, and setGuiToObj writes them back and adds the level text in column 5. EditRowListener
 * creates a new instance for each edit and hands it to DialogEinstellung_Edit.
 */
package melvaza.applicant.edit;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTextEdit;

public final class CompetenceEditPanel extends JPanel implements InterfacePanel_Edit
{  
    // Variables declaration
    private Controller      controller;
    /**
     * Makes the four level buttons mutually exclusive; because noKnowledgeButton starts selected
     * and a click in the group cannot deselect a radio button, one level is always selected.
     */
    private ButtonGroup     levelGroup;
   private JLabel   levelLabel;
   private JLabel   categoryLabel;
   private JLabel   subcategoryLabel;
   private JLabel   competenceLabel;
   private JRadioButton noKnowledgeButton;
   private JRadioButton basicButton;
   private JRadioButton advancedButton;
   private JRadioButton expertButton;
    private JTextField   categoryField;
   private JTextField subcategoryField;
   private JTextField competenceField;
    /**
     * Column 0 of the row last passed to setObjToGui; setGuiToObj writes it back unchanged so the
     * edited row keeps its key. It stays null if setObjToGui has only received null.
     */
    private String    rowKey;
    /**
     * Set through setEnterKeyListener; feldeGeaendert calls it for index 0, so it must be assigned
     * before that index is reported.
     */
    private IListener listener;
    
    /**
     * False while the constructor runs and true from its last step on; isFormInitialisiert reports
     * it.
     */
    private boolean formInitialised = false;
    /**
     * initComponents must come first because each later step works on its components, and
     * controller must be assigned before initLabelsAndButtons reads texts through it.
     */
    public CompetenceEditPanel(Controller controller_)
    {
        this.initComponents();
        
        // Variablenzuweisungen:
        this.controller = controller_;
        
        // Dynamische Labels beschriften:
        this.initLabelsAndButtons();
        
        // Texfelder einrichten:
        this.initTextFields();
        
        // Änderungen an den Optionsfeldern melden:
        this.initListeners();
        
        // Set last, so isFormInitialisiert is false while the steps above change texts and
        // selections.
        this.formInitialised = true;
    }
    
    /**
     * Creates the components with fixed German texts and arranges them in a two-column
     * GroupLayout; initLabelsAndButtons and initTextFields overwrite those texts during
     * construction.
     */
    private void initComponents()
    { //GEN-BEGIN:initComponents
       this.levelGroup = new ButtonGroup();
       this.categoryLabel = new JLabel();
       this.subcategoryLabel = new JLabel();
       this.competenceLabel = new JLabel();
       this.categoryField = new JTextField();
       this.subcategoryField = new JTextField();
       this.competenceField = new JTextField();
       this.levelLabel = new JLabel();
       this.noKnowledgeButton = new JRadioButton();
       this.basicButton = new JRadioButton();
       this.advancedButton = new JRadioButton();
       this.expertButton = new JRadioButton();

       this.categoryLabel.setText("Kategorie:");
       this.subcategoryLabel.setText("Subkategorie:");
       this.competenceLabel.setText("Kompetenz:");
       this.categoryField.setText("jTextField1");
       this.subcategoryField.setText("jTextField2");
       this.competenceField.setText("jTextField3");
       this.levelLabel.setText("Kenntnissstand:");
       this.levelLabel.setToolTipText("");
       this.levelGroup.add(this.noKnowledgeButton);
       // On a new panel this level stays selected when setObjToGui gets null or a column 4 value
       // other than 0 to 3.
       this.noKnowledgeButton.setSelected(true);
       this.noKnowledgeButton.setText("Keine Kenntnisse");
       this.levelGroup.add(this.basicButton);
       this.basicButton.setText("Grundkenntnisse");
       this.levelGroup.add(this.advancedButton);
       this.advancedButton.setText("Erweiterte Kenntnisse");
       this.levelGroup.add(this.expertButton);
       this.expertButton.setText("Expertenkenntnisse");

       GroupLayout layout = new GroupLayout(this);
       this.setLayout(layout);
       // Labels form a trailing-aligned column and fields and buttons a leading-aligned one; the
       // gap after the buttons, preferred 162 and unbounded, takes up extra width there.
       layout.setHorizontalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING)
             .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                   .addComponent(this.levelLabel)
                   .addComponent(this.competenceLabel)
                   .addComponent(this.subcategoryLabel)
                   .addComponent(this.categoryLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                   .addComponent(this.categoryField)
                   .addComponent(this.subcategoryField)
                   .addComponent(this.competenceField)
                   .addGroup(layout.createSequentialGroup()
                      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                         .addComponent(this.expertButton)
                         .addComponent(this.advancedButton)
                         .addComponent(this.basicButton)
                         .addComponent(this.noKnowledgeButton))
                      .addGap(0, 162, Short.MAX_VALUE)))
                .addContainerGap())
       );
       // Each label shares a baseline row with its field; the level label sits beside the first
       // button, the other buttons follow below, and the last gap absorbs extra height.
       layout.setVerticalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING)
             .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                   .addComponent(this.categoryLabel)
                   .addComponent(this.categoryField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                   .addComponent(this.subcategoryLabel)
                   .addComponent(this.subcategoryField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                   .addComponent(this.competenceLabel)
                   .addComponent(this.competenceField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                   .addComponent(this.levelLabel)
                   .addComponent(this.noKnowledgeButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(this.basicButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(this.advancedButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(this.expertButton)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
       );
    } //GEN-END:initComponents
    
    // (a) Initialisierungsmethoden:
    private void initLabelsAndButtons()
    {
        // Each label shows the localised text of its key plus a colon, so the key kategorie yields
        // its translation followed by a colon.
        categoryLabel.setText(this.controller.s("kategorie") + ":");
       subcategoryLabel.setText(this.controller.s("subkategorie") + ":");
       competenceLabel.setText(this.controller.s("kompetenz") + ":");
       levelLabel.setText(this.controller.s("kenntnisstand") + ":");
       // These are the same keys setGuiToObj writes into column 5, so the stored level text
       // matches the button label.
       noKnowledgeButton.setText(this.controller.s("keine_kenntnisse"));
       basicButton.setText(this.controller.s("grundkenntnisse"));
       advancedButton.setText(this.controller.s("erweiterte_kenntnisse"));
       expertButton.setText(this.controller.s("expertenkenntnisse"));
    }
    
    /**
     * The three fields are display-only: setObjToGui fills them and setGuiToObj copies them back
     * unchanged, so the level is the only value the user can edit.
     */
    private void initTextFields()
    {
        // Textfelder dienen nur der Anzeige, Bearbeitbarkeit abschalten:
       TmTextEdit.setEnabled(this.categoryField, false);
       TmTextEdit.setEnabled(this.subcategoryField, false);
       TmTextEdit.setEnabled(this.competenceField, false);
       // Clears the texts from initComponents, so the fields stay blank if setObjToGui receives
       // null.
       this.categoryField.setText("");
       this.subcategoryField.setText("");
       this.competenceField.setText("");
    }
    
    /**
     * All four buttons report field index 0, the one case feldeGeaendert handles.
     */
    private void initListeners()
    {
      TmListeners.initListener(this, this.noKnowledgeButton, 0);
      TmListeners.initListener(this, this.basicButton, 0);
      TmListeners.initListener(this, this.advancedButton, 0);
      TmListeners.initListener(this, this.expertButton, 0);
    }
    

    // Getter/Setter:
    public final void setObjToGui(DataboxZeile dto)
    {
        // Fall 1: Kein Objekt vorhanden, dann nichts anzeigen:
        if (dto == null)
        {
           // Leaves the cleared fields, the current level and rowKey as they are.
           return;
        }
        
        // Fall 2: Objekt erhalten, dann Werte aus dem Objekt bestimmen:
        this.rowKey = dto.get(0);
          // Columns 1 to 3 hold category, subcategory and competence, as
          // CompetencePanel.setCellValue fills them.
          this.categoryField.setText(dto.get(1));
          this.subcategoryField.setText(dto.get(2));
          this.competenceField.setText(dto.get(3));
          // Column 4 holds the level code: "0" none, "1" basic, "2" advanced, "3" expert. Any
          // other value keeps the current selection; for example, "7" leaves noKnowledgeButton
          // selected on a new panel. Column 4 must not be null because equals is called on it.
          if(dto.get(4).equals("0"))
          {
            noKnowledgeButton.setSelected(true);
          }
          else if(dto.get(4).equals("1"))
          {
            basicButton.setSelected(true);
          }
          else if(dto.get(4).equals("2"))
          {
            advancedButton.setSelected(true);
          }
          else if(dto.get(4).equals("3"))
          {
            expertButton.setSelected(true);
          }
    }
    
    /**
     * Writes the form into the given row: columns 0 to 3 get rowKey and the unchanged field texts.
     * With advancedButton selected, for example, column 4 becomes "2" and column 5 the localised
     * text for erweiterte_kenntnisse.
     */
    @Override
   public final void setGuiToObj(DataboxZeile dto)
    {
        // Werte aus der Oberfläche übernehmen:
        dto.set(0, this.rowKey);
        dto.set(1, this.categoryField.getText());
        dto.set(2, this.subcategoryField.getText());
        dto.set(3, this.competenceField.getText());
        
        // The branches use the same codes as setObjToGui, so a row read in and written back
        // without changes keeps its column 4 value when that value was 0 to 3.
        if(noKnowledgeButton.isSelected())
        {
          dto.set(4, "0");
          dto.set(5, controller.s("keine_kenntnisse"));
        }
        else if(basicButton.isSelected())
        {
          dto.set(4, "1");
          dto.set(5, controller.s("grundkenntnisse"));
        }
        else if(advancedButton.isSelected())
        {
          dto.set(4, "2");
          dto.set(5, controller.s("erweiterte_kenntnisse"));
        }
        else if(expertButton.isSelected())
        {
          dto.set(4, "3");
          dto.set(5, controller.s("expertenkenntnisse"));
        }
    }
    
   /**
    * Builds a new FehlerMeldungController on the controller; if it reports an error, its message
    * is shown and false is returned, otherwise true.
    */
   public final boolean sindEingabenKorrekt()
   {
      FehlerMeldungController fehlerController = new FehlerMeldungController(this.controller);
      
      if (fehlerController.istFehlerhaft())
      {
         fehlerController.showFehlermeldung();
         return false;
      }
      
      return true;
   }
   
   @Override
   public final JPanel getPanel()
   {
      return this;
   }
   
   /**
    * Returns true unconditionally; tabFrageTitle and tabFrageMess supply the localised title and
    * question from the keys bestaetigung and moechten_sie_die_vorgenommenen_aenderungen_speichern.
    */
   @Override
   public final boolean tabEscFragen()
   {
      return true;
   }
   
   @Override
   public final String tabFrageTitle()
   {
      return this.controller.s("bestaetigung");
   }
      
   @Override
   public final String tabFrageMess()
   {
      return this.controller.s("moechten_sie_die_vorgenommenen_aenderungen_speichern");
   }
      
   
   @Override
   public final boolean tabEscClickSave()
   {
      return true;
   }
   
   @Override
   public final void tabEscClickCancel()
   {
   }
   
   /**
    * Only index 0 is handled, and initListeners registers the level buttons under it; it calls
    * updateListener(null) on the listener from setEnterKeyListener. Other indexes are ignored.
    */
   @Override
   public final void feldeGeaendert(int feldIndex)
  {
    // An dieser Stelle prüfen, welches Feld geändert wurde und dann entsprechende Maßnahmen treffen
    switch (feldIndex)
    {
    case  0:
      this.listener.updateListener(null);
    }
  }
   
   /**
    * The titles for edit mode and create mode are the localised texts for aendern and anlegen.
    */
   @Override
   public final String getPanelTitelEdit()
   {
      return this.controller.s("aendern");
   }
      
   @Override
   public final String getPanelTitelNew()
   {
      return this.controller.s("anlegen");
   }   
  
  @Override
  public final boolean isFormInitialisiert()
  {
     return this.formInitialised;
  }
  
  @Override
  public final void setEnterKeyListener(IListener listener_)
  {
     this.listener = listener_;
  }
  
  @Override
  public final void tabClose(int value_)
  {
  }

   public final DataboxZeile getObj()
   {
      return null;
   }
  
}
