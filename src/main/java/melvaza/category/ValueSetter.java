package melvaza.category;

import tmtemplate.databox.DataboxZeile;

/**
 * Callback of CompetenceDialog: receives each competence row picked there (table 2999) with the
 * knowledge level chosen for it (0 to 3) and that level's text.
 */
public interface ValueSetter {
   void setCellValue(DataboxZeile competence, int level, String levelText);
}
