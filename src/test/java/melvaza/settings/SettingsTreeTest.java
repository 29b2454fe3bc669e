/*
 * Works through the settings menu, menu 3 of the main window. One test clicks every item and
 * collects the right-hand component of the settings tab's split pane; each item must show its own
 * page, and there must be more than 30. The other test adds a branch entry and types an employer
 * number prefix. It then opens a new employer from menu 1 and checks that both reach its form.
 */
package melvaza.settings;

import static melvaza.TestStart.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JSplitPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import melvaza.MainController;
import melvaza.TestStart;
import melvaza.company.ui.GeneralDataPanel;

/** The settings menu of the main window: every page opens; a lookup entry and a number prefix reach the editors. */
class SettingsTreeTest {

    private final MainController c = TestStart.controller();
    /**
     * The window is the shared controller's, so menu clicks act on the same data the tests read.
     */
    private final JFrame frame = c.getGui();

    @Test
    void everyPageOfTheSettingsMenuOpensInTheSettingsTab() {
        List<JMenuItem> pages = items(frame.getJMenuBar().getMenu(3));
        Set<Component> shown = new HashSet<>();
        for (JMenuItem page : pages) {
            page.doClick();
            shown.add(page());
        }
        // Equal sizes mean no two menu items showed the same page component.
        assertEquals(pages.size(), shown.size());
        assertTrue(pages.size() > 30);
    }

    @Test
    void lookupEntryAndNumberPrefixSetHereReachANewEmployer() {
        open(c.s("branche"));
        // The hook is registered before the "neu" button that opens the entry dialog is clicked.
        TestStart.onDialog(d -> {
            named(d, JTextField.class, "bezeichnung").setText("Settings Branch");
            named(d, AbstractButton.class, "ok").doClick();
        });
        named(page(), AbstractButton.class, "neu").doClick();
        open(c.s("nummerierung"));
        // No save is clicked; typing the prefix has to be enough for new employers to use it.
        named(page(), JTextField.class, GeneralDataPanel.praefixKey).setText("SET-");

        // The first item of menu 1 opens a new employer editor in the main window.
        frame.getJMenuBar().getMenu(1).getItem(0).doClick();
        GeneralDataPanel form = find(frame.getContentPane(), GeneralDataPanel.class);
        assertTrue(form.getFilterArbeitgeber().startsWith("SET-"));
        // The new entry has to appear in the model of at least one combo box of the form.
        assertTrue(all(form, JComboBox.class).stream().anyMatch(b -> ((javax.swing.DefaultComboBoxModel) b.getModel()).getIndexOf("Settings Branch") >= 0));
    }

    private void open(String label) {
        item(frame.getJMenuBar().getMenu(3), label).doClick();
    }

    private Container page() {
        // The page currently shown is the right-hand component of the settings tab's split pane.
        return (Container) find(find(frame.getContentPane(), SettingsTree.class), JSplitPane.class).getRightComponent();
    }
}
