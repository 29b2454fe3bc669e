// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.tmUtils;

/**
 * A form that is told about changed fields.
 */
public interface TmListenersInterface
{
  void feldeGeaendert(int feldId);

  boolean isFormInitialisiert();
}
