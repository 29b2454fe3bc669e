/*
 * Hosts the scanned documents of one object by embedding a TmPanelFotos for that object id into an
 * inner holder panel. The constructor builds the layout, stores controller and id, sets the shared
 * static title, adds the photo panel and only then marks the form as initialised. Field changes
 * with id 0 trigger a validation check that shows error messages when it finds any.
 */
package melvaza.applicant;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.standard.TmPanelFotos;
import tmtemplate.tmUtils.TmListenersInterface;

public final class ScannedDocumentsPanel extends JPanel implements TmListenersInterface {


    //<editor-fold defaultstate="collapsed" desc="Attribute">
    public static String title;
    private boolean initialised;
    private int objectId;
    private Controller controller;
    private JPanel photoHolder;
    //</editor-fold>

    /**
     * Creates new form ScannedDocumentsPanel
     * @param controller the application controller
     * @param unused the owning edit panel, not used here
     * @param rowParam the edited row
     * @param objectId the id of the object whose documents are shown
     */
    public ScannedDocumentsPanel(Controller controller, InterfacePanel_Edit unused, DataboxZeile rowParam, int objectId) {
        // Stays false until addPhotoPanel has returned, so isFormInitialisiert reports false for
        // any call made while the photo panel is being built.
        this.initialised = false;
        // The holder must exist before initComponents, which lays it out.
        this.photoHolder = new JPanel();
        this.initComponents();
        this.controller = controller;
        this.objectId = objectId;
        ScannedDocumentsPanel.title = this.controller.s("gescannte_dokumente");
        // Needs controller and objectId, so it must follow their assignment.
        this.addPhotoPanel();
        this.initialised = true;
    }

    private void initComponents() {

        GroupLayout photoHolderLayout = new GroupLayout(this.photoHolder);
        this.photoHolder.setLayout(photoHolderLayout);
        // An empty holder gets a preferred size of 400 by 300 through these zero-to-maximum gaps.
        photoHolderLayout.setHorizontalGroup(photoHolderLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 400, 32767));
        photoHolderLayout.setVerticalGroup(photoHolderLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 300, 32767));
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // -1 for minimum and preferred takes the holder's own sizes, while 32767 lets it fill the
        // panel.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.photoHolder, -1, -1, 32767));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.photoHolder, -1, -1, 32767));
    }

    /**
     * Checks if initialised
     */
    public final boolean isFormInitialisiert() {
        return this.initialised;
    }

    @Override
    public final void feldeGeaendert(int field) {
        // Change notices for any other field id are ignored.
        if (field == 0) {
            FehlerMeldungController validationController = new FehlerMeldungController(controller);
            // A fresh validation controller is built on every change, and its messages are shown
            // only when it reports errors.
            if (validationController.istFehlerhaft()) {
                validationController.showFehlermeldung();
            }
        }
    }

    private void addPhotoPanel() {
        TmPanelFotos panelFotos = new TmPanelFotos(this.controller, this.objectId, 2951, 0, false, 0, 0);
        panelFotos.setTitle(null);
        panelFotos.integrateIn(this.photoHolder);
    }
}
