package melvaza.settings;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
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
        SettingsTree[] tree = new SettingsTree[1];
        tree[0] = new SettingsTree(c, i -> tree[0].selectInJTree1(i), null);
        JMenu menu = tree[0].getMenu();
        item(menu, c.s("vorlagen")).doClick();
        PanelVorlagen page = find(tree[0], PanelVorlagen.class).get(0);

        String original = c.getData().getDataVorlagen().getVorlageTxt("delivery_screen");
        find(page, JList.class).get(0).setSelectedValue("delivery_screen", false);
        JTextArea text = find(page, JTextArea.class).get(0);
        assertEquals(original, text.getText());
        text.setText(original + "\n/* edited */");
        button(page, c.s("speichern")).doClick();
        assertEquals(original + "\n/* edited */", c.getData().getDataVorlagen().getVorlageTxt("delivery_screen"));

        button(page, c.s("zuruecksetzen")).doClick();
        assertEquals(original, c.getData().getDataVorlagen().getVorlageTxt("delivery_screen"));
        assertEquals(original, text.getText());
    }

    private static AbstractButton item(JMenu menu, String text) {
        for (Component comp : menu.getMenuComponents()) {
            if (comp instanceof JMenu && item((JMenu) comp, text) != null) return item((JMenu) comp, text);
            if (comp instanceof AbstractButton && text.equals(((AbstractButton) comp).getText())) return (AbstractButton) comp;
        }
        return null;
    }

    private static AbstractButton button(Container root, String text) {
        return find(root, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get();
    }

    private static <T> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component comp : root.getComponents()) {
            if (type.isInstance(comp)) found.add(type.cast(comp));
            if (comp instanceof Container) found.addAll(find((Container) comp, type));
        }
        return found;
    }
}
