/*
 * Prints the job-offers table by opening a DialogPrintPdf with the panel's controller, table and
 * the static JobOffersPanel title, then calling drucken on it.
 */
package melvaza.company.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.gui.andere.DialogPrintPdf;

final class PrintActionListener implements ActionListener {
    private JobOffersPanel panel;

    PrintActionListener(JobOffersPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        String title = JobOffersPanel.title;
        new DialogPrintPdf(this.panel.controller, this.panel.table, title, this.panel).drucken();
    }
}
