/*
 * Drives the employer editor's two attachment panels directly and checks the results in the
 * controller's data tables and on disk. The logo test writes a generated PNG and adds it. It finds
 * the file's row in table 2906 by original file name and compares the stored copy byte for byte.
 * It then deletes the logo through the panel, with the confirmation answered in advance. The
 * address test fills the add dialog through a hook that is registered before the click that opens
 * it. It then checks tables 2908 and 2909, and checks that a freshly opened editor shows no
 * address.
 */
package melvaza.company.ui;

import static melvaza.TestStart.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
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

    /**
     * One controller from TestStart is used for every test here, and all reads and writes go
     * through its data.
     */
    private final MainController c = TestStart.controller();

    @Test
    void logoIsCopiedShownAndRemoved() throws Exception {
        EmployerEditPanel host = open();
        TmPanelFotos fotos = find(host, TmPanelFotos.class);
        File png = File.createTempFile("logo", ".png");
        // A 40 by 20 RGB image is enough for ImageIO to write a PNG that the photo panel can load
        // and show as an icon.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", png);
        fotos.addFoto(png);

        List<DataboxZeile> rows = rows(2906, png.getName(), 4);
        assertEquals(1, rows.size());
        // Column 4 of the row holds the original file name, which rows() matches on. Column 3
        // holds the name of the copy under files/2906 in the data folder.
        File copy = new File(c.getDataDir(), "files/2906/" + rows.get(0).get(3));
        assertArrayEquals(Files.readAllBytes(png.toPath()), Files.readAllBytes(copy.toPath()));
        assertTrue(all(fotos, JLabel.class).stream().anyMatch(l -> l.getIcon() != null));

        // The confirmation answer has to be registered before the click that asks for it.
        TestStart.answer(JOptionPane.YES_OPTION);
        labelled(fotos, c.s("loeschen")).doClick();
        assertTrue(rows(2906, png.getName(), 4).isEmpty());
        assertFalse(copy.exists());
    }

    @Test
    void addressWithNewTypeBelongsToItsEmployerOnly() {
        TmPanelAdressen adressen = find(open(), TmPanelAdressen.class);
        // The hook must be in place before the add button is clicked, because that click opens the
        // dialog.
        TestStart.onDialog(d -> {
            List<JTextField> fields = all(d, JTextField.class);   // type (combo editor), street, postcode, town, country
            fields.get(0).setText("Head office");
            fields.get(3).setText("Testtown");
            labelled(d, c.s("ok")).doClick();
        });
        labelled(adressen, c.s("hinzufuegen")).doClick();

        // The town entered in the dialog identifies the new row in table 2908, and column 3 of
        // that row must hold the new type.
        DataboxZeile row = rows(2908, "Testtown", 6).get(0);
        assertEquals("Head office", row.get(3));
        assertFalse(rows(2909, "Head office", 2).isEmpty());
        assertEquals(1, find(adressen, JTable.class).getRowCount());
        // A second editor opened with no object shows an empty address table, so the address added
        // above belongs only to the first editor's employer.
        assertEquals(0, find(find(open(), TmPanelAdressen.class), JTable.class).getRowCount());
    }

    private EmployerEditPanel open() {
        EmployerEditPanel host = new EmployerEditPanel(c, null);
        host.setObjToGui(null);
        return host;
    }

    /**
     * Returns every row of table nr whose column col equals value exactly, or an empty list when
     * none match.
     */
    private List<DataboxZeile> rows(int nr, String value, int col) {
        return c.getData().getTabelle(nr, 0).getZeilen().stream().filter(z -> z.get(col).equals(value)).collect(Collectors.toList());
    }
}
