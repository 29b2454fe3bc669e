// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.dto;

import java.io.File;

import tmtemplate.TmTemplate;

public class DtoUtils {

	/**
	 * Creates (if needed) and returns data folder/tmp/name, exactly two levels below the data folder:
	 * the print stylesheet reaches the font there as ..//..//ARIALUNI.TTF. No trailing separator.
	 */
	public static String createTmpDir(String name) {
		File dir = new File(new File(TmTemplate.getDataDir(), "tmp"), name);
		dir.mkdirs();
		return dir.getPath();
	}
}
