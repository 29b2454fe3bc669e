package melvaza;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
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

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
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
  private static final Map<Window, Boolean> shown = new WeakHashMap<Window, Boolean>();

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
        return (MainController) get(f, "app");
      }
    throw new IllegalStateException("no main window");
  }

  /** The next option pane is answered with option (JOptionPane.YES_OPTION ...; an index for own options). */
  public static void answer(int option)
  {
    watchDialogs();
    answers.add(option);
  }

  /** The next modal dialog that is no option pane (or shows a page in one) is handed to handler (on the event thread); others stay open. */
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
    // an option pane's dialog resets the pane's value when its shown event is handled: answers wait for that
    Toolkit.getDefaultToolkit().addAWTEventListener(e ->
    {
      if (e.getSource() instanceof Window && (e.getID() == ComponentEvent.COMPONENT_SHOWN || e.getID() == ComponentEvent.COMPONENT_HIDDEN))
        shown.put((Window) e.getSource(), e.getID() == ComponentEvent.COMPONENT_SHOWN);
    }, AWTEvent.COMPONENT_EVENT_MASK);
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
          List<JDialog> open = new ArrayList<JDialog>();
          for (Window w : Window.getWindows())
            if (w instanceof JDialog && w.isVisible() && ((JDialog) w).isModal())
              open.add((JDialog) w);
          // a dialog closed before its show() waits in its loop would block that show() for good
          if (!open.isEmpty() && waiting() >= open.size())
            for (JDialog d : open)
              handle(d);
        });
      }
    }, "dialog-answerer");
    poller.setDaemon(true);
    poller.start();
  }

  /** How many modal show() calls wait in their loop now. */
  private static long waiting()
  {
    return Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
      .filter(f -> f.getClassName().equals("java.awt.WaitDispatchSupport") && f.getMethodName().equals("enter")).count();
  }

  private static void handle(JDialog d)
  {
    List<JOptionPane> panes = all(d, JOptionPane.class);
    JOptionPane pane = panes.isEmpty() ? null : panes.get(0);
    if (pane != null && !Boolean.TRUE.equals(shown.get(d)))
      return;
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
      // a page shown in an option pane (the first-start wizard) goes to a waiting handler first
      if (pane.getMessage() instanceof Component && !handlers.isEmpty())
        handlers.poll().accept(d);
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

  /** The components of type below root (root itself not included), depth first in the order they are shown. */
  public static <T> List<T> all(Container root, Class<T> type)
  {
    List<T> found = new ArrayList<T>();
    for (Component comp : root.getComponents())
    {
      if (type.isInstance(comp))
        found.add(type.cast(comp));
      if (comp instanceof Container)
        found.addAll(all((Container) comp, type));
    }
    return found;
  }

  /** The first component of type below root. */
  public static <T> T find(Container root, Class<T> type)
  {
    return all(root, type).get(0);
  }

  /** The first component of type below root with the component name name. */
  public static <T extends Component> T named(Container root, Class<T> type, String name)
  {
    return all(root, type).stream().filter(t -> name.equals(t.getName())).findFirst().get();
  }

  /** The first button below root with the component name name. */
  public static AbstractButton button(Container root, String name)
  {
    return named(root, AbstractButton.class, name);
  }

  /** The first button below root that shows text. */
  public static AbstractButton labelled(Container root, String text)
  {
    return all(root, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get();
  }

  /** The value of the field name declared in the class of o (of any access). */
  public static Object get(Object o, String name)
  {
    try
    {
      Field f = o.getClass().getDeclaredField(name);
      f.setAccessible(true);
      return f.get(o);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** The text field held in the field name of o. */
  public static JTextField text(Object o, String name)
  {
    return (JTextField) get(o, name);
  }

  /** Clicks the button held in the field name of o. */
  public static void click(Object o, String name)
  {
    ((AbstractButton) get(o, name)).doClick();
  }

  /** The items of menu and of its submenus (the submenus themselves not included), in menu order. */
  public static List<JMenuItem> items(JMenu menu)
  {
    List<JMenuItem> found = new ArrayList<JMenuItem>();
    for (Component comp : menu.getMenuComponents())
      if (comp instanceof JMenu)
        found.addAll(items((JMenu) comp));
      else if (comp instanceof JMenuItem)
        found.add((JMenuItem) comp);
    return found;
  }

  /** The first item of menu or of its submenus that shows text. */
  public static JMenuItem item(JMenu menu, String text)
  {
    return items(menu).stream().filter(i -> text.equals(i.getText())).findFirst().get();
  }
}
