/*
 * Drives the settings templates page through its Swing components: it opens the page from the
 * settings tree's menu, selects the "delivery_screen" template and checks that the text area shows
 * the stored text. It then saves an edited text and checks the store, and resets it. The reset
 * must return both the store and the text area to the original. Save has to come before reset, or
 * the reset would not be observable.
 */
package melvaza.settings;

import static melvaza.TestStart.*;
import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

import melvaza.MainController;
import melvaza.TestStart;
import tmtemplate.gui.standard.extras.PanelVorlagen;

/** Settings, templates page (reached through the settings menu): a template is edited, saved and reset. */
class TemplatesPageTest {

    private final MainController c = TestStart.controller();

    @Test
    void templateIsSavedAndResetToItsDefault() {
        // A one-element array lets the lambda given to the constructor reach the tree under
        // construction; the lambda reads tree[0] only when it runs, after the assignment.
        SettingsTree[] tree = new SettingsTree[1];
        tree[0] = new SettingsTree(c, i -> tree[0].selectInJTree1(i), null);
        JMenu menu = tree[0].getMenu();
        item(menu, c.s("vorlagen")).doClick();
        PanelVorlagen page = find(tree[0], PanelVorlagen.class);

        // Read before any edit, this text is the reference for every later assertion.
        String original = c.getData().getDataVorlagen().getVorlageTxt("delivery_screen");
        find(page, JList.class).setSelectedValue("delivery_screen", false);
        JTextArea text = find(page, JTextArea.class);
        // Passes only if selecting the name in the list loads that template into the text area.
        assertEquals(original, text.getText());
        // The appended marker keeps the saved text different from the original, so both the save
        // and the reset can be seen.
        text.setText(original + "\n/* edited */");
        labelled(page, c.s("speichern")).doClick();
        assertEquals(original + "\n/* edited */", c.getData().getDataVorlagen().getVorlageTxt("delivery_screen"));

        labelled(page, c.s("zuruecksetzen")).doClick();
        assertEquals(original, c.getData().getDataVorlagen().getVorlageTxt("delivery_screen"));
        // The text area must also be reloaded after the reset, not just the store.
        assertEquals(original, text.getText());
    }
}
