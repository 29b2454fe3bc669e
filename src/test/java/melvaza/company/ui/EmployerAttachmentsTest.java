package melvaza.company.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import melvaza.MainController;
import melvaza.TestStart;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.gui.standard.TmPanelAdressen;
import tmtemplate.gui.standard.TmPanelFotos;

/** The employer's logo (copied into the data folder, shown, removed) and addresses (per employer). */
class EmployerAttachmentsTest {

    private final MainController c = TestStart.controller();

    @Test
    void logoIsCopiedShownAndRemoved() throws Exception {
        EmployerEditPanel host = open();
        TmPanelFotos fotos = find(host, TmPanelFotos.class).get(0);
        File png = File.createTempFile("logo", ".png");
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", png);
        fotos.addFoto(png);

        List<DataboxZeile> rows = rows(2906, png.getName(), 4);
        assertEquals(1, rows.size());
        File copy = new File(c.getDataDir(), "files/2906/" + rows.get(0).get(3));
        assertArrayEquals(Files.readAllBytes(png.toPath()), Files.readAllBytes(copy.toPath()));
        assertTrue(find(fotos, JLabel.class).stream().anyMatch(l -> l.getIcon() != null));

        TestStart.answer(JOptionPane.YES_OPTION);
        button(fotos, c.s("loeschen")).doClick();
        assertTrue(rows(2906, png.getName(), 4).isEmpty());
        assertFalse(copy.exists());
    }

    @Test
    void addressWithNewTypeBelongsToItsEmployerOnly() {
        TmPanelAdressen adressen = find(open(), TmPanelAdressen.class).get(0);
        TestStart.onDialog(d -> {
            List<JTextField> fields = find(d, JTextField.class);   // type (combo editor), street, postcode, town, country
            fields.get(0).setText("Head office");
            fields.get(3).setText("Testtown");
            button(d, c.s("ok")).doClick();
        });
        button(adressen, c.s("hinzufuegen")).doClick();

        DataboxZeile row = rows(2908, "Testtown", 6).get(0);
        assertEquals("Head office", row.get(3));
        assertFalse(rows(2909, "Head office", 2).isEmpty());
        assertEquals(1, find(adressen, JTable.class).get(0).getRowCount());
        assertEquals(0, find(find(open(), TmPanelAdressen.class).get(0), JTable.class).get(0).getRowCount());
    }

    private EmployerEditPanel open() {
        EmployerEditPanel host = new EmployerEditPanel(c, null);
        host.setObjToGui(null);
        return host;
    }

    private List<DataboxZeile> rows(int nr, String value, int col) {
        return c.getData().getTabelle(nr, 0).getZeilen().stream().filter(z -> z.get(col).equals(value)).collect(Collectors.toList());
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
