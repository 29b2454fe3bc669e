package melvaza.panels;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import melvaza.MainController;
import melvaza.TestStart;
import tmtemplate.gui.standard.dateien.PanelDateien;

/** The offer's files tab: a file is copied into the data folder, marks the offer changed, and is removed. */
class OfferFilesTest {

    private final MainController c = TestStart.controller();

    @Test
    void fileIsCopiedMarksOfferChangedAndIsRemoved() throws Exception {
        OfferTabsPanel tabs = new OfferTabsPanel(c);
        tabs.openTab(null);
        StellenangebotEditPanel host = find(tabs, StellenangebotEditPanel.class).get(0);
        ((JTextField) get(find(host, StellenangebotEditPanel2.class).get(0), "taetigkeitField")).setText("Offer With File");
        AbstractButton save = (AbstractButton) get(host, "speichernButton");
        save.doClick();
        assertFalse(save.isEnabled());

        PanelDateien dateien = find(host, PanelDateien.class).get(0);
        File f = File.createTempFile("cv_", ".txt");
        Files.writeString(f.toPath(), "attached text");
        dateien.addDatei(f);
        assertTrue(save.isEnabled());
        JList<?> list = find(dateien, JList.class).get(0);
        assertEquals(1, list.getModel().getSize());
        File copy = new File(c.getDataDir(), "files/dateien/" + get(host, "objId") + "/" + f.getName());
        assertEquals("attached text", Files.readString(copy.toPath()));

        list.setSelectedIndex(0);
        TestStart.answer(JOptionPane.YES_OPTION);
        find(dateien, AbstractButton.class).stream().filter(b -> c.s("loeschen").equals(b.getText())).findFirst().get().doClick();
        assertEquals(0, list.getModel().getSize());
        assertFalse(copy.exists());
    }

    private static Object get(Object o, String name) {
        try {
            java.lang.reflect.Field fld = o.getClass().getDeclaredField(name);
            fld.setAccessible(true);
            return fld.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
