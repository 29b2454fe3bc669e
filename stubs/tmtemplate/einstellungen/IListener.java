// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.einstellungen;

/**
 * Generic callback: a picked row, or null for "confirm".
 */
public interface IListener
{
  void updateListener(Object obj);
}
