/*
 * Edits the general fields of one employer row of table 2900. The constructor fills the five
 * combos from lookup tables, lays out label, field and button rows, and loads the row or generates
 * a number. Only then does it attach the status colour listener and the change listeners and set
 * initialised. saveToRow writes the fields back and commits a generated counter. validateInput
 * checks, through isNumberTaken, that no other 2900 row uses the number. The dictionary buttons
 * open a dialog whose picks come back through callback listeners; StatusComboListener clears
 * initialised while it updates the status combo and colour.
 */
package melvaza.company.ui;

import java.awt.Dimension;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import melvaza.bewerbung.ui.FilterSource;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.standard.PE_TAB_Dict_FarbStatus_Detail;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTextArea;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;

/**
 * General data of an employer: number (prefix and counter from the settings), name, category,
 * branch, status, country, town and description. Columns: 0/2 created/updated, 4 number, 5 name, 6 category, 7 status,
 * 8 status colour, 9 branch, 10 country, 11 town, 13 description.
 */
public final class GeneralDataPanel extends JPanel implements FilterSource {
    /**
     * id 2900 number prefix and counter (settings)
     */
    public static String praefixKey = "num.praefix.2900";
    /**
     * Holds the last counter used; a new employer starts at this value plus one.
     */
    public static String nummerKey = "num.nummer.2900";
    /**
     * Static, so every construction overwrites the title seen through the class.
     */
    public static String generalSection;

    /**
     * Package-visible because StatusColourListener reads the data through it.
     */
    Controller controller;
    /**
     * Id of the row shown; the duplicate-number check skips it.
     */
    private int rowId;
    /**
     * Counter behind a generated number; 0 when the row brought its own number.
     */
    private int lastNumber;
    /**
     * Stays false until the constructor has finished; StatusComboListener also sets it to false
     * while it changes the status.
     */
    boolean initialised = false;
    /**
     * These combos are package-visible so the pick listeners in this package can set them.
     */
    JComboBox categoryCombo = new JComboBox();
    JComboBox branchCombo = new JComboBox();
    JComboBox statusCombo = new JComboBox();
    /**
     * Colour of the status (2902 column 3), kept in column 8.
     */
    String statusColour = "";
    private JComboBox countryCombo = new JComboBox();
    private JComboBox townCombo = new JComboBox();
    private JTextField numberField = new JTextField();
    JTextField nameField = new JTextField();
    private JTextArea descriptionArea = new JTextArea(5, 30);

