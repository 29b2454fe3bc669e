/*
 * Shows the contact data and the addresses of one record side by side, each integrated into its
 * own placeholder panel sized by a GroupLayout gap. The constructor first lays out both holders,
 * then sets the shared title from the controller's localized text. It then builds the two template
 * panels for objId and integrates each into its holder, after which isFormInitialisiert reports
 * true.
 */
package melvaza.applicant.edit;

import java.awt.GridLayout;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.standard.TmPanelAdressen;
import tmtemplate.gui.standard.TmPanelKontaktdaten;
import tmtemplate.tmUtils.TmListenersInterface;

public final class KontaktdatenPanel extends JPanel implements TmListenersInterface {

  /**
   * Static, so each construction overwrites the one title shared by all instances.
   */
  public static String titel;
  private Controller controller;
  private InterfacePanel_Edit editPanel;
  private boolean formInitialisiert = false;
  private TmPanelKontaktdaten kontaktdatenPanel;
  private TmPanelAdressen adressenPanel;
  private JPanel kontaktdatenHolder = new JPanel();
  private JPanel adressenHolder = new JPanel();

  public KontaktdatenPanel(Controller controller, InterfacePanel_Edit editPanel, final DataboxZeile zeile, final int objId) {
    // One row with two equal columns: the contact holder goes first (left), the address holder
    // second.
    this.setLayout(new GridLayout(1,2));
    GroupLayout layout = new GroupLayout(kontaktdatenHolder);
    kontaktdatenHolder.setLayout(layout);
    // A gap with minimum 0, preferred 200 and an unbounded maximum gives each empty holder a
    // preferred size of 200 by 300 before its template panel is integrated.
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
       	.addGap(0,  200, Short.MAX_VALUE)
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
       	.addGap(0,  300, Short.MAX_VALUE)
    );
    add(kontaktdatenHolder);
    GroupLayout layout2 = new GroupLayout(adressenHolder);
    adressenHolder.setLayout(layout2);
    layout2.setHorizontalGroup(
      layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
       	.addGap(0,  200, Short.MAX_VALUE)
    );
    layout2.setVerticalGroup(
      layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
       	.addGap(0,  300, Short.MAX_VALUE)
    );
    add(adressenHolder);
    this.controller = controller;
    this.editPanel = editPanel;
    titel = this.controller.s("kontaktdaten");
    kontaktdatenPanel = new TmPanelKontaktdaten(controller, objId, 2958, 0, 2959, 0, 2960, 0);
    kontaktdatenPanel.integrateIn(kontaktdatenHolder);
    adressenPanel = new TmPanelAdressen(controller, objId, 2955, 0, 2956, 0, 2957, 0);
    adressenPanel.integrateIn(adressenHolder);
    formInitialisiert = true;
  }

  public final boolean isFormInitialisiert() {
    return formInitialisiert;
  }

  /**
   * Field changes are ignored here.
   */
  public final void feldeGeaendert(final int editFeldId) {
  }

}
