package melvaza.category;

import tmtemplate.databox.DataboxZeile;

/**
 * Callback that writes value into the cell of zeile picked by index.
 */
public interface ValueSetter {
   void setCellValue(DataboxZeile zeile, int index, String value);
}
