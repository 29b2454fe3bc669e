/*
 * Hosts a TmPanelFotos built from the cID id inside an otherwise empty panel. The constructor lays
 * out the host panel, sets the shared section title from the controller's logos string, embeds the
 * photo panel with the number 2906 and a null title, and only then marks itself initialised.
 * Change events for index 0 lead to the same error check as in ContactDetailsPanel.
 */
package melvaza.company.ui;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.standard.TmPanelFotos;
import tmtemplate.tmUtils.TmListenersInterface;

public final class LogoPanel extends JPanel implements TmListenersInterface {
	
    // Variables declaration - do not modify
    private JPanel fotoPanel;
    
    /**
     * Set as the constructor's last step; isFormInitialisiert returns false before that.
     */
    private boolean initialised = false;
    /**
     * Static and shared by every instance; each construction overwrites it.
     */
    public static String sectionTitle;
    private Controller controller;
    private int companyId;
    
    
    /** Creates new form LogoPanel */
    public LogoPanel (Controller controller, InterfacePanel_Edit editPanel, DataboxZeile zeile, int cID) {
	    // Must run first so fotoPanel exists before the photo panel is integrated into it.
	    initComponents();
	    
	    this.controller = controller;
	    // cID is kept as companyId and passed to the photo panel.
	    this.companyId = cID;
	    
	    sectionTitle = this.controller.s("logos");

	    // Logo
	    TmPanelFotos fotoPnl = new TmPanelFotos(this.controller, this.companyId, 2906, 0, false, 0, 0);
	    fotoPnl.setTitle(null);
	    fotoPnl.integrateIn(this.fotoPanel);
	    
	    this.initialised = true;
    }
    
		
							
    // -------------------------------------------------- interface methods

	public final boolean isFormInitialisiert ()  		{
		return (this.initialised);
	}
	
	
	public final void feldeGeaendert (int index) 	{
		
		// Only index 0 runs the check; a new FehlerMeldungController is made per call and shows
		// its message only when istFehlerhaft is true.
		if (index == 0)    {
			FehlerMeldungController fec = new FehlerMeldungController(this.controller);
			
			if (fec.istFehlerhaft())	{
				fec.showFehlermeldung();
			}
		}
		
		return;
	}
    
	
    private void initComponents() {

        fotoPanel = new javax.swing.JPanel();

        GroupLayout fotoPanelLayout = new GroupLayout(fotoPanel);
        fotoPanel.setLayout(fotoPanelLayout);
        // Reserves a preferred 400 by 300 area; the outer layout below lets fotoPanel fill the
        // whole panel in both directions.
        fotoPanelLayout.setHorizontalGroup(
            fotoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        fotoPanelLayout.setVerticalGroup(
            fotoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
        );

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(fotoPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(fotoPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
    }


}
