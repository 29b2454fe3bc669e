package melvaza.app.job;

import java.util.List;

import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

/**
 * Picker list of the job offers (2930). The other pickers are this list on another table; they
 * only pick rows, so there is no edit panel and no detail view.
 */
public class JobListPanel extends JPanel implements InterfacePanelEinstellungen_Detail {
	private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();

	public JobListPanel(Controller controller) {
		this(controller, 2930, "stellenangebote");
	}

	protected JobListPanel(Controller controller, int tabNr, String titleKey) {
		config.setJtreeName(controller.s(titleKey));
		config.setTabelleNummer(tabNr);
		config.setTabellenVariante(1);
		config.setPanelDetailHide(true);
	}

	public final PanelEinstellungListeConfig getConfig() {
		return config;
	}

	public final InterfacePanel_Edit getPanelEinstellung_Edit() {
		return null;
	}

	public final JPanel getPanel() {
		return this;
	}

	public final void setPanelTabelle(PanelEinstellungListe liste) {
	}

	public final void showDataboxZeile(List rows) {
	}
}
