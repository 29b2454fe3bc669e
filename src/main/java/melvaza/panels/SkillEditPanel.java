/*
 * Edit form for one skill row: three text fields for category, subcategory and competence, and a
 * group of four radio buttons for the knowledge level. setObjToGui copies columns 0 to 4 of a
 * DataboxZeile into the controls, and setGuiToObj writes them back, storing the level as "0" to
 * "3" in column 4 and its localized label in column 5. The row key from column 0 is held in
 * objectKey between those two calls, so for an existing row setObjToGui must run before
 * setGuiToObj. Radio changes are registered with code 0, which feldeGeaendert forwards to the
 * listener given through setEnterKeyListener.
 */
package melvaza.panels;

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

public final class SkillEditPanel extends JPanel implements InterfacePanel_Edit {

    private Controller controller;
    private JLabel kategorieLabel;
    private JLabel subkategorieLabel;
    private JLabel kompetenzLabel;
    private JTextField kategorieField;
    private JTextField subkategorieField;
    private JTextField kompetenzField;
    private boolean formInitialised = false;
    /**
     * Null until setEnterKeyListener is called; feldeGeaendert(0) calls it directly, so it must be
     * set before the user clicks a radio button.
     */
    private IListener enterKeyListener;
    /**
     * Column 0 of the last row shown by setObjToGui; it stays null on a fresh form, and
     * setGuiToObj then writes null as the key.
     */
    private String objectKey;
    private JLabel kenntnisstandLabel;
    private JRadioButton keineKenntnisseRadio;
    private JRadioButton grundkenntnisseRadio;
    private JRadioButton erweiterteKenntnisseRadio;
    private JRadioButton expertenkenntnisseRadio;
    /**
     * Groups the four level buttons so that selecting one deselects the others.
     */
    private ButtonGroup buttonGroup;

