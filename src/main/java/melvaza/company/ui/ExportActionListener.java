/*
 * Exports the job-offers table through TmExportTabelle under a file name built from the shared
 * JobOffersPanel title, a space and the current date from TmDatum.
 */
package melvaza.company.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmExportTabelle;

final class ExportActionListener implements ActionListener {
    private JobOffersPanel panel;

    ExportActionListener(JobOffersPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        String fileName = JobOffersPanel.title;
        fileName = fileName + " " + TmDatum.getCurDatum(this.panel.controller);
        TmExportTabelle.export(this.panel.controller, this.panel.table, fileName);
    }
}
