/*
 * Builds a form for one record whose seven inputs map to columns 15 to 21 of a DataboxZeile. The
 * constructor builds the Swing components, relabels them with strings from the controller, fills
 * the anrede combo from databox 10015, loads the row if one is given, hooks every input to the
 * edit panel and embeds two helper panels built from cID. writeToRow copies the inputs back into
 * the same columns, so the constructor's load and writeToRow must keep one shared column mapping.
 * Every input reports changes as index 0, which feldeGeaendert answers with an error check.
 */
package melvaza.company.ui;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.standard.TmPanelAdressen;
import tmtemplate.gui.standard.TmPanelKontaktdaten;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTextArea;
import tmtemplate.tmUtils.TmUtils;

/**
 * Of the two TmListenersInterface methods, isFormInitialisiert returns false until the constructor
 * ends, and feldeGeaendert runs an error check for index 0 only.
 */
public final class ContactDetailsPanel extends JPanel implements TmListenersInterface {

    // Variables declaration - do not modify
    private JComboBox anredeCombo;
    private JLabel anredeLabel;
    /**
     * Holds three equal columns: the ansprechpartner input group, kontaktdatenPanel and
     * extraPanel, added left to right in initComponents.
     */
    private JPanel contentPanel;
    private JPanel ansprechpartnerPanel;
    private JTextField emailField;
    private JLabel emailLabel;
    /**
     * Multi-line input for column 21, wrapped at word boundaries and scrolled inside
     * kommentarScroll.
     */
    private JTextArea kommentarArea;
    private JLabel kommentarLabel;
    private JScrollPane kommentarScroll;
    private JTextField name1Field;
    private JLabel name1Label;
    private JTextField name2Field;
    private JLabel name2Label;
    private JTextField name3Field;
    private JLabel name3Label;
    private JTextField telefonField;
    private JLabel telefonLabel;
    /**
     * Empty host that the constructor fills through TmPanelKontaktdaten.integrateIn;
     * initComponents only reserves a preferred 303 by 356 for it.
     */
    private JPanel kontaktdatenPanel;
    /**
     * Host for the TmPanelAdressen content, laid out under contentPanel across the full width.
     */
    private JPanel adressenPanel;
    private JPanel extraPanel;

    /**
     * Passed to TmListeners.initListener for each of the seven inputs.
     */
    private InterfacePanel_Edit editPanel;
    /**
     * Set only as the constructor's last statement, so isFormInitialisiert answers false during
     * construction, including while the row values are loaded.
     */
    private boolean initialised = false;
    /**
     * Static, so all instances share it; each construction overwrites it with the controller's
     * string for kontaktdaten.
     */
    public static String sectionTitle;
    /**
     * Source of display strings through s, and passed to the combo helpers and the embedded
     * panels.
     */
    private Controller controller;


    /** Creates new form ContactDetailsPanel */
    public ContactDetailsPanel (Controller controller, InterfacePanel_Edit editPanel, DataboxZeile zeile, int cID) {
        // Must run first: every component field is null until initComponents creates it.
        initComponents();

        this.controller = controller;
        this.editPanel = editPanel;

        sectionTitle = this.controller.s("kontaktdaten");

        ((TitledBorder)this.ansprechpartnerPanel.getBorder()).setTitle(this.controller.s("ansprechpartner"));
        // Each label becomes the controller's string for its key plus a colon, replacing the
        // default text from initComponents.
        this.anredeLabel.setText(this.controller.s("anrede") + ":");
        this.name1Label.setText(this.controller.s("name1") + ":");
        this.name2Label.setText(this.controller.s("name2") + ":");
        this.name3Label.setText(this.controller.s("name3") + ":");
        this.telefonLabel.setText(this.controller.s("telefon") + ":");
        this.emailLabel.setText(this.controller.s("e-mail") + ":");
        this.kommentarLabel.setText(this.controller.s("kommentar") + ":");

        // Replaces the placeholder items from initComponents; writeToRow saves the combo with the
        // same 10015, 0, 2 arguments, so change both calls together.
        Databox_Combobox.fillComboAusDatabox (this.controller, this.anredeCombo, 10015, 0, 2);

        // Clears the placeholder texts set in initComponents, so a record without a row starts
        // with empty inputs.
        this.name1Field.setText("");
        this.name2Field.setText("");
        this.name3Field.setText("");
        this.telefonField.setText("");
        this.emailField.setText("");
        this.kommentarArea.setText("");
        TmTextArea.turnOffTabs(kommentarArea);

        DataboxZeile row;

        // A null zeile leaves the cleared inputs empty. Otherwise columns 15 to 21 map in order to
        // anrede, name1, name2, name3, telefon, e-mail and kommentar, the same mapping writeToRow
        // uses.
        if ((row=zeile) != null)    {
            TmUtils.setComboItem(row.get(15), this.anredeCombo);

            this.name1Field.setText(row.get(16));
            this.name2Field.setText(row.get(17));
            this.name3Field.setText(row.get(18));
            this.telefonField.setText(row.get(19));
            this.emailField.setText(row.get(20));
            this.kommentarArea.setText(row.get(21));
        }

        // Registered after the values are loaded; every input uses index 0, the only index
        // feldeGeaendert acts on.
        TmListeners.initListener (this.editPanel, this.anredeCombo, 0);
        TmListeners.initListener (this.editPanel, this.name1Field, 0);
        TmListeners.initListener (this.editPanel, this.name2Field, 0);
        TmListeners.initListener (this.editPanel, this.name3Field, 0);
        TmListeners.initListener (this.editPanel, this.telefonField, 0);
        TmListeners.initListener (this.editPanel, this.emailField, 0);
        TmListeners.initListener (this.editPanel, this.kommentarArea, 0);

        // Kontaktdaten
        TmPanelKontaktdaten kontaktdatenPnl = new TmPanelKontaktdaten(controller, cID, 2914, 0, 2915, 0, 2916, 0);
        // Embeds a panel built from cID and the numbers 2914, 2915 and 2916 into the empty
        // kontaktdatenPanel.
        kontaktdatenPnl.integrateIn(this.kontaktdatenPanel);

        // Postanschriften
        TmPanelAdressen adressenPnl = new TmPanelAdressen(controller, cID, 2908, 0, 2909, 0, 2910, 0);
        // Embeds a panel built from cID and the numbers 2908, 2909 and 2910 into adressenPanel.
        adressenPnl.integrateIn (this.adressenPanel);

        this.initialised = true;
    }


