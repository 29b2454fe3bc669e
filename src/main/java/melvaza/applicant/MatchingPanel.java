/*
 * Builds a Swing panel that sets the competence and language rows of a selected job offer beside
 * those of a selected applicant, and shows a match percentage between them. The offer and
 * applicant numbers come from the shared ApplicationData. getSelectedOfferId and
 * getSelectedApplicantId turn them into row ids, and the four filter methods put those ids as
 * conditions on the filter dialogs of tables 2931, 2991, 2932 and 2989 before TmTabelle builds and
 * refreshes their models. The constructor must call initComponents first, then wires each table's
 * buttons to listener objects built with this panel, and sets formInitialisiert only at its end;
 * refreshTables checks that flag. ermittleUebereinstimmung walks the offer's rows in the
 * controller data, looks up the applicant's matching rows and yields c * 100 / p, which
 * updateMatchPercent writes into the match field; saveMatchPercent copies that field back to index
 * 35 of a DataboxZeile, the same index the constructor loads it from.
 */
package melvaza.applicant;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import melvaza.category.CompetenceDialog;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmString;
import tmtemplate.tmUtils.TmTextEdit;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZahl;

/**
 * The serial warning is suppressed because JPanel is Serializable and this class declares no
 * serialVersionUID.
 */
@SuppressWarnings("serial")
public final class MatchingPanel extends JPanel implements TmListenersInterface {

	/**
	 * Static, so one value is shared by every instance: each constructor overwrites it with the
	 * controller's "kompetenzen" string, so it holds the text of the most recently built panel and
	 * stays null before any panel exists.
	 */
	public static String kompetenzenTitel;
	Controller controller;
	/**
	 * Receives feldeGeaendert(33) at the start of both add methods below, before they check
	 * whether anything is selected.
	 */
	InterfacePanel_Edit panel_Edit;
	/**
	 * Source of the offer and applicant numbers; the panel also registers a change listener on it
	 * in the constructor.
	 */
	private ApplicationData applicationData;

	/**
	 * The four table models are null until the constructor's TmTabelle.setTabMod calls return,
	 * which is why refreshTables checks all four before using them.
	 */
	TabellenModell tabModStel;
	TabellenModell tabModBewerber;
	TabellenModell tabModSprachenStel;
	TabellenModell tabModSprachenBewerber;
	/**
	 * Created once per panel; its only condition is the one set by filterStellenangebot, column 0
	 * equal to the selected offer id. The three dialogs below follow the same scheme for their own
	 * tables and columns.
	 */
	private PanelEinstellungListe_Filter_BenDef dialInstellungen;
	private PanelEinstellungListe_Filter_BenDef dialInstellungen_Bewerber;
	private PanelEinstellungListe_Filter_BenDef dialInstellungen_SprachenStel;
	private PanelEinstellungListe_Filter_BenDef dialInstellungen_SprachenBewerber;
	/**
	 * Turns true only as the constructor's last statement, so refreshTables is a no-op for
	 * anything that fires while the panel is still being wired.
	 */
	private boolean formInitialisiert = false;

