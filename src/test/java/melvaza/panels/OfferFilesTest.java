/*
 * Opens a new offer editor and saves it, then adds a temporary text file through its files panel.
 * It checks the copy under files/dateien/objId in the data folder and that the save button is
 * enabled again. Deleting the entry through the panel, with the confirmation answered in advance,
 * must remove both the list entry and the copy.
 */
package melvaza.panels;

import static melvaza.TestStart.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JOptionPane;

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
        StellenangebotEditPanel host = find(tabs, StellenangebotEditPanel.class);
        // Only the field named taetigkeitField is filled before the first save.
        text(find(host, StellenangebotAllgemeinPanel.class), "taetigkeitField").setText("Offer With File");
        AbstractButton save = (AbstractButton) get(host, "speichernButton");
        save.doClick();
        // After the save nothing is unsaved, so the button is disabled.
        assertFalse(save.isEnabled());

        PanelDateien dateien = find(host, PanelDateien.class);
        File f = File.createTempFile("cv_", ".txt");
        Files.writeString(f.toPath(), "attached text");
        dateien.addDatei(f);
        // Adding a file marks the offer changed, so the save button is enabled again.
        assertTrue(save.isEnabled());
        JList<?> list = find(dateien, JList.class);
        assertEquals(1, list.getModel().getSize());
        // The copy's folder is named after the editor's objId field, which is read reflectively
        // through get.
        File copy = new File(c.getDataDir(), "files/dateien/" + get(host, "objId") + "/" + f.getName());
        assertEquals("attached text", Files.readString(copy.toPath()));

        list.setSelectedIndex(0);
        TestStart.answer(JOptionPane.YES_OPTION);
        labelled(dateien, c.s("loeschen")).doClick();
        assertEquals(0, list.getModel().getSize());
        assertFalse(copy.exists());
    }
}
