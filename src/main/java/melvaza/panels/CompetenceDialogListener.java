package melvaza.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import melvaza.category.CompetenceDialog;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmString;

/**
 * Opens CompetenceDialog with the competences this offer already holds. The panel is passed as
 * ValueSetter, so a selection comes back through setCellValue.
 */
final class CompetenceDialogListener implements ActionListener {

    private QualificationPanel panel;

    CompetenceDialogListener(QualificationPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        /* for competenceTable */
        List<TmString> list;
        list = new ArrayList<>();
        for (DataboxZeile zeile :
                panel.controller.getData()
                        .getTabelle(2931, 0).getZeilen()
        ) {
            // Compares stored column 0 with the offer id as a string, the same key setCellValue
            // writes.
            if (zeile.get(0).equals(String.valueOf(panel.offerId)))
                list.add(new TmString(zeile.get(1), zeile.get(2), zeile.get(3)));
        }
        CompetenceDialog dialog = new CompetenceDialog(panel.controller,
                list, panel);
        dialog.setVisible(true);

    }

}