    public GeneralDataPanel(Controller controller, InterfacePanel_Edit editPanel, DataboxZeile zeile, int rowId) {
        this.controller = controller;
        this.rowId = rowId;
        generalSection = controller.s("allgemein");
        // Country and town accept typed values, which saveToRow writes back to their lookup tables
        // 10014 and 2972.
        countryCombo.setEditable(true);
        townCombo.setEditable(true);
        // Each combo is filled from its own table: 2901 category, 2974 branch, 2902 status, 10014
        // country, 2972 town.
        Databox_Combobox.fillComboAusDatabox(controller, categoryCombo, 2901, 0, 2);
        Databox_Combobox.fillComboAusDatabox(controller, branchCombo, 2974, 0, 2);
        Databox_Combobox.fillComboAusDatabox(controller, statusCombo, 2902, 0, 2);
        Databox_Combobox.fillComboAusDatabox(controller, countryCombo, 10014, 0, 2);
        Databox_Combobox.fillComboAusDatabox(controller, townCombo, 2972, 0, 2);
        TmTextArea.turnOffTabs(descriptionArea);
        JScrollPane descriptionScroll = new JScrollPane(descriptionArea);
        // Each button's listener is built from a dictionary detail for the combo's table and the
        // callback that receives the picked row.
        JButton categoryButton = dictButton(new DictButtonListener(this, new PE_TAB_Dict_Combo_Detail(controller, controller.s("kategorie"), 2901, 0, null), new CategoryComboListener(this)));
        JButton branchButton = dictButton(new DictButtonListener(this, new PE_TAB_Dict_Combo_Detail(controller, controller.s("branche"), 2974, 0, null), new BranchComboListener(this)));
        // Status uses the colour-status detail on 2902, so a picked row carries its colour in
        // column 3.
        JButton statusButton = dictButton(new DictButtonListener(this, new PE_TAB_Dict_FarbStatus_Detail(controller, controller.s("status"), controller.s("status"), 2902, null), new StatusComboListener(this)));

        // labels, keys, buttons and fields are parallel arrays with one entry per form row, so
        // adding a row means extending all four; a null button leaves that row without a
        // dictionary.
        JLabel[] labels = new JLabel[8];
        String[] keys = {"nummer", "firmenname", "kategorie", "branche", "status", "land", "ort", "firmenbeschreibung"};
        for (int i = 0; i < labels.length; i++) {
            labels[i] = new JLabel(controller.s(keys[i]) + ":");
        }
        JButton[] buttons = {null, null, categoryButton, branchButton, statusButton, null, null, null};
        java.awt.Component[] fields = {numberField, nameField, categoryCombo, branchCombo, statusCombo, countryCombo, townCombo, descriptionScroll};
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setAutoCreateContainerGaps(true);
        GroupLayout.ParallelGroup labelColumn = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
        GroupLayout.ParallelGroup fieldColumn = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
        GroupLayout.ParallelGroup buttonColumn = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
        GroupLayout.SequentialGroup rows = layout.createSequentialGroup();
        for (int i = 0; i < labels.length; i++) {
            labelColumn.addComponent(labels[i]);
            // Horizontally each field uses its default minimum width, prefers 350 and is capped at
            // 500.
            fieldColumn.addComponent(fields[i], GroupLayout.DEFAULT_SIZE, 350, 500);
            // Minimum, preferred and maximum heights are PREFERRED_SIZE, DEFAULT_SIZE and
            // PREFERRED_SIZE, so the layout does not stretch a field vertically.
            GroupLayout.ParallelGroup row = layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(labels[i]).addComponent(fields[i], GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE);
            if (buttons[i] != null) {
                buttonColumn.addComponent(buttons[i]);
                row.addComponent(buttons[i]);
            }
            rows.addGroup(row).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED);
        }
        // Three columns from left to right: labels, fields, then the dictionary buttons.
        layout.setHorizontalGroup(layout.createSequentialGroup().addGroup(labelColumn)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(fieldColumn)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(buttonColumn));
        layout.setVerticalGroup(rows);

        loadFromRow(zeile);
        // Attached after loading, so setting the status during load keeps the colour read from
        // column 8 instead of looking it up again in 2902.
        statusCombo.addActionListener(new StatusColourListener(this));

