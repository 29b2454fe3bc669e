// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.tmUtils;

/**
 * A small tuple of up to four strings.
 */
public class TmString
{
  private final String string1;
  private final String string2;
  private final String string3;
  private final String string4;

  public TmString(String s1, String s2)
  {
    this(s1, s2, null, null);
  }

  public TmString(String s1, String s2, String s3)
  {
    this(s1, s2, s3, null);
  }

  public TmString(String s1, String s2, String s3, String s4)
  {
    this.string1 = s1;
    this.string2 = s2;
    this.string3 = s3;
    this.string4 = s4;
  }

  public String getString1()
  {
    return this.string1;
  }

  public String getString2()
  {
    return this.string2;
  }

  public String getString3()
  {
    return this.string3;
  }

  public String getString4()
  {
    return this.string4;
  }
}