	/**
	 * dz may be null, in which case the match field stays empty; otherwise its index 35 supplies
	 * the stored percentage text.
	 */
	public MatchingPanel(Controller cont, InterfacePanel_Edit edit, DataboxZeile dz, int position,
			ApplicationData applicationData) {

		// Must run first: every statement below reads buttons, tables, labels or borders that
		// initComponents creates, and they are null until then.
		initComponents();
		this.controller = cont;
		this.panel_Edit = edit;
		this.applicationData = applicationData;
		// Registered before formInitialisiert is true; if the listener reaches refreshTables
		// during construction, the guard there makes the call return at once.
		applicationData.addChangeListener(new TableRefreshListener(this));

		// Overwrites the shared static title for every panel instance, not just this one.
		kompetenzenTitel = this.controller.s("kompetenzen");
		buttonTabelleStelR.setToolTipText(this.controller.s("aktualisieren"));
		buttonTabelleBewerberR.setToolTipText(this.controller.s("aktualisieren"));
		buttonSprachenStelR.setToolTipText(this.controller.s("aktualisieren"));
		buttonSprachenBewerberR.setToolTipText(this.controller.s("aktualisieren"));
		// The German default texts and empty tooltips set in initComponents are replaced here with
		// strings from controller.s.
		buttonUebereinstimmungAktualisieren.setText(this.controller.s("aktualisieren"));
		((TitledBorder) panel_Offer.getBorder()).setTitle(this.controller.s("stellenangebot"));
		((TitledBorder) panel_Bewerber.getBorder()).setTitle(this.controller.s("bewerber"));
		((TitledBorder) panel_SprachenStel.getBorder())
				.setTitle(this.controller.s("sprachkenntnisse"));
		((TitledBorder) panel_SprachenBewerber.getBorder())
				.setTitle(this.controller.s("sprachkenntnisse"));
		((TitledBorder) panelVergleich.getBorder()).setTitle(this.controller.s("vergleich"));
		// The border casts just above rely on initComponents giving these panels titled borders;
		// any other border type would make the cast throw ClassCastException.
		labelUebereinstimmung.setText(this.controller.s("uebereinstimmung"));

		// The field is disabled and then cleared, which removes the "jTextField1" placeholder text
		// put there by initComponents.
		TmTextEdit.setEnabled(textfieldUebereinstimmung, false);
		textfieldUebereinstimmung.setText("");

		// With a row, the stored text is shown as it is, without recomputing; the value only
		// changes when updateMatchPercent runs.
		if (dz != null) {
			textfieldUebereinstimmung.setText (dz.get (35));
		}

		// Registers the match field with panel_Edit under index 0, the same index that
		// feldeGeaendert below reacts to with an error check.
		TmListeners.initListener (panel_Edit, textfieldUebereinstimmung, 0);

		// Tooltip texts that are fetched again before each of the four table blocks and handed,
		// together with their buttons, to setBE_und_DoppelClick.
		String tastenA = "", tastenL = "", tastenE = "", tastenQ = "";

		// First of four blocks with the same shape: alias the form fields to locals, set tooltips,
		// build a filter dialog, apply the current selection, create the model, show the row
		// count, attach listeners and settings popups. This block serves table 2931, the offer's
		// competences.
		JTable tabelle = tabelleStel;
		JButton buttonTabelleA = buttonTabelleStelA;
		tastenA = this.controller.s("hinzufuegen");
		buttonTabelleA.setToolTipText(tastenA);

		JButton buttonTabelleL = buttonTabelleStelL;
		tastenL = this.controller.s("loeschen");
		buttonTabelleL.setToolTipText(tastenL);

		JButton buttonTabelleE = buttonTabelleStelE;
		tastenE = this.controller.s("aendern");
		buttonTabelleE.setToolTipText(tastenE);

		JButton buttonTabelleQ = buttonTabelleStelQ;
		tastenQ = this.controller.s("einstellungen");
		buttonTabelleQ.setToolTipText(tastenQ);

		final JLabel labelText = labelTabelle_Stel;
		// The condition is added before the dialog is passed to setTabMod, so the model is created
		// with the selected offer's id in place; with no offer selected, the condition value is
		// "-1".
		dialInstellungen = new PanelEinstellungListe_Filter_BenDef(cont);
		filterStellenangebot();

		// The returned model is kept for refreshTables. Table 2931 is also the table that
		// ermittleUebereinstimmung and addOfferKompetenz read directly from the controller data.
		tabModStel = TmTabelle.setTabMod (this.controller, 2931, 25,
				tabelle, dialInstellungen);
		// The count is shown in brackets, for example a table showing 3 rows gives "[3]", with the
		// number formatted by TmZahl.getZahlToString; refreshTables rewrites it in the same
		// format.
		if (labelText != null) {
			labelText.setText("["
					+ TmZahl.getZahlToString(this.controller, tabelle.getRowCount())
					+ "]");
		}

		// Each listener is constructed with this panel, so it can reach the package-private
		// members such as tabelleStel, panel_Edit and the static helpers.
		buttonTabelleA.addActionListener(new AddOfferCompetenceListener(this));

		buttonTabelleL.addActionListener(new DeleteOfferCompetenceListener(this));

		buttonTabelleE.addActionListener(new EditOfferCompetenceListener(this));
		// The first initEinstPopup call is bound to the settings button; the second call just
		// below passes null instead of a button, and its result goes to setBE_und_DoppelClick.
		TmTabelle.initEinstPopup(this.controller, buttonTabelleQ, 2931, 25, tabModStel, tabelle);

		// Hands the table its add, delete, edit and settings buttons with their tooltip texts,
		// together with the popup from the second initEinstPopup call.
		TmTabelle.setBE_und_DoppelClick (tabelle,
				TmTabelle.initEinstPopup (this.controller, null, 2931, 25,
						tabModStel, tabelle),
				buttonTabelleA, tastenA, buttonTabelleL, tastenL, buttonTabelleE, tastenE,
				buttonTabelleQ, tastenQ);

		// Second block, the applicant's competences in table 2991, filtered on column 0 by the
		// applicant id instead of the offer id.
		JTable tabelle2 = tabelleBewerber;
		JButton buttonTabelleA3 = buttonTabelleBewerberA;
		tastenA = this.controller.s("hinzufuegen");
		buttonTabelleA3.setToolTipText(tastenA);

		JButton buttonTabelleL3 = buttonTabelleBewerberL;
		tastenL = this.controller.s("loeschen");
		buttonTabelleL3.setToolTipText(tastenL);

		JButton buttonTabelleE3 = buttonTabelleBewerberE;
		tastenE = this.controller.s("aendern");
		buttonTabelleE3.setToolTipText(tastenE);

		JButton buttonTabelleQ3 = buttonTabelleBewerberQ;
		tastenQ = this.controller.s("einstellungen");
		buttonTabelleQ3.setToolTipText(tastenQ);

		final JLabel labelText2 = labelTabelle_Bewerber;
		dialInstellungen_Bewerber = new PanelEinstellungListe_Filter_BenDef(cont);
		// As for the offer, the applicant condition is in place before setTabMod receives the
		// dialog.
		filterBewerber();

		tabModBewerber = TmTabelle.setTabMod (this.controller, 2991, 25,
				tabelle2, dialInstellungen_Bewerber);
		if (labelText2 != null) {
			labelText2.setText("["
					+ TmZahl.getZahlToString(this.controller, tabelle2.getRowCount())
					+ "]");
		}

		buttonTabelleA3.addActionListener(new AddApplicantCompetenceListener(this));

		buttonTabelleL3.addActionListener(new DeleteApplicantCompetenceListener(this));

		buttonTabelleE3.addActionListener(new EditApplicantCompetenceListener(this));
		TmTabelle.initEinstPopup(this.controller, buttonTabelleQ3, 2991, 25,
				tabModBewerber, tabelle2);

		// Same wiring as the offer table, with the applicant table, its model and its four
		// buttons.
		TmTabelle.setBE_und_DoppelClick (tabelle2,
				TmTabelle.initEinstPopup (this.controller, null, 2991, 25,
						tabModBewerber, tabelle2),
				buttonTabelleA3, tastenA, buttonTabelleL3, tastenL, buttonTabelleE3, tastenE,
				buttonTabelleQ3, tastenQ);

		// Third block, the offer's languages in table 2932. Language panels have no edit button,
		// so only add, delete and settings get tooltips here.
		JTable tabelle3 = tabelleSprachenStel;
		JButton buttonTabelleA4 = buttonSprachenStelA;
		tastenA = this.controller.s("hinzufuegen");
		buttonTabelleA4.setToolTipText(tastenA);

		JButton buttonTabelleL4 = buttonSprachenStelL;
		tastenL = this.controller.s("loeschen");
		buttonTabelleL4.setToolTipText(tastenL);

		// The edit text is still fetched because setBE_und_DoppelClick takes a text for every
		// button slot, even when the button itself is passed as null.
		tastenE = this.controller.s("aendern");

		JButton buttonTabelleQ4 = buttonSprachenStelQ;
		tastenQ = this.controller.s("einstellungen");
		buttonTabelleQ4.setToolTipText(tastenQ);

		final JLabel labelText3 = labelTabelle_SprachenStel;
		dialInstellungen_SprachenStel = new PanelEinstellungListe_Filter_BenDef(cont);
		// Language rows are filtered on column 3, the column where these rows carry the offer id.
		filterSprachenStel();

		tabModSprachenStel = TmTabelle.setTabMod (this.controller, 2932, 25,
				tabelle3, dialInstellungen_SprachenStel);
		if (labelText3 != null) {
			labelText3.setText("["
					+ TmZahl.getZahlToString(this.controller, tabelle3.getRowCount())
					+ "]");
		}

		buttonTabelleA4.addActionListener(new AddOfferLanguageListener(this));

		buttonTabelleL4.addActionListener(new DeleteOfferLanguageListener(this));

		TmTabelle.initEinstPopup(this.controller, buttonTabelleQ4, 2932, 25, tabModSprachenStel, tabelle3);

		// null in the edit button slot, since the language panel has no edit button.
		TmTabelle.setBE_und_DoppelClick (tabelle3,
				TmTabelle.initEinstPopup (this.controller, null, 2932, 25,
						tabModSprachenStel, tabelle3),
				buttonTabelleA4, tastenA, buttonTabelleL4, tastenL, null, tastenE, buttonTabelleQ4,
				tastenQ);

		// Fourth block, the applicant's languages in table 2989, filtered on column 3 by the
		// applicant id.
		JTable tabelle4 = tabelleSprachenBewerber;
		JButton buttonTabelleA5 = buttonSprachenBewerberA;
		tastenA = this.controller.s("hinzufuegen");
		buttonTabelleA5.setToolTipText(tastenA);

		JButton buttonTabelleL5 = buttonSprachenBewerberL;
		tastenL = this.controller.s("loeschen");
		buttonTabelleL5.setToolTipText(tastenL);

		tastenE = this.controller.s("aendern");

		JButton buttonTabelleQ5 = buttonSprachenBewerberQ;
		tastenQ = this.controller.s("einstellungen");
		buttonTabelleQ5.setToolTipText(tastenQ);

		final JLabel labelText5 = labelTabelle_SprachenBewerber;
		dialInstellungen_SprachenBewerber = new PanelEinstellungListe_Filter_BenDef(cont);
		filterSprachenBewerber();

		tabModSprachenBewerber = TmTabelle.setTabMod (this.controller, 2989, 25,
				tabelle4, dialInstellungen_SprachenBewerber);
		if (labelText5 != null) {
			labelText5.setText("["
					+ TmZahl.getZahlToString(this.controller, tabelle4.getRowCount())
					+ "]");
		}

		buttonTabelleA5.addActionListener(new AddApplicantLanguageListener(this));

		buttonTabelleL5.addActionListener(new DeleteApplicantLanguageListener(this));

		TmTabelle.initEinstPopup(this.controller, buttonTabelleQ5, 2989, 25,
				tabModSprachenBewerber, tabelle4);

		// Same wiring as the offer language table, again with no edit button.
		TmTabelle.setBE_und_DoppelClick (tabelle4,
				TmTabelle.initEinstPopup (this.controller, null, 2989, 25,
						tabModSprachenBewerber, tabelle4),
				buttonTabelleA5, tastenA, buttonTabelleL5, tastenL, null, tastenE, buttonTabelleQ5,
				tastenQ);

		// From here on refreshTables does its work; everything it needs (filter dialogs, models,
		// labels) has been set above.
		formInitialisiert = true;
	}

