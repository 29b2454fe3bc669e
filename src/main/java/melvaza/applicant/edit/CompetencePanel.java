/*
 * Shows one applicant's competence rows from data set 2991 in a filtered table with add, edit,
 * delete, refresh and settings buttons. The constructor runs initComponents, initTexte and
 * initTabelle in that order; initTabelle creates the filter and tableModel and attaches the
 * working listeners. The listener classes of this package reach the panel's package-private
 * controller, applicantId, tableModel, table and countLabel through their owner reference. Adding
 * goes through ListDialogListener and a CompetenceDialog that is given the panel as its
 * ValueSetter. Delete and refresh reload the table and rewrite countLabel, as EditRefreshListener
 * does after an edit.
 */
package melvaza.applicant.edit;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmZahl;
import melvaza.category.ValueSetter;

/**
 * Lists the rows of table 2991 whose column 0 equals applicantId and lets the user add, delete and
 * edit them. After each change the count label is updated. As a ValueSetter it receives new
 * entries through setCellValue.
 */
public final class CompetencePanel
extends JPanel implements ValueSetter, TmListenersInterface
{
   /**
    * Static, so all panels share one value; each construction overwrites it in initTexte with the
    * localised text for kompetenzen.
    */
   public static String              title;
   /**
    * These package-private fields are read directly by the listener classes of this package
    * through their owner reference, so renaming them or making them private breaks those classes.
    */
   Controller                        controller;
   /**
    * Identifies the applicant whose rows are shown; its decimal text is the filter value for
    * column 0 and is written into column 0 of new rows.
    */
   int                               applicantId;
   /**
    * Null until initTabelle assigns the model from TmTabelle.setTabMod; every listener that
    * refreshes the table or looks up rows uses it.
    */
   TabellenModell                    tableModel;

   /**
    * Holds the single condition that column 0 equals the applicantId text, which restricts the
    * model to this applicant.
    */
   private PanelEinstellungListe_Filter_BenDef    tableFilter;
   /**
    * False until the constructor's last step; isFormInitialisiert reports it.
    */
   private boolean   formInitialised   = false;
   private JButton   deleteButton;
   private JButton   refreshButton;
   private JButton   editButton;
   private JButton   settingsButton;
   private JButton   addButton;
   JLabel            countLabel;
   JTable            table;
   private JScrollPane   scrollPane;

   /**
    * initComponents runs first because the later steps configure its components. controller and
    * applicantId are assigned before initTexte and initTabelle because both read them.
    */
   public CompetencePanel(Controller controller_, InterfacePanel_Edit parentPanel, DataboxZeile dto_, int applicantId_)
   {
      this.initComponents();

      // Variablenzuweisungen
      this.controller = controller_;
      this.applicantId = applicantId_;

      // Texte belegen
      this.initTexte();

      // Tabelle initialisieren:
      this.initTabelle();

      // Set last, so isFormInitialisiert is false while the table is being set up.
      this.formInitialised = true;
   }

   // Methoden:
   private void initComponents()
   { //GEN-BEGIN:initComponents
      this.addButton = new JButton();
      this.editButton = new JButton();
      this.deleteButton = new JButton();
      this.countLabel = new JLabel();
      this.settingsButton = new JButton();
      this.scrollPane = new JScrollPane();
      this.table = new JTable();
      this.refreshButton = new JButton();

      //---- addButton ----
      this.addButton.setIcon(new ImageIcon(getClass().getResource("/add 24-24.png")));
      this.addButton.setText("Hinzufügen");
      this.addButton.setToolTipText("");
      // Together with the listeners from initTabelle, the add, edit and delete buttons each carry
      // two ActionListeners, and Swing notifies both on a click.
      this.addButton.addActionListener(new AddButtonListener(this));
      //---- editButton ----
      this.editButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png")));
      this.editButton.setToolTipText("");
      this.editButton.addActionListener(new EditButtonListener(this));
      //---- deleteButton ----
      this.deleteButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png")));
      this.deleteButton.setToolTipText("");
      this.deleteButton.addActionListener(new DeleteButtonListener(this));
      //---- countLabel ----
      this.countLabel.setText("[0]");
      //---- settingsButton ----
      this.settingsButton.setIcon(new ImageIcon(getClass().getResource("/einst24.png")));
      this.settingsButton.setToolTipText("");
      this.settingsButton.addActionListener(new SettingsButtonListener(this));
      //---- table ----
      this.table.setModel(new DefaultTableModel(
         new Object[][] {
            {null, null, null, null},
            {null, null, null, null},
            {null, null, null, null},
            {null, null, null, null},
         },
         new String[] {
            "Title 1", "Title 2", "Title 3", "Title 4"
         }
      ));
      this.table.setRowHeight(20);
      this.scrollPane.setViewportView(this.table);
      //---- refreshButton ----
      this.refreshButton.setIcon(new ImageIcon(getClass().getResource("/refresh_24.png")));
      this.refreshButton.setToolTipText("");
      // This is the refresh button's only listener; it reloads the table and rewrites countLabel.
      this.refreshButton.addActionListener(new RefreshButtonListener(this));

      GroupLayout layout = new GroupLayout(this);
      this.setLayout(layout);
      // The buttons form one row above the scroll pane; the unbounded gap before countLabel pushes
      // the count and the settings button to the right edge.
      layout.setHorizontalGroup(
         layout.createParallelGroup()
            .addGroup(layout.createSequentialGroup()
               .addContainerGap()
               .addGroup(layout.createParallelGroup()
                  .addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE, 435, Short.MAX_VALUE)
                  .addGroup(layout.createSequentialGroup()
                     .addComponent(this.addButton)
                     .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                     .addComponent(this.editButton, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                     .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                     .addComponent(this.deleteButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                     .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                     .addComponent(this.refreshButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                     .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                     .addComponent(this.countLabel)
                     .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                     .addComponent(this.settingsButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)))
               .addContainerGap())
      );
      // The button row sits above the scroll pane, which takes all extra height; countLabel starts
      // 5 px below the top of that row.
      layout.setVerticalGroup(
         layout.createParallelGroup()
            .addGroup(layout.createSequentialGroup()
               .addContainerGap()
               .addGroup(layout.createParallelGroup()
                  .addComponent(this.editButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                  .addComponent(this.deleteButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                  .addComponent(this.addButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                  .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                     .addComponent(this.settingsButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                     .addGroup(layout.createSequentialGroup()
                        .addGap(5, 5, 5)
                        .addComponent(this.countLabel)))
                  .addComponent(this.refreshButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
               .addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE, 239, Short.MAX_VALUE)
               .addContainerGap())
      );
   } //GEN-END:initComponents

   /**
    * Because title is set here, it holds the localised text only once a panel has been
    * constructed.
    */
   private void initTexte()
   {
      CompetencePanel.title = this.controller.s("kompetenzen");
      // Replaces the add button's German text from initComponents with the localised one.
      this.addButton.setText(this.controller.s("hinzufuegen"));
   }

   /**
    * Sets tooltips, builds the applicant filter and the table model for data set 2991, and shows
    * the initial count. It then attaches the add, delete and edit listeners and wires the settings
    * popup, button and double-click handling through TmTabelle. tableModel must be assigned before
    * the listeners and TmTabelle calls that take it.
    */
   private void initTabelle()
   {
      // Variablenzuweisungen:
      JTable meineTabelle = this.table;
      JButton meinEinfuegenBtn = this.addButton;
      // The tooltip strings are also passed with their buttons to TmTabelle.setBE_und_DoppelClick.
      String strMeinEinfuegenBtn = this.controller.s("hinzufuegen");
      meinEinfuegenBtn.setToolTipText(strMeinEinfuegenBtn);
      JButton meinLoeschenBtn = this.deleteButton;
      String strMeinLoeschenBtn = this.controller.s("loeschen");
      meinLoeschenBtn.setToolTipText(strMeinLoeschenBtn);
      JButton meinEditBtn = this.editButton;
      String strMeinEditBtn = this.controller.s("aendern");
      meinEditBtn.setToolTipText(strMeinEditBtn);
      JButton meinEinstBtn = this.settingsButton;
      String strMeinEinstBtn = this.controller.s("einstellungen");
      meinEinstBtn.setToolTipText(strMeinEinstBtn);
      JLabel meinCountLbl = this.countLabel;

      // Tabelle initialisieren:
      // 1. Bedingungen erstellen:
      this.tableFilter = new PanelEinstellungListe_Filter_BenDef(this.controller);
      // Condition on column 0 as a decimal string, e.g. applicantId 7 gives "7". setCellValue and
      // ListDialogListener write and compare the same string form.
      this.tableFilter.addBedingung(0, "" + this.applicantId);

      // 2. Tabelle initialisieren:
      this.tableModel = TmTabelle.setTabMod(this.controller, 2991,
            0,
            meineTabelle, this.tableFilter);

      // Countlabel initialisieren:
      if (meinCountLbl != null)
      {
         // Reads the row count after setTabMod and shows the TmZahl text of that count inside
         // brackets.
         meinCountLbl.setText("[" + TmZahl.getZahlToString(this.controller, meineTabelle.getRowCount()) + "]");
      }

      // ActionListener einschalten:
      meinEinfuegenBtn.addActionListener(new ListDialogListener(this));
      // The delete and edit listeners get the table and label so they can refresh and recount
      // after changing data.
      meinLoeschenBtn.addActionListener(new CompetenceDeleteListener(this, meineTabelle, meinCountLbl));
      meinEditBtn.addActionListener(new EditRowListener(this, meineTabelle, meinCountLbl));

      // Und den Button die Möglichkeit geben, die Einstellungen zu ändern:
      TmTabelle.initEinstPopup(this.controller, meinEinstBtn, 2991,
            0, this.tableModel, meineTabelle);

      // Buttons und Doppelklick mit der Tabelle verknüpfen:
      TmTabelle.setBE_und_DoppelClick(meineTabelle, TmTabelle.initEinstPopup(this.controller, null,
            2991, 0,
            this.tableModel, meineTabelle), meinEinfuegenBtn, strMeinEinfuegenBtn,
            meinLoeschenBtn, strMeinLoeschenBtn, meinEditBtn, strMeinEditBtn, meinEinstBtn, strMeinEinstBtn);
   }

   // Übernimmt die gewählte Kompetenz mit Kenntnisstand als neuen Eintrag in die Tabelle
   @Override
   public final void setCellValue(DataboxZeile zeilen, int row, String value)
   {
      // New row layout: 0 = applicantId, 1..3 = columns 1, 3 and 5 of the chosen row, 4 = row as
      // text, 5 = value. CompetenceEditPanel reads column 4 as a level "0".."3"; other numbers
      // select no level there.
      DataboxZeile zeile;

      // A new row is filled and added; the row passed in is only read.
      zeile = this.controller.newDto();

      // With applicantId 7, row 2 and value v, the new row reads "7", then the chosen row's
      // columns 1, 3 and 5, then "2" and v.
      zeile.set(0, "" + this.applicantId);
      zeile.set(1, zeilen.get(1));
      zeile.set(2, zeilen.get(3));
      zeile.set(3, zeilen.get(5));
      zeile.set(4, "" + row);
      zeile.set(5, value);

      // This is the same data set 2991 the model was built on and CompetenceDeleteListener removes
      // from.
      this.controller.getData().add(2991, zeile);

      // Refreshing before counting makes the label include the new row.
      TmTabelle.refreshTabelle(this.tableModel, null, this.table);

      this.countLabel.setText("[" + TmZahl.getZahlToString(this.controller, this.table.getRowCount()) + "]");
   }

   // Interface: TmListenersInterface
   public final boolean isFormInitialisiert()
   {
      return formInitialised;
   }

   /**
    * Index 0 triggers validation through a new FehlerMeldungController, whose message is shown on
    * error; other indexes do nothing.
    */
   public final void feldeGeaendert(int index)
   {
      // An dieser Stelle prüfen, welches Feld geändert wurde und dann entsprechende
      // Maßnahmen treffen.
      switch (index)
      {
         case 0:
            // Eingaben prüfen und ggf. Fehlermeldung anzeigen:
            FehlerMeldungController fehlerController = new FehlerMeldungController(this.controller);

            if (fehlerController.istFehlerhaft())
            {
               fehlerController.showFehlermeldung();
            }
            break;
      }
   }

   // Getter/Setter
   final JTable getTable()
   {
      return this.table;
   }
}
