// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate;

/**
 * Holder of the installation info.
 */
public class DataInstallation
{
  private final Installation installation;

  DataInstallation(Installation installation)
  {
    this.installation = installation;
  }

  public Installation getInstallation()
  {
    return this.installation;
  }
}
