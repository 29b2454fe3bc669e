package melvaza;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.awt.Frame;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import melvaza.jobs.EmploymentFrame;

import tmtemplate.TmTemplate;

/**
 * Test support: the program started from MelvaZa.main on a fresh data folder, and an answerer for modal dialogs so that no test hangs on one.
 */
public final class TestStart
{
  static final String DATA_PATH = "Appwerk" + File.separator + "stel";
  private static MainController cached;
  private static File cachedDir;
  private static final ConcurrentLinkedQueue<Integer> answers = new ConcurrentLinkedQueue<Integer>();
  private static final ConcurrentLinkedQueue<Consumer<JDialog>> handlers = new ConcurrentLinkedQueue<Consumer<JDialog>>();
  private static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
  private static boolean watching;
  private static final Map<Window, Integer> seen = new WeakHashMap<Window, Integer>();

  /** One program on a fresh temporary data folder, cached per JVM. */
  public static synchronized MainController controller()
  {
    if (cached == null)
    {
      try
      {
        File dir = Files.createTempDirectory("melvaza").toFile();
        cached = start(dir);
        cachedDir = dir;
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    }
    return cached;
  }

  /** A program start from MelvaZa.main on the given folder (data folder argument); its controller. */
  public static synchronized MainController start(File dir) throws Exception
  {
    watchDialogs();
    List<Frame> before = Arrays.asList(Frame.getFrames());
    try
    {
      MelvaZa.main(new String[]{dir.getPath()});
    }
    finally
    {
      if (cachedDir != null)
        TmTemplate.parseArgs(new String[]{cachedDir.getPath()}, DATA_PATH);
    }
    for (Frame f : Frame.getFrames())
      if (f instanceof EmploymentFrame && !before.contains(f))
      {
        Field app = EmploymentFrame.class.getDeclaredField("app");
        app.setAccessible(true);
        return (MainController) app.get(f);
      }
    throw new IllegalStateException("no main window");
  }

  /** The next option pane is answered with option (JOptionPane.YES_OPTION ...; an index for own options). */
  public static void answer(int option)
  {
    watchDialogs();
    answers.add(option);
  }

  /** The next modal dialog that is no option pane is handed to handler (on the event thread); others stay open. */
  public static void onDialog(Consumer<JDialog> handler)
  {
    watchDialogs();
    handlers.add(handler);
  }

  /** The texts of the option panes that were shown and closed (clear() to start over). */
  public static List<String> messages()
  {
    watchDialogs();
    return messages;
  }

  /** Looks for open modal dialogs every 50 ms (on the event thread), so none is missed. */
  private static synchronized void watchDialogs()
  {
    if (watching)
      return;
    watching = true;
    Thread poller = new Thread(() ->
    {
      while (true)
      {
        try
        {
          Thread.sleep(50);
        }
        catch (InterruptedException e)
        {
          return;
        }
        SwingUtilities.invokeLater(() ->
        {
          for (Window w : Window.getWindows())
            if (w instanceof JDialog && w.isVisible() && ((JDialog) w).isModal())
              handle((JDialog) w);
        });
      }
    }, "dialog-answerer");
    poller.setDaemon(true);
    poller.start();
  }

  private static void handle(JDialog d)
  {
    JOptionPane pane = find(d, JOptionPane.class);
    Integer polls = seen.merge(d, 1, Integer::sum);
    if (pane == null)
    {
      // key events sent before the dialog's focus has settled are lost: hand it on after that
      if (polls < 0 || d.getFocusOwner() == null && polls < 40)
        return;
      Consumer<JDialog> h = handlers.poll();
      seen.put(d, h == null ? 0 : Integer.MIN_VALUE);
      if (h != null)
        h.accept(d);
      return;
    }
    if (polls == 1)
    {
      messages.add(text(pane.getMessage()));
      Integer a = answers.poll();
      int option = a != null ? a : pane.getOptionType() == JOptionPane.DEFAULT_OPTION ? JOptionPane.OK_OPTION : JOptionPane.CLOSED_OPTION;
      Object[] options = pane.getOptions();
      if (pane.getWantsInput())
        pane.setInputValue(pane.getInitialSelectionValue());
      // setting the value closes the pane's dialog; the caller's thread disposes it
      pane.setValue(options != null && option >= 0 && option < options.length ? options[option] : Integer.valueOf(option));
    }
    d.setVisible(false);
  }

  private static String text(Object o)
  {
    if (o instanceof Object[])
    {
      StringBuilder sb = new StringBuilder();
      for (Object x : (Object[]) o)
        sb.append(text(x)).append('\n');
      return sb.toString().trim();
    }
    if (o instanceof JLabel)
      return ((JLabel) o).getText();
    if (o instanceof JTextComponent)
      return ((JTextComponent) o).getText();
    if (o instanceof Container)
      return text(((Container) o).getComponents());
    return String.valueOf(o);
  }

  private static <T> T find(Component c, Class<T> type)
  {
    if (type.isInstance(c))
      return type.cast(c);
    if (c instanceof Container)
      for (Component k : ((Container) c).getComponents())
      {
        T t = find(k, type);
        if (t != null)
          return t;
      }
    return null;
  }
}
