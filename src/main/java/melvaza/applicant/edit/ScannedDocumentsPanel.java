/*
 * Shows scanned documents by embedding a TmPanelFotos for the given id inside a content panel, and
 * reports itself initialized once it is built. The constructor lays out the content panel to fill
 * this panel. It then sets the controller and id, creates the photo panel with fixed arguments,
 * clears that panel's title and integrates it into the content panel. feldeGeaendert acts only for
 * status 0: it creates a FehlerMeldungController for the controller and shows its message when
 * that controller reports an error.
 */
package melvaza.applicant.edit;

import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.standard.TmPanelFotos;
import tmtemplate.tmUtils.TmListenersInterface;

/**
 * The panel displaying scanned documents.
 */
public final class ScannedDocumentsPanel extends JPanel implements TmListenersInterface {

    /**
     * Static, so each new panel overwrites it with the localized "gescannte_dokumente" text.
     */
    public static String title;
    /** Reference to the controller. */
    private Controller controller;
    /**
     * The id passed to the constructor, which is also the id handed to TmPanelFotos.
     */
    private int fotoId;
    /** Flag indicating whether the form has been initialized. */
    private boolean formInitialized = false;
    private JPanel contentPanel;

    public ScannedDocumentsPanel(Controller controller, InterfacePanel_Edit iPanel, DataboxZeile dbZeile, int fotoId) {

        // The content panel prefers 400 by 300 and can grow without limit. The outer layout
        // stretches it over this panel in both directions.
        contentPanel = new javax.swing.JPanel();
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(contentPanel);
        contentPanel.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 400, Short.MAX_VALUE));
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 300, Short.MAX_VALUE));
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(contentPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(contentPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));




        this.controller = controller;
        this.fotoId = fotoId;

        title = controller.s("gescannte_dokumente");

        // Created after controller is assigned, since the photo panel takes it as its first
        // argument.
        TmPanelFotos tmFotoPanel = new TmPanelFotos(controller, fotoId, 2951, 0, false, 0, 0);

        // The title is cleared before the photo panel is placed into contentPanel.
        tmFotoPanel.setTitle(null);
        tmFotoPanel.integrateIn(contentPanel);

        formInitialized = true;
    }

    /**
     * Flag indicating whether the form has been initialized.
     * @return True, if the form has been initialized, otherwise false.
     */
    public final boolean isFormInitialisiert() {
        // True once the constructor has reached its last line.
        return formInitialized;
    }

    /**
     * Called when fields have been changed.
     * @param status
     *            Current status.
     */
    public final void feldeGeaendert(final int status) {
        // Any status other than 0 does nothing. For status 0, a new FehlerMeldungController is
        // asked whether there is an error, and if so its message is shown.
        if (status == 0) {
            FehlerMeldungController fehlerMeldungController = new FehlerMeldungController(controller);
            final boolean erfolg;
            if (fehlerMeldungController.istFehlerhaft()) {
                fehlerMeldungController.showFehlermeldung();
                erfolg = false;
            } else {
                erfolg = true;
            }
        }
    }
}
