package melvaza.company.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmExportTabelle;

/**
 * Exports the panel's table to a file named after the title and today's date.
 */
final class ExportActionListener implements ActionListener {
    private JobOffersPanel panel;

    ExportActionListener(JobOffersPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        JobOffersPanel target = this.panel;
        String fileName = JobOffersPanel.title;
        // The name becomes the title, a space, then the date text that TmDatum.getCurDatum returns
        // for the controller.
        fileName = fileName + " " + TmDatum.getCurDatum(target.controller);
        TmExportTabelle.export(target.controller, target.table, fileName);
    }
}