	/**
	 * Stores the field text unchanged at index 35; if the shown value should reflect current data,
	 * updateMatchPercent or refreshTables has to run before this call.
	 */
	public final void saveMatchPercent(DataboxZeile dz) {
		dz.set(35, textfieldUebereinstimmung.getText());
	}

	/**
	 * Recomputes the percentage from the controller data and shows getEuro() turned into a String
	 * by concatenating it with "".
	 */
	final void updateMatchPercent() {
		final TmBetrag maxValue = ermittleUebereinstimmung();
		textfieldUebereinstimmung.setText(maxValue.getEuro() + "");
	}

	// Percentage of the offer's weighted requirements that the applicant fulfils
	private TmBetrag ermittleUebereinstimmung() {
		// p sums what the offer asks for and c what the applicant meets; both start at 0 for each
		// call, so results never carry over between runs.
		int p = 0, c = 0;
		// Offer competence rows carry the offer id as text in column 0. With no offer selected,
		// the id is -1, so only rows holding "-1" there would count.
		for (DataboxZeile dz : controller.getData().getTabelle(2931, 0).getZeilen()) {
			if (dz.get(0).equals(getSelectedOfferId() + "")) {
				String indiv = dz.get(1);
				String sprache = dz.get(2);
				String kenntnis = dz.get(3);
				String ebene = dz.get(4);

				// Each offer competence adds its level from column 4, read with TmUtils.pars and 0
				// as second argument, to the requirement total.
				p += TmUtils.pars(ebene, 0);

				// The applicant's level for the same columns 1 to 3 is added to c. Because that
				// level is added whole, an applicant above the offer's level raises c beyond that
				// row's share, so the result can exceed 100.
				c += ermittleModifIndividuell(indiv, sprache, kenntnis);
			}
		}
		for (DataboxZeile dz : controller.getData().getTabelle(2932, 0).getZeilen()) {
			// Offer language rows carry the offer id in column 3, not column 0 as the competence
			// rows do. filterSprachenStel filters on the same column.
			if (dz.get(3).equals(getSelectedOfferId() + "")) {
				// Each offer language adds exactly 1 to p, whatever column 4 holds, and
				// ermittleModifSprache adds 1 to c when the applicant has that language.
				String lan = dz.get(4);
				p++;

				c += ermittleModifSprache(lan);
			}
		}
		// With nothing required, for example no offer selected or an offer without rows, the match
		// is 100. A sum of levels that comes to 0 also lands here.
		if (p == 0)
			return new TmBetrag(100L);
		else {
			// Worked example: an offer with competence levels 3 and 2 plus one language gives p =
			// 6; an applicant with level 2 on the first competence, nothing on the second and the
			// language gives c = 3, so the result is 3 * 100 / 6 = 50.
			TmBetrag real = new TmBetrag(p);
			TmBetrag cr = new TmBetrag(c);
			// If the multiplication or division throws, the method returns a default-constructed
			// TmBetrag instead of passing the exception on.
			try {
				return cr.multiplizieren(100L).dividieren(real);
			} catch (Exception e) {
				return new TmBetrag();
			}
		}
	}

	/**
	 * Scans table 2991 for the selected applicant's row whose columns 1, 2 and 3 equal indiv,
	 * sprache and kenntnis, and returns its column 4 read through TmUtils.pars. The first matching
	 * row wins when there are duplicates; 0 is returned when none matches, which includes the case
	 * of no selected applicant (id -1).
	 */
	private int ermittleModifIndividuell(String indiv, String sprache, String kenntnis) {
		for (DataboxZeile dz : controller.getData().getTabelle(2991, 0).getZeilen()) {
			if (dz.get(0).equals(getSelectedApplicantId() + "")) {
				if (dz.get(1).equals(indiv) && dz.get(2).equals(sprache)) {
					if (dz.get(3).equals(kenntnis)) {
						return TmUtils.pars(dz.get(4), 0);
					}
				}
			}
		}
		return 0;
	}

	/**
	 * Returns 1 when the selected applicant has a row in table 2989 whose column 4 equals lan,
	 * else 0. Applicant language rows hold the applicant id in column 3, like the offer language
	 * rows do for the offer id, and duplicate rows still count only once.
	 */
	private int ermittleModifSprache(String lan) {
		for (DataboxZeile dz : controller.getData().getTabelle(2989, 0).getZeilen()) {
			if (dz.get(3).equals(getSelectedApplicantId() + "")) {
				if (dz.get(4).equals(lan)) {
					return 1;
				}
			}
		}
		return 0;
	}

	/**
	 * Exposes the flag that the constructor sets as its last step.
	 */
	public final boolean isFormInitialisiert() {
		return this.formInitialisiert;
	}

	/**
	 * Only index 0, the index the match field was registered under, triggers the check; every
	 * other index does nothing. The error dialog is shown only when FehlerMeldungController
	 * reports errors.
	 */
	public final void feldeGeaendert(int index) {
		if (index == 0) {
			FehlerMeldungController fm;
			fm = new FehlerMeldungController(controller);
			if (fm.istFehlerhaft()) {
				fm.showFehlermeldung();
			}
		}
	}

	/**
	 * Maps the offer number shown in the form to the row id in table 2930, matching on column 4
	 * as stored (with its prefix). When no row matches, -1 is returned, which the add methods
	 * treat as nothing selected.
	 */
	final int getSelectedOfferId() {
		// An empty offer number skips the lookup entirely and yields -1.
		String c = applicationData.getOfferNumber();
		DataboxZeile dzC = c.isEmpty() ? null : controller.getData().getTabelle(2930, 0).suchen(
				4, c);
		if (dzC == null)
			return -1;
		return dzC.getId();
	}

	/**
	 * Mirror of getSelectedOfferId for applicants: the applicant number is matched against column
	 * 4 of table 2950, and an empty number or a missing row gives -1, which addApplicantKompetenz
	 * treats as no applicant chosen.
	 */
	final int getSelectedApplicantId() {
		String c = applicationData.getApplicantNumber();
		DataboxZeile dzC = c.isEmpty() ? null : controller.getData().getTabelle(2950, 0).suchen(
				4, c);
		if (dzC == null)
			return -1;
		return dzC.getId();
	}

