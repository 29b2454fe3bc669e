/*
 * Builds a panel whose whole area is filled by an inner content panel, then creates a TmPanelFotos
 * bound to the controller and the given object id and integrates it into that content panel. The
 * localized title is stored in a static field during construction. A field-change callback with
 * code 0 runs the controller's error check and shows its message when errors exist.
 */
package melvaza.panels;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.standard.TmPanelFotos;
import tmtemplate.tmUtils.TmListenersInterface;

/**
 * Hosts a TmPanelFotos for one offer inside an inner content panel.
 */
public final class ScannedDocumentsPanel extends JPanel implements TmListenersInterface {

    /**
     * Static, so every construction overwrites it and all instances share the title of the most
     * recently built panel.
     */
    public static String scannedDocumentsTitle;
    private boolean formInitialised = false;
    private Controller controller;
    private int objectId;

    private JPanel contentPanel = new JPanel();

    public ScannedDocumentsPanel(Controller controller, InterfacePanel_Edit panel, DataboxZeile header,
                                 int objId) {
        // The inner layout gives the content panel a preferred size of 400 by 300 that can shrink
        // to 0 or grow without limit.
        GroupLayout contentPanelLayout = new GroupLayout(contentPanel);
        contentPanel.setLayout(contentPanelLayout);
        contentPanelLayout.setHorizontalGroup(
                contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 400, Short.MAX_VALUE)
        );
        contentPanelLayout.setVerticalGroup(
                contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 300, Short.MAX_VALUE)
        );

        // The outer layout stretches the content panel over the full width and height of this
        // panel.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        this.controller = controller;
        this.objectId = objId;

        scannedDocumentsTitle = this.controller.s("gescannte_dokumente");

        TmPanelFotos tmPanelFotos = new TmPanelFotos(
                this.controller,
                this.objectId,
                2951,
                0,
                false,
                0, 0);
        tmPanelFotos.setTitle(null);
        tmPanelFotos.integrateIn(contentPanel);
        // Set last, so isFormInitialisiert stays false until the photo panel has been integrated.
        formInitialised = true;
    }

    public final boolean isFormInitialisiert() {
        return this.formInitialised;
    }

    /**
     * Only code 0 triggers the error check; every other code is ignored.
     */
    public final void feldeGeaendert(int i) {
        if (i == 0) {
            FehlerMeldungController fmc = new FehlerMeldungController(controller);
            if (fmc.istFehlerhaft()){
                fmc.showFehlermeldung();
            }
        }
    }

}
