// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.einstellungen;

/** Brings the settings tab to the front at leaf panelIndex. */
public interface InterfaceOpenEinstellungenTab {
	void showEinstellungenTab(int panelIndex);
}