	/**
	 * Rebuilds all four tables for the current selection, refreshes their counts and then
	 * recomputes the match percentage.
	 */
	public final void refreshTables() {
		if (!formInitialisiert)
			return;
		// Filters are re-applied first, because the selected offer or applicant may have changed
		// since the last refresh and the conditions hold ids, not numbers.
		filterStellenangebot();
		filterBewerber();
		filterSprachenStel();
		filterSprachenBewerber();
		// Defensive stop if any model is still missing; the filters above are already updated at
		// this point.
		if (tabModStel == null || tabModBewerber == null || tabModSprachenStel == null
				|| tabModSprachenBewerber == null)
			return;
		// Each table is refreshed and its bracketed count label rewritten right after, so the
		// label shows the row count after filtering.
		TmTabelle.refreshTabelle(tabModStel, null, tabelleStel);
		labelTabelle_Stel.setText("["
				+ TmZahl.getZahlToString(controller, tabelleStel.getRowCount()) + "]");
		TmTabelle.refreshTabelle(tabModBewerber, null, tabelleBewerber);
		labelTabelle_Bewerber.setText("["
				+ TmZahl.getZahlToString(controller, tabelleBewerber.getRowCount()) + "]");
		TmTabelle.refreshTabelle(tabModSprachenStel, null, tabelleSprachenStel);
		labelTabelle_SprachenStel.setText("["
				+ TmZahl.getZahlToString(controller, tabelleSprachenStel.getRowCount()) + "]");
		TmTabelle.refreshTabelle(tabModSprachenBewerber, null, tabelleSprachenBewerber);
		labelTabelle_SprachenBewerber.setText("["
				+ TmZahl.getZahlToString(controller, tabelleSprachenBewerber.getRowCount()) + "]");

		// The percentage is computed from the controller data, not from the refreshed table
		// models, so the table refresh order does not change the value.
		updateMatchPercent();
	}

	/**
	 * All conditions are cleared before the new one is added; without the clear, each refresh
	 * would add another offer condition next to the old ones.
	 */
	private void filterStellenangebot() {
		dialInstellungen.removeAllBedingungen();
		dialInstellungen.addBedingung(0, getSelectedOfferId() + "");
	}

	private void filterBewerber() {
		dialInstellungen_Bewerber.removeAllBedingungen();
		dialInstellungen_Bewerber.addBedingung(0, getSelectedApplicantId() + "");
	}

	/**
	 * Column 3 here, unlike the competence filters on column 0, matching where language rows keep
	 * the owner id.
	 */
	private void filterSprachenStel() {
		dialInstellungen_SprachenStel.removeAllBedingungen();
		dialInstellungen_SprachenStel.addBedingung(3, getSelectedOfferId() + "");
	}

	private void filterSprachenBewerber() {
		dialInstellungen_SprachenBewerber.removeAllBedingungen();
		dialInstellungen_SprachenBewerber.addBedingung(3, getSelectedApplicantId() + "");
	}

	/**
	 * Returns the field text as shown, without recomputing it.
	 */
	final String getPercentText() {
		return textfieldUebereinstimmung.getText();
	}

	/**
	 * The four refresh helpers all do the same full refresh of all four tables, whatever table
	 * their button belongs to; the event is passed in but not read.
	 */
	static void refreshOfferLanguages(MatchingPanel k, ActionEvent evt) {
		k.refreshTables();
	}

	static void refreshApplicantLanguages(MatchingPanel k, ActionEvent evt) {
		k.refreshTables();
	}

	static void refreshOffer(MatchingPanel k, ActionEvent evt) {
		k.refreshTables();
	}

	/**
	 * Recomputes the percentage after refreshTables. Once the panel is initialised this computes
	 * it twice; before that, refreshTables returns early and only this second call updates the
	 * field.
	 */
	static void refreshMatch(MatchingPanel k, ActionEvent evt) {
		k.refreshTables();
		k.updateMatchPercent();
	}

	static void refreshApplicant(MatchingPanel k, ActionEvent evt) {
		k.refreshTables();
	}

	/**
	 * Static helper taking the panel as k, so it reaches k's package-private controller,
	 * panel_Edit and id lookups.
	 */
	static void addOfferKompetenz(MatchingPanel k) {
		// The application is saved (33) before the selection check, so this happens even when the
		// method returns early.
		k.panel_Edit.feldeGeaendert(33);
		if (k.getSelectedOfferId() == -1) {
			k.controller.showFehler(k.controller.s("bitte_waehlen_sie_zuerst_ein_stellenangebot_aus."));
			return;
		}
		// Collects columns 1, 2 and 3 of the offer's existing competences and hands them to the
		// dialog. The selection comes back through OfferCompetenceValueSetter.
		List<TmString> vorhanden = new ArrayList<>();
		for (DataboxZeile dz : k.controller.getData().getTabelle(2931, 0).getZeilen()) {
			if (dz.get(0).equals(k.getSelectedOfferId() + "")) {
				vorhanden.add(new TmString(dz.get(1), dz.get(2), dz.get(3)));
			}
		}
		// The dialog receives the existing triples and a setter built with this panel, and is
		// shown at once.
		CompetenceDialog dialog = new CompetenceDialog(k.controller, vorhanden,
				new OfferCompetenceValueSetter(k));
		dialog.setVisible(true);
	}

	/**
	 * Same flow as addOfferKompetenz, using the applicant id, table 2991 and
	 * ApplicantCompetenceValueSetter.
	 */
	static void addApplicantKompetenz(MatchingPanel k) {
		// The application is saved even when no applicant is selected.
		k.panel_Edit.feldeGeaendert(33);
		if (k.getSelectedApplicantId() == -1) {
			k.controller.showFehler(k.controller.s("bitte_waehlen_sie_zuerst_einen_bewerber_aus."));
			return;
		}
		// Collects columns 1, 2 and 3 of the applicant's existing competences for the dialog. The
		// selection comes back through ApplicantCompetenceValueSetter.
		List<TmString> vorhanden = new ArrayList<>();
		for (DataboxZeile dz : k.controller.getData().getTabelle(2991, 0).getZeilen()) {
			if (dz.get(0).equals(k.getSelectedApplicantId() + "")) {
				vorhanden.add(new TmString(dz.get(1), dz.get(2), dz.get(3)));
			}
		}
		CompetenceDialog dialog = new CompetenceDialog(k.controller, vorhanden,
				new ApplicantCompetenceValueSetter(k));
		dialog.setVisible(true);
	}