    /**
     * Update the Databox-Row with the Data from this Panel
     * @param row in Databox
     */
    public final void writeToRow (DataboxZeile row) {

        // Precondition: row is non-null. The combo's value goes to column 15 and the text inputs
        // to 16 through 21, mirroring the constructor's load; for example the text of name2Field
        // ends up in column 17.
        row.set(15, TmUtils.getComboValue(this.anredeCombo));
        row.set(16, this.name1Field.getText());
        row.set(17, this.name2Field.getText());
        row.set(18, this.name3Field.getText());
        row.set(19, this.telefonField.getText());
        row.set(20, this.emailField.getText());
        row.set(21, this.kommentarArea.getText());

        // Called after the row columns are set. Because anredeCombo is editable, its value can be
        // text the user typed rather than one of the filled entries.
        Databox_Combobox.saveComboToDataboxLookup (controller, this.anredeCombo, 10015, 0, 2);
    }



    // -------------------------------------------------- interface methods


    public final boolean isFormInitialisiert () {
        return initialised;
    }


    public final void feldeGeaendert (int index) {

        // Any edit in this panel arrives here as index 0, because every listener was registered
        // with 0; other indices do nothing.
        if (index == 0) {
            // A new FehlerMeldungController is made on each change, and its message shows only
            // when istFehlerhaft returns true.
            FehlerMeldungController fec = new FehlerMeldungController(controller);

            if (fec.istFehlerhaft()) {
                fec.showFehlermeldung();
            }
        }

        return;
    }

