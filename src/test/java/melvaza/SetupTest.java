/*
 * Starts the program on a new temporary data folder. The first test checks that startup creates
 * layouts and sorts for the listed table and variant pairs and seeds tables 10015, 2998 and 2999.
 * It then checks that a second start leaves every file unchanged. The second test writes a row, a
 * removal, settings and a template, then restarts on the same folder and reads them back.
 */
package melvaza;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import tmtemplate.databox.DataboxZeile;

/** Startup setup on a fresh data folder: layouts, sorts, seeded tables; a second start; a restart. */
class SetupTest
{
  @Test
  void setupCreatesLayoutsSortsAndSeedsAndASecondRunChangesNothing() throws Exception
  {
    File dir = Files.createTempDirectory("melvaza-setup").toFile();
    MainController c = TestStart.start(dir);
    // Each pair is a table number and a variant.
    int[][] layouts = {{2900, 0}, {2900, 1}, {2900, 100}, {2930, 0}, {2930, 1}, {2930, 10}, {2940, 13}, {2950, 100},
      {2996, 13}, {2998, 2}, {2999, 1}, {10001, 0}, {10020, 0}, {10033, 1}, {1550, 1}, {10015, 0}};
    for (int[] l : layouts)
      assertNotNull(c.getData().getTabellenSpalten().getTabellenColumnNachTabNr(l[0], l[1]), l[0] + "/" + l[1]);
    for (int[] s : new int[][]{{2900, 0}, {2930, 0}, {2950, 0}, {2998, 2}, {2999, 0}, {10001, 0}, {10020, 0}})
      assertNotNull(c.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(s[0], s[1]), s[0] + "/" + s[1]);
    // The salutation table is seeded with the controller's localised words, so the expected values
    // come from c.s rather than literals.
    List<DataboxZeile> anrede = c.getData().getTabelle(10015, 0).getZeilen();
    assertEquals(List.of(c.s("herr"), c.s("frau")), List.of(anrede.get(0).get(2), anrede.get(1).get(2)));
    List<DataboxZeile> sub = c.getData().getTabelle(2998, 2).getZeilen();
    assertEquals(19, sub.size());
    // Neighbouring rows are compared with the controller's compareStrings, so the expected order
    // is the program's own order and not String.compareTo.
    for (int i = 1; i < sub.size(); i++)
      assertTrue(c.compareStrings(sub.get(i - 1).get(3), sub.get(i).get(3)) <= 0);
    DataboxZeile java = c.getData().getTabelle(2999, 0).suchen(4, "java");
    assertEquals(c.s("programmiersprachen"), java.get(3));
    assertEquals(28, c.getData().getTabelle(2999, 0).getZeilen().size());

    // Equal maps mean the second start added, removed or changed no file, apart from the two that
    // snapshot leaves out.
    Map<String, String> before = snapshot(dir);
    TestStart.start(dir);
    assertEquals(before, snapshot(dir));
  }

  @Test
  void restartSeesTheSameRowsSettingsTemplatesAndIds() throws Exception
  {
    File dir = Files.createTempDirectory("melvaza-restart").toFile();
    MainController c = TestStart.start(dir);
    DataboxZeile row = c.newDto();
    // The tab and the line break check that stored text keeps its control characters across a
    // restart.
    row.set(5, "Acme\tGmbH\nBerlin");
    c.getData().add(2900, row);
    c.getData().remove(2901, c.getData().getTabelle(2901, 0).getZeilen().get(0));
    c.setEinstellung("num.nummer.2930", "7");
    String firstStart = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(new Date());
    c.setDBEinstellung("es_dt", firstStart);
    c.getData().getEinstellungen().setEinstellung("verz.save.pdf", "/pdf");
    c.getData().getDataVorlagen().setVorlageTxt("delivery", "<html>#doc# mine</html>");

    MainController r = TestStart.start(dir);
    assertEquals("Acme\tGmbH\nBerlin", r.getData().getTabelle(2900, 0).getObjById(row.getId()).get(5));
    // One row is left after a single removal, so the seeded table 2901 starts with two rows.
    assertEquals(1, r.getData().getTabelle(2901, 0).getZeilen().size());
    assertEquals(7, r.getEinstellungInt("num.nummer.2930"));
    assertEquals(firstStart, r.getDBEinstellung("es_dt"));
    assertEquals("/pdf", r.getData().getEinstellungen().getEinstellung("verz.save.pdf"));
    assertEquals("<html>#doc# mine</html>", r.getData().getDataVorlagen().getVorlageTxt("delivery"));
    // Overwriting "delivery" leaves the default "delivery_file" template in place.
    assertTrue(r.getData().getDataVorlagen().getVorlageTxt("delivery_file").contains("#ARIALUNI#"));
    // A new id after the restart is larger than the one given before it, so the id counter carries
    // over and does not reuse ids.
    assertTrue(r.newDto().getId() > row.getId());
  }

  private static Map<String, String> snapshot(File dir) throws Exception
  {
    Map<String, String> m = new TreeMap<String, String>();
    try (Stream<Path> files = Files.walk(dir.toPath()))
    {
      // The cast turns the stream's iterator into an Iterable for the loop; try-with-resources
      // closes the walk.
      for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
        if (!p.endsWith("installation.properties") && !p.endsWith("log.txt"))
          m.put(p.toString(), new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1));
    }
    return m;
  }
}