        TmListeners.initListener(editPanel, numberField, 0);
        TmListeners.initListener(editPanel, nameField, 0);
        TmListeners.initListener(editPanel, categoryCombo, 0);
        TmListeners.initListener(editPanel, branchCombo, 0);
        TmListeners.initListener(editPanel, statusCombo, 0);
        TmListeners.initListener(editPanel, countryCombo, 0);
        TmListeners.initListener(editPanel, townCombo, 0);
        TmListeners.initListener(editPanel, descriptionArea, 0);
        // Set last, after the row is loaded and all listeners are registered.
        initialised = true;
    }

    private JButton dictButton(DictButtonListener listener) {
        JButton button = new JButton(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
        button.addActionListener(listener);
        return button;
    }

    /**
     * Opens the dictionary of a combo; the picked row goes to the combo's callback.
     */
    void openDictionary(InterfacePanelEinstellungen_Detail detail, IListener callback) {
        // The dialog shows the list without its detail pane, at a fixed 550 by 600.
        detail.getConfig().setPanelDetailHide(true);
        detail.getConfig().setDialogSize(new Dimension(550, 600));
        new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null), callback).setVisible(true);
    }

    /**
     * A null row is a new employer: it gets the next free number after the stored counter.
     */
    private void loadFromRow(DataboxZeile row) {
        if (row == null) {
            // A missing prefix counts as empty. Example: prefix AG with stored counter 41 tries
            // AG42, and moves on to AG43 if AG42 is taken.
            String prefix = controller.getEinstellung(praefixKey);
            if (prefix == null) {
                prefix = "";
            }
            lastNumber = controller.getEinstellungInt(nummerKey) + 1;
            while (isNumberTaken(prefix + lastNumber)) {
                lastNumber++;
            }
            // Only the number is filled for a new row, and rowId keeps the constructor value.
            numberField.setText(prefix + lastNumber);
            return;
        }
        // Replaces the constructor's rowId, so the duplicate check skips this employer's own row.
        rowId = row.getId();
        numberField.setText(row.get(4));
        nameField.setText(row.get(5));
        TmUtils.setComboItem(row.get(6), categoryCombo);
        TmUtils.setComboItem(row.get(7), statusCombo);
        statusColour = row.get(8);
        TmUtils.setComboItem(row.get(9), branchCombo);
        TmUtils.setComboItem(row.get(10), countryCombo);
        TmUtils.setComboItem(row.get(11), townCombo);
        descriptionArea.setText(row.get(13));
    }

    /**
     * Writes the fields into the row and stores the counter of a generated number.
     */
    public final void saveToRow(DataboxZeile row) {
        // Only a generated number is committed, and it is reset to 0 so later saves do not write
        // it again. The stored value is the generated counter even if the number field was edited
        // afterwards.
        if (lastNumber != 0) {
            controller.setEinstellung(nummerKey, "" + lastNumber);
            lastNumber = 0;
        }
        String now = TmTimestamp.getCurTimeStamp();
        // The creation stamp in column 0 is written once; column 2 is updated on every save.
        if (row.get(0).isEmpty()) {
            row.set(0, now);
        }
        row.set(2, now);
        row.set(4, numberField.getText());
        row.set(5, nameField.getText());
        row.set(6, TmUtils.getComboValue(categoryCombo));
        row.set(7, TmUtils.getComboValue(statusCombo));
        row.set(8, statusColour);
        row.set(9, TmUtils.getComboValue(branchCombo));
        row.set(10, TmUtils.getComboValue(countryCombo));
        row.set(11, TmUtils.getComboValue(townCombo));
        row.set(13, descriptionArea.getText());
        // Typed country and town values are written back to their lookup tables at save time.
        Databox_Combobox.saveComboToDataboxLookup(controller, countryCombo, 10014, 0, 2);
        Databox_Combobox.saveComboToDataboxLookup(controller, townCombo, 2972, 0, 2);
    }

    /**
     * Number not empty and not used by another employer, name not empty. Shows the errors.
     */
    public final boolean validateInput() {
        FehlerMeldungController m = new FehlerMeldungController(controller);
        // The duplicate check runs only for a non-empty number. All errors are collected first and
        // shown together before false is returned.
        if (numberField.getText().isEmpty()) {
            m.addFehlerLeeresFeld(controller.s("nummer"));
        } else if (isNumberTaken(numberField.getText())) {
            m.addFehlerNummerVorhanden();
        }
        if (nameField.getText().isEmpty()) {
            m.addFehlerLeeresFeld(controller.s("firmenname"));
        }
        if (m.istFehlerhaft()) {
            m.showFehlermeldung();
            return false;
        }
        return true;
    }

    private boolean isNumberTaken(String number) {
        // Scans every row of 2900 on each call, comparing column 4 by exact string equality;
        // loadFromRow repeats this scan for each candidate counter.
        for (DataboxZeile candidate : controller.getData().getTabelle(2900, 0).getZeilen()) {
            if (candidate.get(4).equals(number) && candidate.getId() != rowId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tab title: the company name, or the new-employer text without one.
     */
    public final String getDisplayName() {
        // An empty name falls back to the localized new-employer text.
        return nameField.getText().isEmpty() ? controller.s("neuer_arbeitgeber") : nameField.getText();
    }

    /**
     * The employer number; the employer's offers (2930 column 5) are narrowed by it.
     */
    @Override
    public final String getFilterArbeitgeber() {
        return numberField.getText();
    }

    /**
     * The other three filters return an empty string; this panel supplies only the employer
     * number.
     */
    @Override
    public final String getFilterStellenangebot() {
        return "";
    }

    @Override
    public final String getFilterBewerbung() {
        return "";
    }

    @Override
    public final String getFilterBewerber() {
        return "";
    }
}