    /**
     * Builds the component tree with placeholder texts and items that the constructor overwrites;
     * it runs once, before any other field access.
     */
    private void initComponents() {

        adressenPanel = new javax.swing.JPanel();
        contentPanel = new javax.swing.JPanel();
        ansprechpartnerPanel = new javax.swing.JPanel();
        anredeLabel = new javax.swing.JLabel();
        name1Label = new javax.swing.JLabel();
        name2Label = new javax.swing.JLabel();
        name3Label = new javax.swing.JLabel();
        telefonLabel = new javax.swing.JLabel();
        emailLabel = new javax.swing.JLabel();
        kommentarLabel = new javax.swing.JLabel();
        anredeCombo = new javax.swing.JComboBox();
        name1Field = new javax.swing.JTextField();
        name2Field = new javax.swing.JTextField();
        name3Field = new javax.swing.JTextField();
        telefonField = new javax.swing.JTextField();
        emailField = new javax.swing.JTextField();
        kommentarScroll = new javax.swing.JScrollPane();
        kommentarArea = new javax.swing.JTextArea();
        kontaktdatenPanel = new javax.swing.JPanel();
        extraPanel = new javax.swing.JPanel();

        GroupLayout adressenPanelLayout = new GroupLayout(adressenPanel);
        adressenPanel.setLayout(adressenPanelLayout);
        adressenPanelLayout.setHorizontalGroup(
            adressenPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        adressenPanelLayout.setVerticalGroup(
            adressenPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 126, Short.MAX_VALUE)
        );

        // Three equal-width cells; the add calls below fill them left to right.
        contentPanel.setLayout(new GridLayout(1, 3));

        // The constructor casts this border to TitledBorder to retitle it, so it must stay a
        // titled border or construction throws.
        ansprechpartnerPanel.setBorder(BorderFactory.createTitledBorder("Ansprechpartner"));

        anredeLabel.setText("Anrede:");

        name1Label.setText("Name1:");

        name2Label.setText("Name2:");

        name3Label.setText("Name3:");

        telefonLabel.setText("Telefon:");

        emailLabel.setText("E-Mail:");

        kommentarLabel.setText("Kommentar:");

        // Editable, so the user can type a value that is not in the list.
        anredeCombo.setEditable(true);
        anredeCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        name1Field.setText("jTextField1");

        name2Field.setText("jTextField2");

        name3Field.setText("jTextField3");

        telefonField.setText("jTextField4");

        emailField.setText("jTextField5");

        kommentarArea.setColumns(20);
        // Uses the text field font so the comment area matches the single-line inputs; one row
        // with word wrapping keeps its preferred height small until the layout stretches it.
        kommentarArea.setFont(UIManager.getFont("TextField.font"));
        kommentarArea.setLineWrap(true);
        kommentarArea.setRows(1);
        kommentarArea.setTabSize(1);
        kommentarArea.setWrapStyleWord(true);
        kommentarScroll.setViewportView(kommentarArea);

        GroupLayout ansprechpartnerPanelLayout = new GroupLayout(ansprechpartnerPanel);
        ansprechpartnerPanel.setLayout(ansprechpartnerPanelLayout);
        // Two columns: labels right-aligned in one, inputs left-aligned and stretchable in the
        // other, with an unrelated-size gap between them.
        ansprechpartnerPanelLayout.setHorizontalGroup(
            ansprechpartnerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(ansprechpartnerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(ansprechpartnerPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(kommentarLabel)
                    .addComponent(emailLabel)
                    .addComponent(telefonLabel)
                    .addComponent(name3Label)
                    .addComponent(name2Label)
                    .addComponent(name1Label)
                    .addComponent(anredeLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(ansprechpartnerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(anredeCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(kommentarScroll, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addComponent(name1Field)
                    .addComponent(name2Field)
                    .addComponent(name3Field)
                    .addComponent(telefonField)
                    .addComponent(emailField))
                .addContainerGap())
        );
        // One baseline-aligned row per label and input from top to bottom; only the last row,
        // kommentar, can grow, and its label stays at the top of that row.
        ansprechpartnerPanelLayout.setVerticalGroup(
            ansprechpartnerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(ansprechpartnerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(ansprechpartnerPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(anredeLabel)
                    .addComponent(anredeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(ansprechpartnerPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(name1Label)
                    .addComponent(name1Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(ansprechpartnerPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(name2Label)
                    .addComponent(name2Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(ansprechpartnerPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(name3Label)
                    .addComponent(name3Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(ansprechpartnerPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(telefonLabel)
                    .addComponent(telefonField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(ansprechpartnerPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(emailLabel)
                    .addComponent(emailField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(ansprechpartnerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(ansprechpartnerPanelLayout.createSequentialGroup()
                        .addComponent(kommentarLabel)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(kommentarScroll, GroupLayout.DEFAULT_SIZE, 131, Short.MAX_VALUE))
                .addContainerGap())
        );

        contentPanel.add(ansprechpartnerPanel);

        GroupLayout kontaktdatenPanelLayout = new GroupLayout(kontaktdatenPanel);
        kontaktdatenPanel.setLayout(kontaktdatenPanelLayout);
        // Only reserves space; the constructor adds the content.
        kontaktdatenPanelLayout.setHorizontalGroup(
            kontaktdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 303, Short.MAX_VALUE)
        );
        kontaktdatenPanelLayout.setVerticalGroup(
            kontaktdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 356, Short.MAX_VALUE)
        );

        contentPanel.add(kontaktdatenPanel);

        GroupLayout extraPanelLayout = new GroupLayout(extraPanel);
        extraPanel.setLayout(extraPanelLayout);
        extraPanelLayout.setHorizontalGroup(
            extraPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 303, Short.MAX_VALUE)
        );
        extraPanelLayout.setVerticalGroup(
            extraPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 356, Short.MAX_VALUE)
        );

        contentPanel.add(extraPanel);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally adressenPanel spans the full width with no margin, while contentPanel sits
        // inside container gaps with a preferred width of 911.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(adressenPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, 911, Short.MAX_VALUE)
                .addContainerGap())
        );
        // contentPanel is fixed at 356 pixels high on top, so any extra height when the panel
        // grows goes to adressenPanel below it.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(contentPanel, GroupLayout.PREFERRED_SIZE, 356, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(adressenPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }


}
