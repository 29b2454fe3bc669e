package melvaza.settings;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSplitPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import melvaza.MainController;
import melvaza.TestStart;
import melvaza.company.ui.ArbeitgeberNumbers;

/** The settings menu of the main window: every page opens; a lookup entry and a number prefix reach the editors. */
class SettingsTreeTest {

    private final MainController c = TestStart.controller();
    private final JFrame frame = c.getGui();

    @Test
    void everyPageOfTheSettingsMenuOpensInTheSettingsTab() {
        List<JMenuItem> pages = items(frame.getJMenuBar().getMenu(3));
        Set<Component> shown = new HashSet<>();
        for (JMenuItem page : pages) {
            page.doClick();
            shown.add(page());
        }
        assertEquals(pages.size(), shown.size());
        assertTrue(pages.size() > 30);
    }

    @Test
    void lookupEntryAndNumberPrefixSetHereReachANewEmployer() {
        open(c.s("branche"));
        TestStart.onDialog(d -> {
            named(d, JTextField.class, "bezeichnung").setText("Settings Branch");
            named(d, AbstractButton.class, "ok").doClick();
        });
        named(page(), AbstractButton.class, "neu").doClick();
        open(c.s("nummerierung"));
        named(page(), JTextField.class, ArbeitgeberNumbers.praefixKey).setText("SET-");

        frame.getJMenuBar().getMenu(1).getItem(0).doClick();
        ArbeitgeberNumbers form = find(frame.getContentPane(), ArbeitgeberNumbers.class).get(0);
        assertTrue(form.getFilterPerson().startsWith("SET-"));
        assertTrue(find(form, JComboBox.class).stream().anyMatch(b -> ((javax.swing.DefaultComboBoxModel) b.getModel()).getIndexOf("Settings Branch") >= 0));
    }

    private void open(String label) {
        items(frame.getJMenuBar().getMenu(3)).stream().filter(i -> label.equals(i.getText())).findFirst().get().doClick();
    }

    private Container page() {
        return (Container) find(find(frame.getContentPane(), SettingsTree.class).get(0), JSplitPane.class).get(0).getRightComponent();
    }

    private static List<JMenuItem> items(JMenu menu) {
        List<JMenuItem> found = new ArrayList<>();
        for (Component comp : menu.getMenuComponents())
            if (comp instanceof JMenu) found.addAll(items((JMenu) comp));
            else if (comp instanceof JMenuItem) found.add((JMenuItem) comp);
        return found;
    }

    private static <T extends Component> T named(Container root, Class<T> type, String name) {
        return find(root, type).stream().filter(t -> name.equals(t.getName())).findFirst().get();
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
