// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.vorlagen;

/**
 * Default stylesheets of the print template: screen preview and PDF file.
 */
public class VorlagenFactoryGlobal
{
  public static String getVorlage_delivery_screen_css()
  {
    return "body { background: #ffffff; font-family: sans-serif; font-size: 11pt; margin: 20px; width: 700px; }\n"
      + "h1 { font-size: 16pt; text-align: center; }\n"
      + "h2 { font-size: 13pt; margin-top: 14px; }\n"
      + "table { width: 100%; border-collapse: collapse; }\n"
      + "th, td { border: 1px solid black; padding: 2px 5px; text-align: left; vertical-align: top; }\n";
  }

  /** The font source #ARIALUNI# is replaced with the path of the font in the data folder. */
  public static String getVorlage_delivery_file_css()
  {
    return "@font-face { font-family: 'ArialUni'; src: url(#ARIALUNI#); -fs-pdf-font-embed: embed; -fs-pdf-font-encoding: Identity-H; }\n"
      + "@page { size: A4; margin: 20mm 15mm 20mm 15mm; }\n"
      + "body { font-family: 'ArialUni'; font-size: 10pt; }\n"
      + "h1 { font-size: 15pt; text-align: center; }\n"
      + "h2 { font-size: 12pt; margin-top: 12px; }\n"
      + "table { width: 100%; border-collapse: collapse; }\n"
      + "th, td { border: 1px solid black; padding: 2px 5px; text-align: left; vertical-align: top; }\n";
  }
}
