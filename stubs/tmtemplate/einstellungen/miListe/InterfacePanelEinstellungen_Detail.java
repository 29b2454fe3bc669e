// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.einstellungen.miListe;

import java.util.List;

import javax.swing.JPanel;

/** Detail part of a list page: configuration, edit panel and a view of the selected rows. */
public interface InterfacePanelEinstellungen_Detail {
	PanelEinstellungListeConfig getConfig();

	InterfacePanel_Edit getPanelEinstellung_Edit();

	JPanel getPanel();

	void setPanelTabelle(PanelEinstellungListe liste);

	/** Called on every selection change with the selected rows (empty list when none). */
	void showDataboxZeile(List selected);
}
