/*
 * Builds a Swing form with a category combo, a detail button and a subcategory text field, and
 * maps it to and from columns 1 and 3 of a DataboxZeile. The constructor lays out the widgets,
 * swaps the designer placeholder texts for localized labels through the controller, and fills the
 * combo from source 2997. setObjToGui loads a row, sindEingabenKorrekt checks that both inputs are
 * non-empty, and setGuiToObj writes them back. The formInitialised flag is shared with
 * ComboUpdateListener and reads false until the constructor finishes and while that listener
 * changes the combo. setEnterKeyListener must be called before feldeGeaendert(0) can forward to
 * the listener.
 */
package melvaza.category;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmUtils;

/**
 * Edit form for a subcategory row (table 2998): a category picked from a combo and a free-text
 * subcategory. Column 1 of the row holds the category and column 3 the subcategory.
 */
public final class SubkategorieEditPanel extends JPanel implements InterfacePanel_Edit, TmListenersInterface {

    /**
     * Package-private so DetailButtonListener can reach it; it supplies the localized texts
     * through s().
     */
    Controller controller;

    /**
     * Read through isFormInitialisiert; set true only at the end of the constructor, and switched
     * off and on again by ComboUpdateListener.
     */
    boolean
        formInitialised = false;

    /**
     * Null until setEnterKeyListener is called; feldeGeaendert(0) invokes it with a null argument.
     */
    private IListener
        enterKeyListener;

    private JButton detailButton;
    /**
     * Package-private, like formInitialised, because ComboUpdateListener sets its selection.
     */
    JComboBox categoryCombo;
    private JLabel categoryLabel;
    private JLabel subcategoryLabel;
    private JTextField subcategoryField;

    public SubkategorieEditPanel(Controller pController) {
        this.categoryLabel = new JLabel();
        this.subcategoryField = new JTextField();
        this.subcategoryLabel = new JLabel();
        this.categoryCombo = new JComboBox<>();
        this.detailButton = new JButton();

        this.categoryLabel.setText("Kategorie:");

        // Placeholder text; it is cleared to empty once the combo has been filled.
        this.subcategoryField.setText("jTextField1");

        this.subcategoryLabel.setText("Subkategorie:");

        this.categoryCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        this.detailButton.setIcon(new ImageIcon(this.getClass().getResource("/16_16/folder16.png"))); // NOI18N
        this.detailButton.addActionListener(new DetailButtonListener(this));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addComponent(this.subcategoryLabel)
                        .addComponent(this.categoryLabel))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(this.categoryCombo, 0, 276, Short.MAX_VALUE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(this.detailButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                        .addComponent(this.subcategoryField))
                    .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(this.categoryLabel)
                            .addComponent(this.categoryCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addComponent(this.detailButton))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(this.subcategoryLabel)
                        .addComponent(this.subcategoryField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Assigned only after the layout, but before the localized label texts and the combo fill
        // below, all of which need it.
        controller = pController;

        categoryLabel.setText(controller.s("kategorie") + ":");
        subcategoryLabel.setText(controller.s("subkategorie") + ":");

        // Reads source 2997 with columns 0 and 2. ComboUpdateListener selects by column 2 of a row
        // from that source, while setObjToGui selects by column 1 of the edited row.
        Databox_Combobox.fillComboAusDatabox(controller, categoryCombo, 2997, 0, 2);
        subcategoryField.setText("");

        // The field index 0 given here is the one feldeGeaendert reacts to.
        TmListeners.initEnterListener(this, subcategoryField, 0);

        // Set last, so isFormInitialisiert reports false for the whole setup above.
        formInitialised = true;
    }

    @Override
    public String getPanelTitelEdit() { return controller.s("aendern"); }
    @Override
    public String getPanelTitelNew() { return controller.s("anlegen"); }

    @Override
    public void setObjToGui(DataboxZeile obj) {
        // A null row leaves the form as built, with an empty subcategory field.
        if (obj == null) return;
        TmUtils.setComboItem(obj.get(1), categoryCombo);
        subcategoryField.setText(obj.get(3));
    }

    @Override
    public void setGuiToObj(DataboxZeile obj) {
        // Unlike setObjToGui there is no null check here, so obj must be non-null; columns other
        // than 1 and 3 keep their values.
        obj.set(1, TmUtils.getComboValue(categoryCombo));
        obj.set(3, subcategoryField.getText());
    }

    @Override
    public boolean sindEingabenKorrekt() {
        FehlerMeldungController m = new FehlerMeldungController(controller);

        // Both checks run before any message is shown, so a single report can list both empty
        // fields. Only the subcategory is trimmed: a subcategory of three spaces counts as empty,
        // but a category item made of spaces does not.
        if (categoryCombo.getSelectedItem().toString().isEmpty()) m.addFehlerLeeresFeld(controller.s("kategorie"));
        if (subcategoryField.getText().trim().isEmpty()) m.addFehlerLeeresFeld(controller.s("subkategorie"));

        if (m.istFehlerhaft()) {
            m.showFehlermeldung();
            return false;
        }

        return true;
    }

    @Override
    public JPanel getPanel() { return this; }

    @Override
    public boolean tabEscFragen() { return true; }
    @Override
    public String tabFrageTitle() { return controller.s("bestaetigung"); }
    @Override
    public String tabFrageMess() { return controller.s("moechten_sie_die_vorgenommenen_aenderungen_speichern"); }
    @Override
    public boolean tabEscClickSave() { return true; }
    @Override
    public void tabEscClickCancel() {  }

    @Override
    public void feldeGeaendert(int field) {
        // Only field 0 is forwarded, and it needs setEnterKeyListener to have supplied a listener
        // first.
        if (field == 0) enterKeyListener.updateListener(null);
    }
    @Override
    public boolean isFormInitialisiert() { return formInitialised; }

    @Override
    public void tabClose(int n) { }

    @Override
    public DataboxZeile getObj() { return null; }
    @Override
    public void setEnterKeyListener(IListener aEnterKeyListener) {
        enterKeyListener = aEnterKeyListener;
    }
}
