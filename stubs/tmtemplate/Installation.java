// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate;

/**
 * Installation info: the number of program starts.
 */
public class Installation
{
  private final DataEinstellungen store;

  Installation(DataEinstellungen store)
  {
    this.store = store;
  }

  public int getStarts()
  {
    String s = this.store.getEinstellung("starts");
    return s == null ? 0 : Integer.parseInt(s);
  }

  void zaehleStart()
  {
    this.store.setEinstellung("starts", String.valueOf(getStarts() + 1));
  }
}