    public SkillEditPanel(Controller controller) {
        buttonGroup = new ButtonGroup();
        kategorieLabel = new JLabel();
        subkategorieLabel = new JLabel();
        kompetenzLabel = new JLabel();
        kategorieField = new JTextField();
        subkategorieField = new JTextField();
        kompetenzField = new JTextField();
        kenntnisstandLabel = new JLabel();
        keineKenntnisseRadio = new JRadioButton();
        grundkenntnisseRadio = new JRadioButton();
        erweiterteKenntnisseRadio = new JRadioButton();
        expertenkenntnisseRadio = new JRadioButton();
        // These literal texts are placeholders; later in the constructor they are replaced by
        // controller.s lookups and the fields are emptied.
        kategorieLabel.setText("Kategorie:");
        subkategorieLabel.setText("Subkategorie:");
        kompetenzLabel.setText("Kompetenz:");
        kategorieField.setText("jTextField1");
        subkategorieField.setText("jTextField2");
        kompetenzField.setText("jTextField3");
        kenntnisstandLabel.setText("Kenntnissstand:");
        kenntnisstandLabel.setToolTipText("");
        buttonGroup.add(keineKenntnisseRadio);
        // The lowest level starts selected, so setGuiToObj writes "0" when the user picks nothing.
        keineKenntnisseRadio.setSelected(true);
        keineKenntnisseRadio.setText("Keine Kenntnisse");
        buttonGroup.add(grundkenntnisseRadio);
        grundkenntnisseRadio.setText("Grundkenntnisse");
        buttonGroup.add(erweiterteKenntnisseRadio);
        erweiterteKenntnisseRadio.setText("Erweiterte Kenntnisse");
        buttonGroup.add(expertenkenntnisseRadio);
        expertenkenntnisseRadio.setText("Expertenkenntnisse");
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, the labels form a right-aligned column and the fields a second column; the
        // trailing gap of 0 to 162 keeps the radio buttons packed to the left.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(kenntnisstandLabel)
                    .addComponent(kompetenzLabel)
                    .addComponent(subkategorieLabel)
                    .addComponent(kategorieLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(kategorieField)
                    .addComponent(subkategorieField)
                    .addComponent(kompetenzField)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(expertenkenntnisseRadio)
                            .addComponent(erweiterteKenntnisseRadio)
                            .addComponent(grundkenntnisseRadio)
                            .addComponent(keineKenntnisseRadio))
                        .addGap(0, 162, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Vertically, each label shares a baseline with its field, the first radio button sits on
        // the knowledge-level label's row, and the other three stack below it.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(kategorieLabel)
                    .addComponent(kategorieField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(subkategorieLabel)
                    .addComponent(subkategorieField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(kompetenzLabel)
                    .addComponent(kompetenzField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(kenntnisstandLabel)
                    .addComponent(keineKenntnisseRadio))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(grundkenntnisseRadio)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(erweiterteKenntnisseRadio)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(expertenkenntnisseRadio)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The controller must be assigned here because every localized text below and the titles
        // later are looked up through it.
        this.controller = controller;
        kategorieLabel.setText(controller.s("kategorie") + ":");
        subkategorieLabel.setText(controller.s("subkategorie") + ":");
        kompetenzLabel.setText(controller.s("kompetenz") + ":");
        kenntnisstandLabel.setText(controller.s("kenntnisstand") + ":");
        keineKenntnisseRadio.setText(controller.s("keine_kenntnisse"));
        grundkenntnisseRadio.setText(controller.s("grundkenntnisse"));
        erweiterteKenntnisseRadio.setText(controller.s("erweiterte_kenntnisse"));
        expertenkenntnisseRadio.setText(controller.s("expertenkenntnisse"));
        // The three text fields are passed false through TmTextEdit.setEnabled; their contents
        // come from setObjToGui.
        TmTextEdit.setEnabled(kategorieField, false);
        TmTextEdit.setEnabled(subkategorieField, false);
        TmTextEdit.setEnabled(kompetenzField, false);
        kategorieField.setText("");
        subkategorieField.setText("");
        kompetenzField.setText("");
        // All four buttons are registered with code 0, the only code feldeGeaendert acts on.
        TmListeners.initListener(this, keineKenntnisseRadio, 0);
        TmListeners.initListener(this, grundkenntnisseRadio, 0);
        TmListeners.initListener(this, erweiterteKenntnisseRadio, 0);
        TmListeners.initListener(this, expertenkenntnisseRadio, 0);
        // Set last, so isFormInitialisiert reports false while the constructor is still building
        // the form.
        formInitialised = true;
    }

    @Override
    public final String getPanelTitelEdit() {
        return controller.s("aendern");
    }

    @Override
    public final String getPanelTitelNew() {
        return controller.s("anlegen");
    }

    /**
     * A null row is ignored and leaves the previous values in place. Column 4 is compared as text:
     * for example "2" selects the extended-knowledge button, and any value outside "0" to "3"
     * keeps the current selection.
     */
    @Override
    public final void setObjToGui(DataboxZeile objNachIndex) {
        if (objNachIndex == null) return;
        objectKey = objNachIndex.get(0);
        kategorieField.setText(objNachIndex.get(1));
        subkategorieField.setText(objNachIndex.get(2));
        kompetenzField.setText(objNachIndex.get(3));
        if (objNachIndex.get(4).equals("0")) keineKenntnisseRadio.setSelected(true);
        else if (objNachIndex.get(4).equals("1")) grundkenntnisseRadio.setSelected(true);
        else if (objNachIndex.get(4).equals("2"))erweiterteKenntnisseRadio.setSelected(true);
        else if (objNachIndex.get(4).equals("3")) expertenkenntnisseRadio.setSelected(true);
    }

    /**
     * Overwrites columns 0 to 5 of the given row, which must not be null. For example, with the
     * basic-knowledge button selected, column 4 becomes "1" and column 5 becomes the text of
     * controller.s("grundkenntnisse") in the current language.
     */
    @Override
    public final void setGuiToObj(DataboxZeile objNachIndex) {
        objNachIndex.set(0, objectKey);
        objNachIndex.set(1, kategorieField.getText());
        objNachIndex.set(2, subkategorieField.getText());
        objNachIndex.set(3, kompetenzField.getText());
        if (keineKenntnisseRadio.isSelected()) {
            objNachIndex.set(4, "0");
            objNachIndex.set(5, controller.s("keine_kenntnisse"));
        }
        else if (grundkenntnisseRadio.isSelected()) {
            objNachIndex.set(4, "1");
            objNachIndex.set(5, controller.s("grundkenntnisse"));
        }
        else if (erweiterteKenntnisseRadio.isSelected()) {
            objNachIndex.set(4, "2");
            objNachIndex.set(5, controller.s("erweiterte_kenntnisse"));
        }
        else if (expertenkenntnisseRadio.isSelected()) {
            objNachIndex.set(4, "3");
            objNachIndex.set(5, controller.s("expertenkenntnisse"));
        }
    }

    /**
     * Validation is delegated to a new FehlerMeldungController for the controller and does not
     * inspect this form's fields; on an error it shows the message and reports false.
     */
    @Override
    public final boolean sindEingabenKorrekt() {
        FehlerMeldungController fmc = new FehlerMeldungController(controller);
        if (fmc.istFehlerhaft()){
            fmc.showFehlermeldung();
            return false;
        }
        return true;
    }

    @Override
    public final JPanel getPanel() {
        return this;
    }

    /**
     * Returns true unconditionally; the title and message below supply the confirmation text used
     * with it.
     */
    @Override
    public final boolean tabEscFragen() {
        return true;
    }

    @Override
    public final String tabFrageTitle() {
        return controller.s("bestaetigung");
    }

    @Override
    public final String tabFrageMess() {
        return controller.s("moechten_sie_die_vorgenommenen_aenderungen_speichern");
    }

    /**
     * Also returns true unconditionally, for every call.
     */
    @Override
    public final boolean tabEscClickSave() {
        return true;
    }

    @Override
    public final void tabEscClickCancel() {
    }

    /**
     * Only code 0, which the radio buttons report, reaches the enter-key listener, and it is
     * passed null.
     */
    @Override
    public final void feldeGeaendert(int i) {
        if (i == 0) {
            enterKeyListener.updateListener(null);
        }
    }

    @Override
    public final boolean isFormInitialisiert() {
        return this.formInitialised;
    }

    @Override
    public final void tabClose(int i) {
    }

    @Override
    public final DataboxZeile getObj() {
        return null;
    }

    /**
     * Stores the listener that feldeGeaendert notifies; a later call replaces the earlier one.
     */
    @Override
    public final void setEnterKeyListener(IListener iListener) {
        this.enterKeyListener = iListener;
    }
}
