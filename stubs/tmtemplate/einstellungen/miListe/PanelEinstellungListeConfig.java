// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.einstellungen.miListe;

import java.awt.Dimension;

/** Configuration of a list page (PE_TAB); changed by the callers before the page is built. */
public class PanelEinstellungListeConfig {
	private String jtreeName = "";
	private String jtreeIcon;
	private int tabelleNummer;
	private int tabellenVariante;
	private boolean filter2Hide;
	private boolean multiSelect;
	private boolean buttonCreateHide;
	private boolean buttonEditHide;
	private boolean buttonDeleteHide;
	private boolean buttonRefreshHide;
	private boolean buttonPDFHide;
	private boolean buttonPrintHide;
	private boolean buttonExportHide;
	private boolean panelDetailHide;
	private int feldNoDel = -1;
	private Dimension dialogSize = new Dimension(800, 600);

	public PanelEinstellungListeConfig() {
	}

	public String getJtreeName() { return jtreeName; }
	public void setJtreeName(String jtreeName) { this.jtreeName = jtreeName; }
	public String getJtreeIcon() { return jtreeIcon; }
	public void setJtreeIcon(String jtreeIcon) { this.jtreeIcon = jtreeIcon; }
	public int getTabelleNummer() { return tabelleNummer; }
	public void setTabelleNummer(int tabelleNummer) { this.tabelleNummer = tabelleNummer; }
	public int getTabellenVariante() { return tabellenVariante; }
	public void setTabellenVariante(int tabellenVariante) { this.tabellenVariante = tabellenVariante; }
	public boolean isFilter2Hide() { return filter2Hide; }
	public void setFilter2Hide(boolean b) { filter2Hide = b; }
	public boolean isMultiSelect() { return multiSelect; }
	public void setMultiSelect(boolean b) { multiSelect = b; }
	public boolean isButtonCreateHide() { return buttonCreateHide; }
	public void setButtonCreateHide(boolean b) { buttonCreateHide = b; }
	public boolean isButtonEditHide() { return buttonEditHide; }
	public void setButtonEditHide(boolean b) { buttonEditHide = b; }
	public boolean isButtonDeleteHide() { return buttonDeleteHide; }
	public void setButtonDeleteHide(boolean b) { buttonDeleteHide = b; }
	public boolean isButtonRefreshHide() { return buttonRefreshHide; }
	public void setButtonRefreshHide(boolean b) { buttonRefreshHide = b; }
	public boolean isButtonPDFHide() { return buttonPDFHide; }
	public void setButtonPDFHide(boolean b) { buttonPDFHide = b; }
	public boolean isButtonPrintHide() { return buttonPrintHide; }
	public void setButtonPrintHide(boolean b) { buttonPrintHide = b; }
	public boolean isButtonExportHide() { return buttonExportHide; }
	public void setButtonExportHide(boolean b) { buttonExportHide = b; }
	public boolean isPanelDetailHide() { return panelDetailHide; }
	public void setPanelDetailHide(boolean b) { panelDetailHide = b; }
	/** Column whose values name the rows in the delete confirmation (-1: the first shown column). */
	public int getFeldNoDel() { return feldNoDel; }
	public void setFeldNoDel(int feldNoDel) { this.feldNoDel = feldNoDel; }
	public Dimension getDialogSize() { return dialogSize; }
	public void setDialogSize(Dimension dialogSize) { this.dialogSize = dialogSize; }
}