	/**
	 * Components created in initComponents. The four JTable fields have package access, so other
	 * classes in melvaza.applicant can reach them; the rest are private.
	 */
	private JButton buttonUebereinstimmungAktualisieren;
	private JButton buttonTabelleStelR;
	private JButton buttonTabelleBewerberR;
	private JButton buttonSprachenStelR;
	private JButton buttonSprachenBewerberR;
	private JButton buttonTabelleBewerberL;
	private JButton buttonSprachenBewerberL;
	private JButton buttonSprachenStelL;
	private JButton buttonTabelleStelL;
	private JButton buttonTabelleBewerberE;
	private JButton buttonTabelleStelE;
	private JButton buttonTabelleBewerberQ;
	private JButton buttonSprachenBewerberQ;
	private JButton buttonSprachenStelQ;
	private JButton buttonTabelleStelQ;
	private JButton buttonTabelleBewerberA;
	private JButton buttonSprachenBewerberA;
	private JButton buttonSprachenStelA;
	private JButton buttonTabelleStelA;
	private JLabel labelTabelle_Bewerber;
	private JLabel labelTabelle_SprachenBewerber;
	private JLabel labelTabelle_SprachenStel;
	private JLabel labelTabelle_Stel;
	JTable tabelleBewerber;
	JTable tabelleSprachenBewerber;
	JTable tabelleSprachenStel;
	JTable tabelleStel;
	private JLabel labelUebereinstimmung;
	/**
	 * Fixed "%" sign placed after the match field; it is not replaced with a translated text.
	 */
	private JLabel labelUebereinstimmungProzent;
	private JPanel panel_Tabellen;
	private JPanel panelVergleich;
	private JPanel panel_Tabellen_bottom;
	private JPanel panel_Tabellen_top;
	private JPanel panel_Bewerber;
	private JPanel panel_SprachenBewerber;
	private JPanel panel_SprachenStel;
	private JPanel panel_Offer;
	private JPanel panel_Vergleich_wrapper;
	/**
	 * Empty filler in the middle of the bottom row, keeping the two language panels in the outer
	 * columns.
	 */
	private JPanel panelLeer;
	private JScrollPane scrollpaneBewerber;
	private JScrollPane scrollpaneSprachenBewerber;
	private JScrollPane scrollpaneSprachenStel;
	private JScrollPane scrollpaneStel;
	private JTextField textfieldUebereinstimmung;

	/**
	 * Creates every component, then lays them out as two rows of three: the offer competences, the
	 * comparison box and the applicant competences on top, and the offer languages, an empty
	 * filler and the applicant languages below. Texts set here are defaults the constructor
	 * replaces.
	 */
	private void initComponents() {
		panel_Tabellen = new JPanel();
		panel_Tabellen_bottom = new JPanel();
		panel_SprachenStel = new JPanel();
		scrollpaneSprachenStel = new JScrollPane();
		tabelleSprachenStel = new JTable();
		buttonSprachenStelA = new JButton();
		buttonSprachenStelL = new JButton();
		buttonSprachenStelQ = new JButton();
		labelTabelle_SprachenStel = new JLabel();
		buttonSprachenStelR = new JButton();
		panelLeer = new JPanel();
		panel_SprachenBewerber = new JPanel();
		scrollpaneSprachenBewerber = new JScrollPane();
		tabelleSprachenBewerber = new JTable();
		buttonSprachenBewerberA = new JButton();
		buttonSprachenBewerberL = new JButton();
		buttonSprachenBewerberQ = new JButton();
		labelTabelle_SprachenBewerber = new JLabel();
		buttonSprachenBewerberR = new JButton();
		panel_Tabellen_top = new JPanel();
		panel_Offer = new JPanel();
		scrollpaneStel = new JScrollPane();
		tabelleStel = new JTable();
		buttonTabelleStelA = new JButton();
		buttonTabelleStelE = new JButton();
		buttonTabelleStelL = new JButton();
		buttonTabelleStelQ = new JButton();
		labelTabelle_Stel = new JLabel();
		buttonTabelleStelR = new JButton();
		panel_Vergleich_wrapper = new JPanel();
		panelVergleich = new JPanel();
		labelUebereinstimmung = new JLabel();
		textfieldUebereinstimmung = new JTextField();
		labelUebereinstimmungProzent = new JLabel();
		buttonUebereinstimmungAktualisieren = new JButton();
		panel_Bewerber = new JPanel();
		scrollpaneBewerber = new JScrollPane();
		tabelleBewerber = new JTable();
		buttonTabelleBewerberA = new JButton();
		buttonTabelleBewerberE = new JButton();
		buttonTabelleBewerberL = new JButton();
		buttonTabelleBewerberQ = new JButton();
		labelTabelle_Bewerber = new JLabel();
		buttonTabelleBewerberR = new JButton();

		// One row with three columns; components fill the columns in the order they are added.
		panel_Tabellen_bottom.setLayout(new GridLayout(1, 3));

		// Must stay a titled border: the constructor casts it to TitledBorder to set the
		// translated title.
		panel_SprachenStel.setBorder(BorderFactory
				.createTitledBorder("Sprachkenntnisse"));

		// A 4 by 4 model of empty cells with placeholder headers; the constructor then passes this
		// table to TmTabelle.setTabMod.
		tabelleSprachenStel.setModel(new DefaultTableModel(new Object[][] {
				{ null, null, null, null }, { null, null, null, null },
				{ null, null, null, null }, { null, null, null, null } }, new String[] {
				"Title 1", "Title 2", "Title 3", "Title 4" }));
		// The same row height of 20 is set on all four tables.
		tabelleSprachenStel.setRowHeight(20);
		scrollpaneSprachenStel.setViewportView(tabelleSprachenStel);

		// Icons load from the classpath root because of the leading slash; if an image is missing,
		// getResource returns null and the ImageIcon constructor fails with an exception.
		buttonSprachenStelA.setIcon(new ImageIcon(getClass().getResource(
				"/add 24-24.png")));
		// Replaced by the translated text in the constructor, like the empty tooltips on the other
		// buttons.
		buttonSprachenStelA.setToolTipText("Hinzufügen");

		buttonSprachenStelL.setIcon(new ImageIcon(getClass().getResource(
				"/delete_24-24.png")));
		buttonSprachenStelL.setToolTipText("");
		// This button also receives DeleteOfferLanguageListener in the constructor. Both listeners run
		// on every click.
		buttonSprachenStelL.addActionListener(new OfferLanguageDeleteButtonListener(this));

		buttonSprachenStelQ.setIcon(new ImageIcon(getClass().getResource(
				"/einst24.png")));
		buttonSprachenStelQ.setToolTipText("");
		buttonSprachenStelQ.addActionListener(new OfferLanguageSettingsButtonListener(this));

		// Placeholder count in the same "[n]" format the constructor and refreshTables write.
		labelTabelle_SprachenStel.setText("[0]");

		buttonSprachenStelR.setIcon(new ImageIcon(getClass()
				.getResource("/refresh_24.png")));
		buttonSprachenStelR.setToolTipText("");
		buttonSprachenStelR.addActionListener(new RefreshOfferLanguagesListener(this));

		final GroupLayout panel_SprachenStelLayout;

		// Both a horizontal and a vertical group must be set before the panel is shown;
		// GroupLayout refuses to lay out a container that lacks either.
		panel_SprachenStelLayout = new GroupLayout(panel_SprachenStel);
		panel_SprachenStel.setLayout(panel_SprachenStelLayout);
		// Horizontally, the scroll pane spans the full width with a preferred width of 381, and
		// the button row runs add, delete, refresh; then a stretchable gap pushes the count label
		// and settings button to the right edge.
		panel_SprachenStelLayout.setHorizontalGroup(panel_SprachenStelLayout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						panel_SprachenStelLayout
								.createSequentialGroup()
								.addContainerGap()
								.addGroup(
										panel_SprachenStelLayout
												.createParallelGroup(
														GroupLayout.Alignment.LEADING)
												.addComponent(
														scrollpaneSprachenStel,
														GroupLayout.DEFAULT_SIZE,
														381, Short.MAX_VALUE)
												.addGroup(
														panel_SprachenStelLayout
																.createSequentialGroup()
																.addComponent(
																		buttonSprachenStelA,
																		GroupLayout.PREFERRED_SIZE,
																		33,
																		GroupLayout.PREFERRED_SIZE)
																.addPreferredGap(
																		LayoutStyle.ComponentPlacement.RELATED)
																.addComponent(
																		buttonSprachenStelL,
																		GroupLayout.PREFERRED_SIZE,
																		32,
																		GroupLayout.PREFERRED_SIZE)
																.addPreferredGap(
																		LayoutStyle.ComponentPlacement.RELATED)
																.addComponent(
																		buttonSprachenStelR,
																		GroupLayout.PREFERRED_SIZE,
																		32,
																		GroupLayout.PREFERRED_SIZE)
																.addPreferredGap(
																		LayoutStyle.ComponentPlacement.RELATED,
																		GroupLayout.DEFAULT_SIZE,
																		Short.MAX_VALUE)
																.addComponent(
																		labelTabelle_SprachenStel)
																.addPreferredGap(
																		LayoutStyle.ComponentPlacement.RELATED)
																.addComponent(
																		buttonSprachenStelQ,
																		GroupLayout.PREFERRED_SIZE,
																		32,
																		GroupLayout.PREFERRED_SIZE)))
								.addContainerGap()));
		// Vertically, the buttons share a row 33 pixels high, the count label sits 5 pixels down
		// to line up with them, and the scroll pane below prefers 119 pixels and takes any extra
		// height.
		panel_SprachenStelLayout
				.setVerticalGroup(panel_SprachenStelLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								panel_SprachenStelLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												panel_SprachenStelLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addComponent(
																buttonSprachenStelL,
																GroupLayout.PREFERRED_SIZE,
																33,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																buttonSprachenStelA,
																GroupLayout.PREFERRED_SIZE,
																33,
																GroupLayout.PREFERRED_SIZE)
														.addGroup(
																panel_SprachenStelLayout
																		.createParallelGroup(
																				GroupLayout.Alignment.LEADING,
																				false)
																		.addComponent(
																				buttonSprachenStelQ,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addGroup(
																				panel_SprachenStelLayout
																						.createSequentialGroup()
																						.addGap(5,
																								5,
																								5)
																						.addComponent(
																								labelTabelle_SprachenStel)))
														.addComponent(
																buttonSprachenStelR,
																GroupLayout.PREFERRED_SIZE,
																33,
																GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(
												scrollpaneSprachenStel,
												GroupLayout.DEFAULT_SIZE, 119,
												Short.MAX_VALUE).addContainerGap()));

		// Added first, so the offer languages take the left column of the bottom row.
		panel_Tabellen_bottom.add(panel_SprachenStel);

		// The filler has no components, only gaps that prefer 417 by 210 pixels and may grow
		// without limit.
		final GroupLayout panelLeerLayout = new GroupLayout(
				panelLeer);
		panelLeer.setLayout(panelLeerLayout);
		panelLeerLayout.setHorizontalGroup(panelLeerLayout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addGap(0, 417,
				Short.MAX_VALUE));
		panelLeerLayout.setVerticalGroup(panelLeerLayout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addGap(0, 210, Short.MAX_VALUE));

		// Second add, so the filler takes the middle column.
		panel_Tabellen_bottom.add(panelLeer);

		// Same border, model, buttons and listeners as the offer language panel, only bound to the
		// applicant language fields.
		panel_SprachenBewerber.setBorder(BorderFactory
				.createTitledBorder("Sprachkenntnisse"));

		tabelleSprachenBewerber.setModel(new DefaultTableModel(new Object[][] {
				{ null, null, null, null }, { null, null, null, null },
				{ null, null, null, null }, { null, null, null, null } }, new String[] {
				"Title 1", "Title 2", "Title 3", "Title 4" }));
		tabelleSprachenBewerber.setRowHeight(20);
		scrollpaneSprachenBewerber.setViewportView(tabelleSprachenBewerber);

		buttonSprachenBewerberA.setIcon(new ImageIcon(getClass().getResource(
				"/add 24-24.png")));
		buttonSprachenBewerberA.setToolTipText("Hinzufügen");

		buttonSprachenBewerberL.setIcon(new ImageIcon(getClass().getResource(
				"/delete_24-24.png")));
		buttonSprachenBewerberL.setToolTipText("");
		// This button also receives DeleteApplicantLanguageListener in the constructor. Both listeners
		// run on every click.
		buttonSprachenBewerberL.addActionListener(new ApplicantLanguageDeleteButtonListener(this));

		buttonSprachenBewerberQ.setIcon(new ImageIcon(getClass().getResource(
				"/einst24.png")));
		buttonSprachenBewerberQ.setToolTipText("");
		buttonSprachenBewerberQ.addActionListener(new ApplicantLanguageSettingsButtonListener(this));

		labelTabelle_SprachenBewerber.setText("[0]");

		buttonSprachenBewerberR.setIcon(new ImageIcon(getClass().getResource(
				"/refresh_24.png")));
		buttonSprachenBewerberR.setToolTipText("");
		buttonSprachenBewerberR.addActionListener(new RefreshApplicantLanguagesListener(this));

		final GroupLayout panel_SprachenBewerberLayout;

		// Same layout structure and sizes as the offer language panel.
		panel_SprachenBewerberLayout = new GroupLayout(panel_SprachenBewerber);
		panel_SprachenBewerber.setLayout(panel_SprachenBewerberLayout);
		panel_SprachenBewerberLayout
				.setHorizontalGroup(panel_SprachenBewerberLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								panel_SprachenBewerberLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												panel_SprachenBewerberLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addComponent(
																scrollpaneSprachenBewerber,
																GroupLayout.DEFAULT_SIZE,
																381, Short.MAX_VALUE)
														.addGroup(
																panel_SprachenBewerberLayout
																		.createSequentialGroup()
																		.addComponent(
																				buttonSprachenBewerberA,
																				GroupLayout.PREFERRED_SIZE,
																				33,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				buttonSprachenBewerberL,
																				GroupLayout.PREFERRED_SIZE,
																				32,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				buttonSprachenBewerberR,
																				GroupLayout.PREFERRED_SIZE,
																				32,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED,
																				GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addComponent(
																				labelTabelle_SprachenBewerber)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				buttonSprachenBewerberQ,
																				GroupLayout.PREFERRED_SIZE,
																				32,
																				GroupLayout.PREFERRED_SIZE)))
										.addContainerGap()));
		panel_SprachenBewerberLayout
				.setVerticalGroup(panel_SprachenBewerberLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								panel_SprachenBewerberLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												panel_SprachenBewerberLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addComponent(
																buttonSprachenBewerberL,
																GroupLayout.PREFERRED_SIZE,
																33,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																buttonSprachenBewerberA,
																GroupLayout.PREFERRED_SIZE,
																33,
																GroupLayout.PREFERRED_SIZE)
														.addGroup(
																panel_SprachenBewerberLayout
																		.createParallelGroup(
																				GroupLayout.Alignment.LEADING,
																				false)
																		.addComponent(
																				buttonSprachenBewerberQ,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addGroup(
																				panel_SprachenBewerberLayout
																						.createSequentialGroup()
																						.addGap(5,
																								5,
																								5)
																						.addComponent(
																								labelTabelle_SprachenBewerber)))
														.addComponent(
																buttonSprachenBewerberR,
																GroupLayout.PREFERRED_SIZE,
																33,
																GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(
												scrollpaneSprachenBewerber,
												GroupLayout.DEFAULT_SIZE, 119,
												Short.MAX_VALUE).addContainerGap()));

		// Third add, the right column of the bottom row.
		panel_Tabellen_bottom.add(panel_SprachenBewerber);

		// Top row, again one row of three columns.
		panel_Tabellen_top.setLayout(new GridLayout(1, 3));

		panel_Offer.setBorder(BorderFactory.createTitledBorder("Stellenangebot"));

		// Placeholder model as on the language tables.
		tabelleStel.setModel(new DefaultTableModel(new Object[][] {
				{ null, null, null, null }, { null, null, null, null },
				{ null, null, null, null }, { null, null, null, null } }, new String[] {
				"Title 1", "Title 2", "Title 3", "Title 4" }));
		tabelleStel.setRowHeight(20);
		scrollpaneStel.setViewportView(tabelleStel);

		buttonTabelleStelA.setIcon(new ImageIcon(getClass().getResource(
				"/add 24-24.png")));
		buttonTabelleStelA.setToolTipText("Hinzufügen");

		// Only the two competence panels get an edit button; the language panels have none.
		buttonTabelleStelE.setIcon(new ImageIcon(getClass().getResource(
				"/Edit 24-24.png")));
		buttonTabelleStelE.setToolTipText("");
		// This button also receives EditOfferCompetenceListener in the constructor. Both listeners run on
		// every click.
		buttonTabelleStelE.addActionListener(new OfferCompetenceEditButtonListener(this));

		buttonTabelleStelL.setIcon(new ImageIcon(getClass().getResource(
				"/delete_24-24.png")));
		buttonTabelleStelL.setToolTipText("");
		// This button also receives DeleteOfferCompetenceListener in the constructor. Both listeners run on
		// every click.
		buttonTabelleStelL.addActionListener(new OfferCompetenceDeleteButtonListener(this));

		buttonTabelleStelQ.setIcon(new ImageIcon(getClass().getResource(
				"/einst24.png")));
		buttonTabelleStelQ.setToolTipText("");
		buttonTabelleStelQ.addActionListener(new OfferCompetenceSettingsButtonListener(this));

		labelTabelle_Stel.setText("[0]");

		buttonTabelleStelR.setIcon(new ImageIcon(getClass().getResource(
				"/refresh_24.png")));
		buttonTabelleStelR.setToolTipText("");
		buttonTabelleStelR.addActionListener(new RefreshOfferCompetencesListener(this));

		final GroupLayout panel_OfferLayout;

		panel_OfferLayout = new GroupLayout(panel_Offer);
		panel_Offer.setLayout(panel_OfferLayout);
		// Like the language panel layout, but with the 31 pixel wide edit button between add and
		// delete.
		panel_OfferLayout
				.setHorizontalGroup(panel_OfferLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								panel_OfferLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												panel_OfferLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addComponent(
																scrollpaneStel,
																GroupLayout.DEFAULT_SIZE,
																381, Short.MAX_VALUE)
														.addGroup(
																panel_OfferLayout
																		.createSequentialGroup()
																		.addComponent(
																				buttonTabelleStelA,
																				GroupLayout.PREFERRED_SIZE,
																				33,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				buttonTabelleStelE,
																				GroupLayout.PREFERRED_SIZE,
																				31,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				buttonTabelleStelL,
																				GroupLayout.PREFERRED_SIZE,
																				32,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				buttonTabelleStelR,
																				GroupLayout.PREFERRED_SIZE,
																				32,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED,
																				GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addComponent(
																				labelTabelle_Stel)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				buttonTabelleStelQ,
																				GroupLayout.PREFERRED_SIZE,
																				32,
																				GroupLayout.PREFERRED_SIZE)))
										.addContainerGap()));
		// The scroll pane here prefers 279 pixels, taller than the 119 of the language tables.
		panel_OfferLayout
				.setVerticalGroup(panel_OfferLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								panel_OfferLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												panel_OfferLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addComponent(
																buttonTabelleStelE,
																GroupLayout.PREFERRED_SIZE,
																33,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																buttonTabelleStelL,
																GroupLayout.PREFERRED_SIZE,
																33,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																buttonTabelleStelA,
																GroupLayout.PREFERRED_SIZE,
																33,
																GroupLayout.PREFERRED_SIZE)
														.addGroup(
																panel_OfferLayout
																		.createParallelGroup(
																				GroupLayout.Alignment.LEADING,
																				false)
																		.addComponent(
																				buttonTabelleStelQ,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addGroup(
																				panel_OfferLayout
																						.createSequentialGroup()
																						.addGap(5,
																								5,
																								5)
																						.addComponent(
																								labelTabelle_Stel)))
														.addComponent(
																buttonTabelleStelR,
																GroupLayout.PREFERRED_SIZE,
																33,
																GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(
												scrollpaneStel,
												GroupLayout.DEFAULT_SIZE, 279,
												Short.MAX_VALUE).addContainerGap()));

		// Added first, so the offer competences take the left column of the top row.
		panel_Tabellen_top.add(panel_Offer);

		panelVergleich.setBorder(BorderFactory
				.createTitledBorder("Vergleich"));

		// German defaults for the label and the border titles; the constructor replaces both with
		// controller.s texts.
		labelUebereinstimmung.setText("Übereinstimmung:");

		// Placeholder text that the constructor clears before loading the stored value.
		textfieldUebereinstimmung.setText("jTextField1");

		labelUebereinstimmungProzent.setText("%");

		buttonUebereinstimmungAktualisieren.setText("Aktualisieren");
		// The only button that triggers refreshMatch-style recomputation of the percentage.
		buttonUebereinstimmungAktualisieren
				.addActionListener(new RefreshMatchListener(this));

		final GroupLayout panelVergleichLayout = new GroupLayout(
				panelVergleich);
		panelVergleich.setLayout(panelVergleichLayout);
		// Single horizontal run: label, a wider unrelated gap, the field fixed at 60 pixels, the
		// "%" sign, an 18 pixel gap and the button, with a trailing gap of at least 52.
		panelVergleichLayout.setHorizontalGroup(panelVergleichLayout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						panelVergleichLayout
								.createSequentialGroup()
								.addContainerGap()
								.addComponent(labelUebereinstimmung)
								.addPreferredGap(
										LayoutStyle.ComponentPlacement.UNRELATED)
								.addComponent(textfieldUebereinstimmung,
										GroupLayout.PREFERRED_SIZE, 60,
										GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(
										LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(labelUebereinstimmungProzent)
								.addGap(18, 18, 18)
								.addComponent(buttonUebereinstimmungAktualisieren)
								.addContainerGap(52, Short.MAX_VALUE)));
		// Baseline alignment keeps the label text, field text, "%" and button caption on one line.
		panelVergleichLayout
				.setVerticalGroup(panelVergleichLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								panelVergleichLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												panelVergleichLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(labelUebereinstimmung)
														.addComponent(
																textfieldUebereinstimmung,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																labelUebereinstimmungProzent)
														.addComponent(
																buttonUebereinstimmungAktualisieren))
										.addContainerGap(
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)));

		final GroupLayout panel_Vergleich_wrapperLayout;

		panel_Vergleich_wrapperLayout = new GroupLayout(panel_Vergleich_wrapper);
		panel_Vergleich_wrapper.setLayout(panel_Vergleich_wrapperLayout);
		// The comparison box stretches across the full width of its column with container gaps on
		// both sides.
		panel_Vergleich_wrapperLayout.setHorizontalGroup(panel_Vergleich_wrapperLayout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						panel_Vergleich_wrapperLayout
								.createSequentialGroup()
								.addContainerGap()
								.addComponent(
										panelVergleich,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE).addContainerGap()));
		// The box keeps its preferred height and a gap that starts at 294 and can grow fills the
		// rest, holding the box at the top of the column.
		panel_Vergleich_wrapperLayout.setVerticalGroup(panel_Vergleich_wrapperLayout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						panel_Vergleich_wrapperLayout
								.createSequentialGroup()
								.addComponent(
										panelVergleich,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)
								.addGap(0, 294, Short.MAX_VALUE)));

		// Second add, the middle column of the top row.
		panel_Tabellen_top.add(panel_Vergleich_wrapper);

		// Same border handling as the offer panel; the constructor retitles it.
		panel_Bewerber.setBorder(BorderFactory.createTitledBorder("Bewerber"));

		tabelleBewerber.setModel(new DefaultTableModel(new Object[][] {
				{ null, null, null, null }, { null, null, null, null },
				{ null, null, null, null }, { null, null, null, null } }, new String[] {
				"Title 1", "Title 2", "Title 3", "Title 4" }));
		tabelleBewerber.setRowHeight(20);
		scrollpaneBewerber.setViewportView(tabelleBewerber);

		buttonTabelleBewerberA.setIcon(new ImageIcon(getClass().getResource(
				"/add 24-24.png")));
		buttonTabelleBewerberA.setToolTipText("Hinzufügen");

		buttonTabelleBewerberE.setIcon(new ImageIcon(getClass().getResource(
				"/Edit 24-24.png")));
		buttonTabelleBewerberE.setToolTipText("");
		// This button also receives EditApplicantCompetenceListener in the constructor. Both listeners run
		// on every click.
		buttonTabelleBewerberE.addActionListener(new ApplicantCompetenceEditButtonListener(this));

		buttonTabelleBewerberL.setIcon(new ImageIcon(getClass().getResource(
				"/delete_24-24.png")));
		buttonTabelleBewerberL.setToolTipText("");
		// This button also receives DeleteApplicantCompetenceListener in the constructor. Both listeners run
		// on every click.
		buttonTabelleBewerberL.addActionListener(new ApplicantCompetenceDeleteButtonListener(this));

		buttonTabelleBewerberQ.setIcon(new ImageIcon(getClass().getResource(
				"/einst24.png")));
		buttonTabelleBewerberQ.setToolTipText("");
		buttonTabelleBewerberQ.addActionListener(new ApplicantCompetenceSettingsButtonListener(this));

		labelTabelle_Bewerber.setText("[0]");

		buttonTabelleBewerberR.setIcon(new ImageIcon(getClass()
				.getResource("/refresh_24.png")));
		buttonTabelleBewerberR.setToolTipText("");
		buttonTabelleBewerberR.addActionListener(new RefreshApplicantCompetencesListener(this));

		final GroupLayout panel_BewerberLayout;

		// Same layout structure and sizes as the offer competence panel, bound to the applicant
		// fields.
		panel_BewerberLayout = new GroupLayout(panel_Bewerber);
		panel_Bewerber.setLayout(panel_BewerberLayout);
		panel_BewerberLayout
				.setHorizontalGroup(panel_BewerberLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								panel_BewerberLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												panel_BewerberLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addComponent(
																scrollpaneBewerber,
																GroupLayout.DEFAULT_SIZE,
																381, Short.MAX_VALUE)
														.addGroup(
																panel_BewerberLayout
																		.createSequentialGroup()
																		.addComponent(
																				buttonTabelleBewerberA,
																				GroupLayout.PREFERRED_SIZE,
																				33,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				buttonTabelleBewerberE,
																				GroupLayout.PREFERRED_SIZE,
																				31,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				buttonTabelleBewerberL,
																				GroupLayout.PREFERRED_SIZE,
																				32,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				buttonTabelleBewerberR,
																				GroupLayout.PREFERRED_SIZE,
																				32,
																				GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED,
																				GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addComponent(
																				labelTabelle_Bewerber)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(
																				buttonTabelleBewerberQ,
																				GroupLayout.PREFERRED_SIZE,
																				32,
																				GroupLayout.PREFERRED_SIZE)))
										.addContainerGap()));
		panel_BewerberLayout
				.setVerticalGroup(panel_BewerberLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								panel_BewerberLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												panel_BewerberLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addComponent(
																buttonTabelleBewerberE,
																GroupLayout.PREFERRED_SIZE,
																33,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																buttonTabelleBewerberL,
																GroupLayout.PREFERRED_SIZE,
																33,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																buttonTabelleBewerberA,
																GroupLayout.PREFERRED_SIZE,
																33,
																GroupLayout.PREFERRED_SIZE)
														.addGroup(
																panel_BewerberLayout
																		.createParallelGroup(
																				GroupLayout.Alignment.LEADING,
																				false)
																		.addComponent(
																				buttonTabelleBewerberQ,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addGroup(
																				panel_BewerberLayout
																						.createSequentialGroup()
																						.addGap(5,
																								5,
																								5)
																						.addComponent(
																								labelTabelle_Bewerber)))
														.addComponent(
																buttonTabelleBewerberR,
																GroupLayout.PREFERRED_SIZE,
																33,
																GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(
												scrollpaneBewerber,
												GroupLayout.DEFAULT_SIZE, 279,
												Short.MAX_VALUE).addContainerGap()));

		// Third add, the right column of the top row.
		panel_Tabellen_top.add(panel_Bewerber);

		final GroupLayout panel_TabellenLayout;

		// Stacks the top and bottom rows; both stretch to the full width inside container gaps.
		panel_TabellenLayout = new GroupLayout(panel_Tabellen);
		panel_Tabellen.setLayout(panel_TabellenLayout);
		panel_TabellenLayout.setHorizontalGroup(panel_TabellenLayout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						GroupLayout.Alignment.TRAILING,
						panel_TabellenLayout
								.createSequentialGroup()
								.addContainerGap()
								.addGroup(
										panel_TabellenLayout
												.createParallelGroup(
														GroupLayout.Alignment.TRAILING)
												.addComponent(
														panel_Tabellen_top,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.DEFAULT_SIZE,
														Short.MAX_VALUE)
												.addComponent(
														panel_Tabellen_bottom,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.DEFAULT_SIZE,
														Short.MAX_VALUE))
								.addContainerGap()));
		// The bottom row is fixed at its preferred 210 pixels, so all extra height goes to the top
		// row.
		panel_TabellenLayout
				.setVerticalGroup(panel_TabellenLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								GroupLayout.Alignment.TRAILING,
								panel_TabellenLayout
										.createSequentialGroup()
										.addContainerGap()
										.addComponent(
												panel_Tabellen_top,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(
												panel_Tabellen_bottom,
												GroupLayout.PREFERRED_SIZE,
												210,
												GroupLayout.PREFERRED_SIZE)
										.addContainerGap()));

		final GroupLayout layout;

		// The outer layout lets panel_Tabellen fill the whole panel in both directions.
		layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(panel_Tabellen, GroupLayout.DEFAULT_SIZE,
						GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		layout.setVerticalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(panel_Tabellen, GroupLayout.DEFAULT_SIZE,
						GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
	}

}
