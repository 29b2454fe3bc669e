/*
 * Edits one contact report row in a Swing form that also shows a linked job offer, application and
 * applicant, each picked from a list dialog and shown in fields the user does not type into. The
 * constructor builds the widgets, overwrites their initial texts with texts from controller.s and
 * fills the topic and type combos. setObjToGui then either loads an existing row or, when handed
 * null, proposes a fresh number that no other row uses. sindEingabenKorrekt checks number and
 * date, and setGuiToObj writes the widgets back to columns 0 to 27 and stores the number counter.
 * Small inner relay classes route button clicks and dialog results back to this panel's handlers
 * and fill methods.
 */
package melvaza.contactreport;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import melvaza.jobs.EmploymentFrame;
import melvaza.app.applicant.ApplicantListPanel;
import melvaza.app.application.ApplicationListPanel;
import melvaza.app.job.JobListPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTextArea;
import tmtemplate.tmUtils.TmTextEdit;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;

/**
 * The InterfacePanel_Edit methods below share one column layout: setObjToGui reads columns 4 to 27
 * in the same order and into the same widgets that setGuiToObj writes them from, so a column moved
 * in one method must move in the other or loaded values land in the wrong field after a save.
 */
public final class ContactReportPanel
extends JPanel
implements InterfacePanel_Edit
{
	/**
	 * Source of localized texts through s(key), of settings, of the data tables and of the main
	 * window; package-private, and the relay classes read it through their _this reference.
	 */
	Controller controller;
        
	/**
	 * Row last handed to the constructor or to setObjToGui and returned by getObj; it is null
	 * while a new report is being entered.
	 */
	private DataboxZeile dataRow;
	/**
	 * Marker that identifies this report's own row: set at construction to the current timestamp,
	 * replaced in setObjToGui by column 0 of an existing row when that column is not empty,
	 * compared against column 0 in numberExists and written to column 0 in setGuiToObj.
	 */
	private String timestamp;
	
	/**
	 * Set true only as the very last step of the constructor, after every widget has its initial
	 * content; isFormInitialisiert reports it.
	 */
	boolean formInitialised = false;
	/**
	 * Setting keys derived from KontaktberichtPanel.tabNr: this one holds an optional text prefix
	 * for report numbers, the next one the last counter value handed out.
	 */
	private static String prefixSettingKey = "num.praefix." + KontaktberichtPanel.tabNr;  
	/**
	 * Read with getEinstellungInt in setObjToGui and rewritten in setGuiToObj, so one new report
	 * after another receives the next counter value.
	 */
	private static String numberSettingKey = "num.nummer." + KontaktberichtPanel.tabNr;
	/**
	 * Counter behind the proposed number; it stays 0 unless setObjToGui ran for a new report, and
	 * setGuiToObj only writes the counter setting when it is not 0, so editing an existing row
	 * never moves the counter.
	 */
	private int lastNumber;
	/**
	 * Object that receives the tabClose calls forwarded by this panel.
	 */
	private InterfaceOpenReiter tabHolder;
	/**
	 * Row id applied in setGuiToObj; 0 means no id was taken, and then the target row's own id is
	 * left untouched.
	 */
	private int id = 0;
	
	/**
	 * Set by setEnterKeyListener; each zoom handler calls updateListener(null) on it after opening
	 * a linked record, so that method has to run before a zoom button is pressed.
	 */
	IListener enterListener;
	
	/**
	 * Builds the widgets first, because every widget field is null until initComponents has run,
	 * then overwrites their initial texts and fills the combos. The dataRow argument is only
	 * stored here; the widgets receive its values when setObjToGui is called.
	 */
	public ContactReportPanel(
		Controller controller,
		InterfaceOpenReiter tabHolder,
		DataboxZeile dataRow
			)
	{	
		initComponents();
				
		this.controller = controller;
		this.tabHolder  = tabHolder;
		this.dataRow = dataRow;

		((TitledBorder) this.jobPanel.getBorder()).setTitle(controller.s("stellenangebot"));
		this.jobNumberLabel.     setText(controller.s("nummer")               + ":" );
		this.referenceNumberLabel.setText(controller.s("referenznummer")        + ":");
		this.jobActivityLabel.setText(controller.s("taetigkeitsbezeichnung") + ":");
		this.jobCategoryLabel.   setText(controller.s("kategorie")            + ":");
		this.employerLabel.setText(controller.s("arbeitgeber")         + ":");
		this.companyNameLabel.    setText(controller.s("firmenname")          + ":");
		((TitledBorder) this.applicationPanel.getBorder()).setTitle(controller.s("bewerbung"));
		this.applicationNumberLabel.            setText(controller.s("nummer")     + ":");
		this.applicationDescriptionLabel.       setText(controller.s("bezeichnung")  + ":");
		this.applicationStatusLabel.            setText(controller.s("status")    + ":");
		this.receiptTypeLabel.        setText(controller.s("eingangsart")      + ":");
		((TitledBorder) this.applicantPanel.getBorder()).setTitle(controller.s("bewerber"));
		this.applicantNumberLabel.        setText(controller.s("nummer")      + ":");
		this.applicantSalutationLabel.          setText(controller.s("anrede")       + ":");
		this.applicantTitleLabel.               setText(controller.s("titel")        + ":");
		this.applicantName1Label.         setText(controller.s("name1")       + ":");
		this.applicantName2Label.         setText(controller.s("name2")       + ":");
		this.applicantName3Label.         setText(controller.s("name3")       + ":");
		((TitledBorder) this.contactPanel.getBorder()).setTitle(controller.s("kontaktbericht"));
		this.dateLabel.           setText(controller.s("datum")     + ":");
		this.contactNumberLabel.  setText(controller.s("nummer")    + ":");
		this.topicLabel.          setText(controller.s("thema")        + ":");
		this.contactStatusLabel.setText(controller.s("status")  + ":");
		this.typeLabel.           setText(controller.s("typ")         + ":");
		this.descriptionLabel.           setText(controller.s("beschreibung")  + ":");
		this.doneCheckBox.setText(controller.s("erledigt"));
		this.jobSelectButton.setText(controller.s("auswaehlen..."));
		this.applicationSelectButton.setText(controller.s("auswaehlen..."));
		this.applicantSelectButton.setText(controller.s("auswaehlen..."));
		this.jobZoomButton.setToolTipText(controller.s("stellenangebot_anzeigen"));
		this.applicationZoomButton.setToolTipText(controller.s("bewerbung_anzeigen"));
		this.applicantZoomButton.setToolTipText(controller.s("bewerber_anzeigen"));
	
		// Taken once per panel: a new report keeps this value as its column 0 marker, and
		// numberExists compares other rows against it, so no existing row is mistaken for this
		// one.
		timestamp = TmTimestamp.getCurTimeStamp();
		
		// Clears the initial texts such as jTextField17 and fills in today's date through TmDatum;
		// the time field starts empty.
		contactNumberField.setText("");
		dateField.setText(TmDatum.getCurDatum(controller));
		timeField.setText("");
                
		// Loads the topic choices with the arguments 2995, 0 and 2; TopicDialogRelay repeats this
		// exact call after its dialog closes, so both calls have to change together.
		Databox_Combobox.fillComboAusDatabox(controller, topicCombo, 2995, 0, 2);
                // A new report starts marked done; setObjToGui overrides this from column 8 when a
                // row is loaded.
                doneCheckBox.setSelected(true);
                Databox_Combobox.fillComboAusDatabox(controller, typeCombo, 2994, 0, 2);
                // Drops the Item 1 to Item 4 entries from initComponents; the direction combo then
                // holds an empty entry plus the texts for eingehend and ausgehend, and the
                // selected value is what column 10 stores.
                directionCombo.removeAllItems();
                directionCombo.addItem("");
                directionCombo.addItem(controller.s("eingehend"));
                directionCombo.addItem(controller.s("ausgehend"));
                descriptionArea.setText("");
                TmTextArea.turnOffTabs(descriptionArea);
		
		// The linked-record fields start empty; afterwards only setObjToGui, the load methods and
		// the fill methods put text into them.
		jobNumberField.          setText("");
		jobReferenceField.     setText("");
		jobActivityField.           setText("");
		jobCategoryField.             setText("");
		jobEmployerField.            setText("");
		jobCompanyNameField.       setText("");
		
		applicationNumberField.            setText("");
		applicationTitleField.       setText("");
		applicationStatusField.            setText("");
		applicationReceiptTypeField.       setText("");
                
                applicantNumberField.               setText("");
		applicantSalutationField.setText("");
		applicantTitleField.     setText("");
		applicantName1Field.       setText("");
		applicantName2Field.       setText("");
		applicantName3Field.       setText("");
                
                // Zoom buttons start disabled and are switched on once a number is shown, by
                // setObjToGui or a fill method.
                jobZoomButton.setEnabled(false);
                applicationZoomButton.setEnabled(false);
                applicantZoomButton.setEnabled(false);
            
		// Each of the sixteen linked-record fields is passed to TmTextEdit.setEnabled with false;
		// their contents come from the selection dialogs and the load methods, not from typing.
		TmTextEdit.setEnabled(jobNumberField, false);
		TmTextEdit.setEnabled(jobReferenceField, false);
		TmTextEdit.setEnabled(jobActivityField, false);
		TmTextEdit.setEnabled(jobCategoryField, false);
		TmTextEdit.setEnabled(jobEmployerField, false);
		TmTextEdit.setEnabled(jobCompanyNameField, false); 
			
		TmTextEdit.setEnabled(applicationNumberField, false);
		TmTextEdit.setEnabled(applicationTitleField, false);
		TmTextEdit.setEnabled(applicationStatusField, false);
		TmTextEdit.setEnabled(applicationReceiptTypeField, false);
		
		TmTextEdit.setEnabled(applicantNumberField, false);
		TmTextEdit.setEnabled(applicantSalutationField, false);
		TmTextEdit.setEnabled(applicantTitleField, false);
		TmTextEdit.setEnabled(applicantName1Field, false);
		TmTextEdit.setEnabled(applicantName2Field, false);
		TmTextEdit.setEnabled(applicantName3Field, false);
		
		formInitialised = true;		
	}

	/**
	 * Title texts for the edit and the new case, both looked up through controller.s;
	 * getPanelTitelNew below works the same way.
	 */
	@Override
	public final String getPanelTitelEdit() {
		return controller.s("aendern");
	}

	@Override
	public final String getPanelTitelNew() {
		return controller.s("hinzufuegen");
	}

	/**
	 * For null, prepares a new report: takes a fresh id from controller.newDto(), proposes a
	 * number and returns, leaving every other widget as the constructor set it. For a row, takes
	 * its id and column 0 marker, copies columns 4 to 27 into the widgets and enables each zoom
	 * button whose number field ends up non-empty.
	 */
	@Override
	public final void setObjToGui(DataboxZeile dataRow) {
		this.dataRow=dataRow;

		if(dataRow==null) {
			id = this.controller.newDto().getId();	
			// A missing prefix setting counts as an empty prefix, so the proposed number is then
			// the bare counter, for example 8 after a stored 7.
			String pre = controller.getEinstellung(prefixSettingKey);
			if(pre==null)pre="";
				// Proposes one past the stored counter and keeps counting while numberExists finds
				// that text in use. Example: prefix K, stored counter 41, rows numbered K42 and
				// K43 present: the loop tests K42 and K43, settles on K44 and leaves lastNumber at
				// 44 for setGuiToObj to store.
				lastNumber=controller.getEinstellungInt(numberSettingKey);
				lastNumber++;
			while(numberExists(pre+lastNumber))
				lastNumber++;
			contactNumberField.setText(pre+lastNumber);

		} else {
			// An edited row keeps its own id; with a non-empty column 0 the marker switches to
			// that value, so numberExists skips this very row and its own number is not reported
			// as taken.
			id = dataRow.getId();
			if(!dataRow.get(0).isEmpty())
				timestamp = dataRow.get(0);
		}
		
		// A new report stops here; every line below reads columns from the row and needs a
		// non-null one.
		if(dataRow==null)
			return;
		
		// Column 5 goes through TmDatum.dbToGui, the reverse of guiToDb_onheNull in setGuiToObj;
		// columns 7, 9 and 10 select combo entries by their stored value and column 8 sets the
		// check box.
		this.    contactNumberField.     setText(dataRow.get(4));
		this.    dateField.     setText(TmDatum.dbToGui(controller, dataRow.get(5)));
		this.    timeField.    setText(dataRow.get(6));
		TmUtils.setComboItem(dataRow.get(7), topicCombo);
		TmUtils.setCheckboxItem(dataRow.get(8), doneCheckBox);
		TmUtils.setComboItem(dataRow.get(9), typeCombo);
		TmUtils.setComboItem(dataRow.get(10), directionCombo);
		
                // Column 11 is the free text; then come the job offer in columns 12 to 17, the
                // application in 18 to 21 and the applicant in 22 to 27, each in the same field
                // order the fill methods use.
                this.    descriptionArea.     setText(dataRow.get(11));

		this.    jobNumberField.            setText(dataRow.get(12));
		this.    jobReferenceField.     setText(dataRow.get(13));
		this.    jobActivityField.         setText(dataRow.get(14));
		this.    jobCategoryField.         setText(dataRow.get(15));
		this.    jobEmployerField.          setText(dataRow.get(16));
		this.    jobCompanyNameField.      setText(dataRow.get(17));
		
		this.    applicationNumberField.            setText(dataRow.get(18));
		this.    applicationTitleField.     setText(dataRow.get(19));
		this.    applicationStatusField.         setText(dataRow.get(20));
		this.    applicationReceiptTypeField.         setText(dataRow.get(21));
		
		this.    applicantNumberField.        setText(dataRow.get(22));
		this.    applicantSalutationField.       setText(dataRow.get(23));
		this.    applicantTitleField.       setText(dataRow.get(24));
		this.    applicantName1Field.       setText(dataRow.get(25));
		this.    applicantName2Field.       setText(dataRow.get(26));
		this.    applicantName3Field.       setText(dataRow.get(27));
                
                // These checks only switch buttons on; a button already enabled stays so, and the
                // zoom handlers ignore an empty number anyway.
                if(!jobNumberField.getText().isEmpty())
                    jobZoomButton.setEnabled(true);
                if(!applicationNumberField.getText().isEmpty())
                    applicationZoomButton.setEnabled(true);
                if(!applicantNumberField.getText().isEmpty())
                    applicantZoomButton.setEnabled(true);
	}

	/**
	 * Writes the widgets into the given row, which need not be the one getObj returns. The counter
	 * setting is stored first whenever setObjToGui proposed a number, whether or not that number
	 * was kept in the field.
	 */
	@Override
	public final void setGuiToObj(DataboxZeile dataRow) {
		
		if(lastNumber!=0) 
			controller.setEinstellung(numberSettingKey, lastNumber+"");
		// An id of 0 means none was taken in setObjToGui, so the row keeps the id it already has.
		if(id != 0)
			dataRow.setId(id);
		
		// Column 0 always receives the marker; column 2 gets the same marker while it is still
		// empty and the current time once it is set. Example: the first save of a new report puts
		// the construction time in both columns; a later save of that row leaves column 0 and
		// moves column 2 to the time of saving.
		dataRow.set(0, timestamp);
		if(dataRow.get(2).isEmpty())
			dataRow.set(2, timestamp);
		else {
			dataRow.set(2, TmTimestamp.getCurTimeStamp());
		}
		// From here on every column from 4 to 27 is overwritten, so fields left empty in the form
		// clear the stored value.
		dataRow.set(4,this.    contactNumberField.     getText());
		// guiToDb_onheNull turns the shown date back into the stored form, the counterpart of
		// dbToGui in setObjToGui.
		dataRow.set(5,TmDatum.guiToDb_onheNull(controller, this.    dateField.     getText()));
		dataRow.set(6,this.    timeField.    getText());
		// Combo and check box values go through the TmUtils getters that match the setComboItem
		// and setCheckboxItem calls reading them back.
		dataRow.set(7,     TmUtils.getComboValue(topicCombo));
		dataRow.set(8,     TmUtils.getCheckboxValue(doneCheckBox));
		dataRow.set(9,     TmUtils.getComboValue(typeCombo));
		dataRow.set(10,     TmUtils.getComboValue(directionCombo));                
                dataRow.set(11,this.    descriptionArea.     getText());
		dataRow.set(12,this.    jobNumberField.            getText());
		dataRow.set(13,this.    jobReferenceField.     getText());
		dataRow.set(14,this.    jobActivityField.         getText());
		dataRow.set(15,this.    jobCategoryField.         getText());
		dataRow.set(16, this.    jobEmployerField.          getText());
		dataRow.set(17, this.    jobCompanyNameField.      getText());
		dataRow.set(18, this.    applicationNumberField.            getText());
		dataRow.set(19, this.    applicationTitleField.     getText());
		dataRow.set(20, this.    applicationStatusField.         getText());
		dataRow.set(21, this.    applicationReceiptTypeField.         getText());
		dataRow.set(22, this.    applicantNumberField.        getText());
		dataRow.set(23, this.    applicantSalutationField.       getText());
		dataRow.set(24, this.    applicantTitleField.       getText());
		dataRow.set(25, this.    applicantName1Field.       getText());
		dataRow.set(26, this.    applicantName2Field.       getText());
		dataRow.set(27, this.    applicantName3Field.       getText());
	}

	/**
	 * Collects every problem in one FehlerMeldungController before showing anything, so an empty
	 * or taken number and a bad date are reported together; returns true only when nothing was
	 * added.
	 */
	@Override
	public final boolean sindEingabenKorrekt() {
		FehlerMeldungController fc = new FehlerMeldungController(this.controller);
		
		// An empty number is reported as missing and is not looked up; a non-empty one is an error
		// when any other row already carries it.
		if(contactNumberField.getText().isEmpty())
		{
			fc.addFehlerLeeresFeld(controller.s("nummer"));
		} else if(this.numberExists(contactNumberField.getText()))
				fc.addFehlerNummerVorhanden();
                
		// The date check runs whatever the number check found.
		fc.checkGuiDatum(dateField, controller.s("datum"));
		
		// The messages are shown here before false is returned, so a caller only has to act on the
		// boolean.
		if(fc.istFehlerhaft()) {
			fc.showFehlermeldung();
			return false;
		} else
			return true;
	}     
        
        /**
         * Scans every row of the table for KontaktberichtPanel.tabNr and reports a match in column
         * 4, skipping the row whose column 0 equals the marker. Example: editing a row with marker
         * T and number 17 gives false for 17, while another row with number 17 and marker U gives
         * true.
         */
        private boolean numberExists(String number) {
		for(DataboxZeile dataRow : controller.getData().getTabelle(KontaktberichtPanel.tabNr, 0).getZeilen()) {
			if(dataRow.get(4).equals(number) && !dataRow.get(0).equals(timestamp))
				return true;
		}
		return false;
	}

	/**
	 * The panel itself is the component to show.
	 */
	@Override
	public final JPanel getPanel() {
		return this;
	}

	/**
	 * Returns a constant; tabFrageTitle, tabFrageMess, tabEscClickSave and tabEscClickCancel below
	 * likewise return fixed values or do nothing, so none of them depends on what has been
	 * entered.
	 */
	@Override
	public final boolean tabEscFragen() {
		return false;
	}

	@Override
	public final String tabFrageTitle() {
		return controller.s("bestaetigung");
	}

	@Override
	public final String tabFrageMess() {
		return "Speichern?";
	}

	@Override
	public final boolean tabEscClickSave() {
		return true;
	}

	@Override
	public final void tabEscClickCancel() {
	}

        /**
         * Field change notifications are accepted and ignored; the number argument is not read.
         */
        @Override
	public final void feldeGeaendert(int nummer) {
	}

	public final boolean isFormInitialisiert()
	{
		return formInitialised;
	}

	/**
	 * Passes the tab number unchanged to the holder given to the constructor.
	 */
	@Override
	public final void tabClose(int tabNummer) {
		tabHolder.tabClose(tabNummer);		
	}

	/**
	 * Returns the row last given to the constructor or setObjToGui; it does not reflect edits in
	 * the widgets until setGuiToObj has been called on it.
	 */
	@Override
	public final DataboxZeile getObj() {
		return this.dataRow;
	}

	/**
	 * Keeps the listener for the zoom handlers and attaches it through TmListeners to 22 widgets:
	 * the number, date and time fields, the three combos and the sixteen linked-record fields. The
	 * description area and the done check box are not attached.
	 */
	@Override
	public final void setEnterKeyListener(IListener listener) {		
		this.enterListener = listener;
		
		TmListeners.initEnterListener(listener, contactNumberField);
		TmListeners.initEnterListener(listener, dateField);
		TmListeners.initEnterListener(listener, timeField);
		TmListeners.initEnterListener(listener, topicCombo);
		TmListeners.initEnterListener(listener, typeCombo);
		TmListeners.initEnterListener(listener, directionCombo);
		TmListeners.initEnterListener(listener, jobNumberField);
		TmListeners.initEnterListener(listener, jobReferenceField);
		TmListeners.initEnterListener(listener, jobActivityField);
		TmListeners.initEnterListener(listener, jobCategoryField);
		TmListeners.initEnterListener(listener, jobEmployerField);
		TmListeners.initEnterListener(listener, jobCompanyNameField);
		TmListeners.initEnterListener(listener, applicationNumberField);
		TmListeners.initEnterListener(listener, applicationTitleField);
		TmListeners.initEnterListener(listener, applicationStatusField);
		TmListeners.initEnterListener(listener, applicationReceiptTypeField);
		TmListeners.initEnterListener(listener, applicantNumberField);
		TmListeners.initEnterListener(listener, applicantSalutationField);
		TmListeners.initEnterListener(listener, applicantTitleField);
		TmListeners.initEnterListener(listener, applicantName1Field);
		TmListeners.initEnterListener(listener, applicantName2Field);
		TmListeners.initEnterListener(listener, applicantName3Field);
	}   
        
        /**
         * Finds the row whose column 4 equals the number in the table fetched with 2930 and 0, and
         * fills the job fields from it; when suchen returns null the fields keep their content.
         * loadApplication and loadApplicant do the same with 2940 and 2950.
         */
        public final void loadJob(String number) {
		DataboxZeile dataRow = controller.getData().getTabelle(2930, 0).suchen(4, number);
		if(dataRow!=null)
			fillJobFields(dataRow);
	}
	
	public final void loadApplication(String number) {
		DataboxZeile dataRow = controller.getData().getTabelle(2940, 0).suchen(4, number);
		if(dataRow!=null)
			fillApplicationFields(dataRow);
	}
	
	public final void loadApplicant(String number) {
		DataboxZeile dataRow = controller.getData().getTabelle(2950, 0).suchen(4, number);
		if(dataRow!=null)
			fillApplicantFields(dataRow);
	}        
	
	/**
	 * Copies a job row into the six job fields: number from column 4, employer and company from 5
	 * and 6, reference, activity and category from 19 to 21, then enables the job zoom button.
	 * Reached through loadJob and JobDialogRelay.
	 */
	void fillJobFields(DataboxZeile dataRow) {
		this.          jobNumberField.        setText(dataRow.get( 4));
		this.          jobReferenceField. setText(dataRow.get(19));
		this.          jobActivityField.     setText(dataRow.get(20));
		this.          jobCategoryField.     setText(dataRow.get(21));
		this.          jobEmployerField.      setText(dataRow.get(5));
		this.          jobCompanyNameField.   setText(dataRow.get(6));
                jobZoomButton.setEnabled(true);
	}
	
	/**
	 * Copies number (column 4), title (34), status (32) and receipt type (33) of an application
	 * row into the four application fields and enables the application zoom button.
	 */
	void fillApplicationFields(DataboxZeile dataRow) {
		this.          applicationNumberField.        setText(dataRow.get( 4));
		this.          applicationTitleField.   setText(dataRow.get(34));
		this.          applicationStatusField.   setText(dataRow.get(32));
		this.          applicationReceiptTypeField.   setText(dataRow.get(33));
                applicationZoomButton.setEnabled(true);
	}
	
	/**
	 * Copies columns 4 to 9 of an applicant row, number then salutation, title and three name
	 * parts, into the applicant fields and enables the applicant zoom button.
	 */
	void fillApplicantFields(DataboxZeile dataRow) {
		this.          applicantNumberField.        setText(dataRow.get( 4));
		this.          applicantSalutationField.      setText(dataRow.get(5));
		this.          applicantTitleField.         setText(dataRow.get(6));
		this.          applicantName1Field.      setText(dataRow.get(7));
		this.          applicantName2Field.      setText(dataRow.get(8));
		this.          applicantName3Field.      setText(dataRow.get(9));
                applicantZoomButton.setEnabled(true);
	} 

	/**
	 * Registered on topicCombo through TopicComboRelay but empty, so choosing a topic has no
	 * further effect.
	 */
	private void topicComboActionPerformed(ActionEvent evt) {
	}

	/**
	 * Opens the list editor for the topic entries with the same 2995 and 0 used to fill the combo,
	 * the detail part hidden and a 550 by 600 size; TopicDialogRelay refills topicCombo from what
	 * the dialog leaves behind and selects a picked row.
	 */
	private void topicFolderButtonActionPerformed(ActionEvent evt) {
		PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller, controller.s("thema"), 2995, 0, null);
		PanelEinstellungListeConfig config = detail.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(550, 600));
		DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null), new TopicDialogRelay(this));
		dialog.setVisible(true);
	}

	/**
	 * Same steps as the topic case for the type entries with 2994; TypeDialogRelay refills
	 * typeCombo afterwards.
	 */
	private void typeFolderButtonActionPerformed(ActionEvent evt) {
		PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller, controller.s("typ"), 2994, 0, null);
		PanelEinstellungListeConfig config = detail.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(550, 600));
		DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null), new TypeDialogRelay(this));
		dialog.setVisible(true);
	}

	/**
	 * Shows the job list as a pure picker: the create, edit, delete, refresh, PDF, print and
	 * export buttons and the second filter are hidden and table variant 1 is used. A chosen row
	 * reaches fillJobFields through JobDialogRelay.
	 */
	private void jobSelectButtonActionPerformed(ActionEvent evt) {
		JobListPanel listPanel = new JobListPanel(controller);
		PanelEinstellungListeConfig config = listPanel.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(850, 700));
		config.setButtonCreateHide(true);
		config.setButtonEditHide(true);
		config.setButtonDeleteHide(true);
		config.setButtonRefreshHide(true);
		config.setButtonPDFHide(true);
		config.setButtonPrintHide(true);
		config.setButtonExportHide(true);
		config.setFilter2Hide(true);
		config.setTabellenVariante(1);
		DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, listPanel, null), new JobDialogRelay(this));
		dialog.setVisible(true);
	}

	/**
	 * Opens the job offer whose number is shown through the main window, which has to be an
	 * EmploymentFrame or the cast throws ClassCastException. Nothing happens for an empty number;
	 * the wait cursor covers only the showOffer call, and enterListener is told with null
	 * afterwards.
	 */
	private void jobZoomButtonActionPerformed(ActionEvent evt) {
		String text = jobNumberField.getText();
		if(!text.isEmpty()) {
			EmploymentFrame gui = (EmploymentFrame) controller.getGui();
			controller.setCursorWait();
			gui.showOffer(text);
			controller.setCursorDefault();
			enterListener.updateListener(null);
		}
	}

	/**
	 * Application picker built like the job picker but 460 wide; ApplicationDialogRelay hands a
	 * chosen row on so that the offer and applicant it links are filled as well.
	 */
	private void applicationSelectButtonActionPerformed(ActionEvent evt) {
		ApplicationListPanel listPanel = new ApplicationListPanel(controller);
		PanelEinstellungListeConfig config = listPanel.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(460, 700));
		config.setButtonCreateHide(true);
		config.setButtonEditHide(true);
		config.setButtonDeleteHide(true);
		config.setButtonRefreshHide(true);
		config.setButtonPDFHide(true);
		config.setButtonPrintHide(true);
		config.setButtonExportHide(true);
		config.setFilter2Hide(true);
		config.setTabellenVariante(1);
		DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, listPanel, null), new ApplicationDialogRelay(this));
		dialog.setVisible(true);
	}

	/**
	 * Same steps as the job zoom, passing the application number to showApplication.
	 */
	private void applicationZoomButtonActionPerformed(ActionEvent evt) {
		String text = applicationNumberField.getText();
		if(!text.isEmpty()) {
			EmploymentFrame gui = (EmploymentFrame) controller.getGui();
			controller.setCursorWait();
			gui.showApplication(text);
			controller.setCursorDefault();
			enterListener.updateListener(null);
		}
	}

	/**
	 * Applicant picker with the same hidden buttons, 600 wide; ApplicantDialogRelay fills only the
	 * applicant fields.
	 */
	private void applicantSelectButtonActionPerformed(ActionEvent evt) {
		ApplicantListPanel listPanel = new ApplicantListPanel(controller);
		PanelEinstellungListeConfig config = listPanel.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(600, 700));
		config.setButtonCreateHide(true);
		config.setButtonEditHide(true);
		config.setButtonDeleteHide(true);
		config.setButtonRefreshHide(true);
		config.setButtonPDFHide(true);
		config.setButtonPrintHide(true);
		config.setButtonExportHide(true);
		config.setFilter2Hide(true);
		config.setTabellenVariante(1);
		DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, listPanel, null), new ApplicantDialogRelay(this));
		dialog.setVisible(true);
	}

	/**
	 * Same steps as the job zoom, passing the applicant number to showApplicant.
	 */
	private void applicantZoomButtonActionPerformed(ActionEvent evt) {
		String text = applicantNumberField.getText();
		if(!text.isEmpty()) {
			EmploymentFrame gui = (EmploymentFrame) controller.getGui();
			controller.setCursorWait();
			gui.showApplicant(text);
			controller.setCursorDefault();
			enterListener.updateListener(null);
		}
	}

    /**
     * Creates every widget and arranges it with GroupLayout: the upper part holds the three
     * linked-record panels side by side, the lower part the contact report with three header cells
     * above a growing description. The texts and combo entries set here are initial values that
     * the constructor overwrites right after this returns.
     */
    private void initComponents() {

        contactPanel = new JPanel();
        contactNumberPanel = new JPanel();
        gridPanel = new JPanel();
        dateLabel = new JLabel();
        contactNumberLabel = new JLabel();
        contactNumberField = new JTextField();
        dateField = new JTextField();
        timeField = new JTextField();
        topicPanel = new JPanel();
        topicCombo = new JComboBox<>();
        topicLabel = new JLabel();
        contactStatusLabel = new JLabel();
        doneCheckBox = new JCheckBox();
        topicFolderButton = new JButton();
        typePanel = new JPanel();
        typeLabel = new JLabel();
        typeCombo = new JComboBox<>();
        directionCombo = new JComboBox<>();
        typeFolderButton = new JButton();
        descriptionPanel = new JPanel();
        descriptionScrollPane = new JScrollPane();
        descriptionArea = new JTextArea();
        descriptionLabel = new JLabel();
        linkedRecordsPanel = new JPanel();
        jobPanel = new JPanel();
        jobNumberLabel = new JLabel();
        jobNumberField = new JTextField();
        jobSelectButton = new JButton();
        referenceNumberLabel = new JLabel();
        jobActivityLabel = new JLabel();
        jobCategoryLabel = new JLabel();
        employerLabel = new JLabel();
        companyNameLabel = new JLabel();
        jobReferenceField = new JTextField();
        jobActivityField = new JTextField();
        jobCategoryField = new JTextField();
        jobEmployerField = new JTextField();
        jobCompanyNameField = new JTextField();
        jobZoomButton = new JButton();
        applicationPanel = new JPanel();
        applicationNumberLabel = new JLabel();
        applicationNumberField = new JTextField();
        applicationDescriptionLabel = new JLabel();
        applicationTitleField = new JTextField();
        applicationStatusLabel = new JLabel();
        receiptTypeLabel = new JLabel();
        applicationStatusField = new JTextField();
        applicationReceiptTypeField = new JTextField();
        applicationSelectButton = new JButton();
        applicationZoomButton = new JButton();
        applicantPanel = new JPanel();
        applicantNumberLabel = new JLabel();
        applicantSalutationLabel = new JLabel();
        applicantTitleLabel = new JLabel();
        applicantName1Label = new JLabel();
        applicantName2Label = new JLabel();
        applicantName3Label = new JLabel();
        applicantNumberField = new JTextField();
        applicantSelectButton = new JButton();
        applicantSalutationField = new JTextField();
        applicantTitleField = new JTextField();
        applicantName1Field = new JTextField();
        applicantName2Field = new JTextField();
        applicantName3Field = new JTextField();
        applicantZoomButton = new JButton();

        // This title and the other border titles are replaced through TitledBorder casts in the
        // constructor.
        contactPanel.setBorder(BorderFactory.createTitledBorder("Kontaktbericht"));

        // One row of three equal cells: number with date and time, topic with done status, and
        // type with direction.
        gridPanel.setLayout(new GridLayout(1, 3));

        dateLabel.setText("Datum:");

        contactNumberLabel.setText("Nummer:");

        // Initial text, cleared by the constructor like the other jTextField texts below.
        contactNumberField.setText("jTextField17");

        dateField.setText("jTextField16");

        timeField.setText("jTextField18");

        // Date and number share a right-aligned label column and a field column; the time field
        // sits beside the date field at a fixed 60 pixels.
        GroupLayout contactNumberPanelLayout = new GroupLayout(contactNumberPanel);
        contactNumberPanel.setLayout(contactNumberPanelLayout);
        contactNumberPanelLayout.setHorizontalGroup(
            contactNumberPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(contactNumberPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(contactNumberPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(contactNumberLabel)
                    .addComponent(dateLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(contactNumberPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(dateField)
                    .addComponent(contactNumberField))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(timeField, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(171, Short.MAX_VALUE))
        );
        contactNumberPanelLayout.setVerticalGroup(
            contactNumberPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(contactNumberPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(contactNumberPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(dateLabel)
                    .addComponent(dateField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(timeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10)
                .addGroup(contactNumberPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(contactNumberLabel)
                    .addComponent(contactNumberField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(19, Short.MAX_VALUE))
        );

        // Cells appear left to right in the order of these add calls.
        gridPanel.add(contactNumberPanel);

        // Initial entries; the constructor refills this combo and typeCombo from the data and
        // rebuilds directionCombo.
        topicCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        // Each listener is a small relay object that calls one private handler of this panel;
        // every button and the topic combo gets exactly one.
        topicCombo.addActionListener(new TopicComboRelay(this));

        topicLabel.setText("Thema:");

        contactStatusLabel.setText("Status:");

        doneCheckBox.setSelected(true);
        doneCheckBox.setText("Erledigt");

        // Icon loaded from the classpath resource /16_16/folder16.png when the panel is built; the
        // type folder button uses the same image.
        topicFolderButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
        topicFolderButton.addActionListener(new TopicFolderRelay(this));

        // The topic combo stretches from 290 pixels with the 28 pixel folder button to its right;
        // the done check box sits on the row below next to its status label.
        GroupLayout topicPanelLayout = new GroupLayout(topicPanel);
        topicPanel.setLayout(topicPanelLayout);
        topicPanelLayout.setHorizontalGroup(
            topicPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(topicPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(topicPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(contactStatusLabel)
                    .addComponent(topicLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(topicPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(topicPanelLayout.createSequentialGroup()
                        .addComponent(doneCheckBox)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(topicPanelLayout.createSequentialGroup()
                        .addComponent(topicCombo, 0, 290, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(topicFolderButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        topicPanelLayout.setVerticalGroup(
            topicPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(topicPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(topicPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(topicPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(topicLabel)
                        .addComponent(topicCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(topicFolderButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(topicPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(contactStatusLabel)
                    .addComponent(doneCheckBox))
                .addContainerGap(20, Short.MAX_VALUE))
        );

        gridPanel.add(topicPanel);

        typeLabel.setText("Typ:");

        typeCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        directionCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        typeFolderButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
        typeFolderButton.addActionListener(new TypeFolderRelay(this));

        // The type combo stretches from 309 pixels with its folder button; the direction combo
        // sits below it without a label of its own.
        GroupLayout typePanelLayout = new GroupLayout(typePanel);
        typePanel.setLayout(typePanelLayout);
        typePanelLayout.setHorizontalGroup(
            typePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(typePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(typeLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(typePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(typePanelLayout.createSequentialGroup()
                        .addComponent(directionCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(typePanelLayout.createSequentialGroup()
                        .addComponent(typeCombo, 0, 309, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(typeFolderButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        typePanelLayout.setVerticalGroup(
            typePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(typePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(typePanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(typePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(typeLabel)
                        .addComponent(typeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(typeFolderButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(directionCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(19, Short.MAX_VALUE))
        );

        gridPanel.add(typePanel);

        // A one-row text area with word wrap and the text field font; it gets taller with the
        // panel because its scroll pane receives all spare height.
        descriptionArea.setColumns(20);
        descriptionArea.setFont(UIManager.getFont("TextField.font"));
        descriptionArea.setLineWrap(true);
        descriptionArea.setRows(1);
        descriptionArea.setTabSize(1);
        descriptionArea.setWrapStyleWord(true);
        descriptionScrollPane.setViewportView(descriptionArea);

        descriptionLabel.setText("Beschreibung:");

        GroupLayout descriptionPanelLayout = new GroupLayout(descriptionPanel);
        descriptionPanel.setLayout(descriptionPanelLayout);
        descriptionPanelLayout.setHorizontalGroup(
            descriptionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(descriptionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(descriptionLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(descriptionScrollPane)
                .addContainerGap())
        );
        // The scroll pane keeps a preferred height of 113 and grows beyond it, while the label
        // stays at the top.
        descriptionPanelLayout.setVerticalGroup(
            descriptionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(descriptionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(descriptionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(descriptionPanelLayout.createSequentialGroup()
                        .addComponent(descriptionLabel)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(descriptionScrollPane, GroupLayout.DEFAULT_SIZE, 113, Short.MAX_VALUE))
                .addContainerGap())
        );

        // The contact panel stacks the header row at preferred height over the description panel,
        // which takes the remaining height.
        GroupLayout contactPanelLayout = new GroupLayout(contactPanel);
        contactPanel.setLayout(contactPanelLayout);
        contactPanelLayout.setHorizontalGroup(
            contactPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(gridPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(descriptionPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        contactPanelLayout.setVerticalGroup(
            contactPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, contactPanelLayout.createSequentialGroup()
                .addComponent(gridPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(descriptionPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Second row of three cells: job offer, application and applicant panels in the order they
        // are added.
        linkedRecordsPanel.setLayout(new GridLayout(1, 3));

        jobPanel.setBorder(BorderFactory.createTitledBorder("Stellenangebot"));

        jobNumberLabel.setText("Nummer:");

        jobNumberField.setText("jTextField8");

        jobSelectButton.setText("auswählen...");
        jobSelectButton.addActionListener(new JobSelectRelay(this));

        referenceNumberLabel.setText("Referenznummer:");

        jobActivityLabel.setText("Tätigkeitsbezeichnung:");

        jobCategoryLabel.setText("Kategorie:");

        employerLabel.setText("Arbeitgeber:");

        companyNameLabel.setText("Firmenname:");

        jobReferenceField.setText("jTextField9");

        jobActivityField.setText("jTextField10");

        jobCategoryField.setText("jTextField11");

        jobEmployerField.setText("jTextField12");

        jobCompanyNameField.setText("jTextField13");

        // Zoom icon from /16_16/zoom16.png; the constructor disables the button until a job number
        // is shown.
        jobZoomButton.setIcon(new ImageIcon(getClass().getResource("/16_16/zoom16.png"))); // NOI18N
        jobZoomButton.addActionListener(new JobZoomRelay(this));

        // Labels right-aligned in one column; the number field is 90 wide followed by the select
        // and zoom buttons, and the employer field is likewise fixed at 90.
        GroupLayout jobPanelLayout = new GroupLayout(jobPanel);
        jobPanel.setLayout(jobPanelLayout);
        jobPanelLayout.setHorizontalGroup(
            jobPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jobPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jobPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(companyNameLabel)
                    .addComponent(employerLabel)
                    .addComponent(jobCategoryLabel)
                    .addComponent(jobActivityLabel)
                    .addComponent(referenceNumberLabel)
                    .addComponent(jobNumberLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jobPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jobReferenceField)
                    .addComponent(jobActivityField)
                    .addComponent(jobCategoryField)
                    .addComponent(jobCompanyNameField)
                    .addGroup(jobPanelLayout.createSequentialGroup()
                        .addGroup(jobPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jobPanelLayout.createSequentialGroup()
                                .addComponent(jobNumberField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jobSelectButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jobZoomButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                            .addComponent(jobEmployerField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jobPanelLayout.setVerticalGroup(
            jobPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jobPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jobPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jobPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jobNumberLabel)
                        .addComponent(jobNumberField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jobSelectButton))
                    .addComponent(jobZoomButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jobPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(referenceNumberLabel)
                    .addComponent(jobReferenceField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jobPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jobActivityLabel)
                    .addComponent(jobActivityField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jobPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jobCategoryLabel)
                    .addComponent(jobCategoryField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jobPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(employerLabel)
                    .addComponent(jobEmployerField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jobPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(companyNameLabel)
                    .addComponent(jobCompanyNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        linkedRecordsPanel.add(jobPanel);

        applicationPanel.setBorder(BorderFactory.createTitledBorder("Bewerbung"));

        applicationNumberLabel.setText("Nummer:");

        applicationNumberField.setText("jTextField2");

        applicationDescriptionLabel.setText("Bezeichnung:");

        applicationTitleField.setText("jTextField27");

        applicationStatusLabel.setText("Status:");

        receiptTypeLabel.setText("Eingangsart:");

        applicationStatusField.setText("jTextField14");

        applicationReceiptTypeField.setText("jTextField15");

        applicationSelectButton.setText("auswählen...");
        applicationSelectButton.addActionListener(new ApplicationSelectRelay(this));

        applicationZoomButton.setIcon(new ImageIcon(getClass().getResource("/16_16/zoom16.png"))); // NOI18N
        applicationZoomButton.addActionListener(new ApplicationZoomRelay(this));

        // Number field 90 wide with the select and zoom buttons beside it; title, status and
        // receipt type fields span the panel width.
        GroupLayout applicationPanelLayout = new GroupLayout(applicationPanel);
        applicationPanel.setLayout(applicationPanelLayout);
        applicationPanelLayout.setHorizontalGroup(
            applicationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(applicationPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(applicationPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(receiptTypeLabel)
                    .addComponent(applicationStatusLabel)
                    .addComponent(applicationNumberLabel)
                    .addComponent(applicationDescriptionLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(applicationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(applicationTitleField)
                    .addGroup(applicationPanelLayout.createSequentialGroup()
                        .addComponent(applicationNumberField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(applicationSelectButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(applicationZoomButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(applicationStatusField)
                    .addComponent(applicationReceiptTypeField))
                .addContainerGap())
        );
        applicationPanelLayout.setVerticalGroup(
            applicationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(applicationPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(applicationPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(applicationPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(applicationNumberLabel)
                        .addComponent(applicationNumberField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(applicationSelectButton)
                    .addComponent(applicationZoomButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(applicationPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(applicationDescriptionLabel)
                    .addComponent(applicationTitleField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10)
                .addGroup(applicationPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(applicationStatusLabel)
                    .addComponent(applicationStatusField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(applicationPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(receiptTypeLabel)
                    .addComponent(applicationReceiptTypeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        linkedRecordsPanel.add(applicationPanel);

        applicantPanel.setBorder(BorderFactory.createTitledBorder("Bewerber"));

        applicantNumberLabel.setText("Nummer:");

        applicantSalutationLabel.setText("Anrede:");

        applicantTitleLabel.setText("Titel:");

        applicantName1Label.setText("Name1:");

        applicantName2Label.setText("Name2:");

        applicantName3Label.setText("Name3:");

        applicantNumberField.setText("jTextField1");

        applicantSelectButton.setText("auswählen...");
        applicantSelectButton.addActionListener(new ApplicantSelectRelay(this));

        applicantSalutationField.setText("jTextField3");

        applicantTitleField.setText("jTextField4");

        applicantName1Field.setText("jTextField5");

        applicantName2Field.setText("jTextField6");

        applicantName3Field.setText("jTextField7");

        applicantZoomButton.setIcon(new ImageIcon(getClass().getResource("/16_16/zoom16.png"))); // NOI18N
        applicantZoomButton.addActionListener(new ApplicantZoomRelay(this));

        // Same pattern for the applicant, with a 43 pixel gap after the zoom button and the
        // salutation, title and name fields spanning the width.
        GroupLayout applicantPanelLayout = new GroupLayout(applicantPanel);
        applicantPanel.setLayout(applicantPanelLayout);
        applicantPanelLayout.setHorizontalGroup(
            applicantPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(applicantPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(applicantPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(applicantName3Label)
                    .addComponent(applicantName2Label)
                    .addComponent(applicantName1Label)
                    .addComponent(applicantTitleLabel)
                    .addComponent(applicantSalutationLabel)
                    .addComponent(applicantNumberLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(applicantPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(applicantPanelLayout.createSequentialGroup()
                        .addComponent(applicantNumberField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(applicantSelectButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(applicantZoomButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                        .addGap(43, 43, 43))
                    .addGroup(applicantPanelLayout.createSequentialGroup()
                        .addGroup(applicantPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(applicantTitleField)
                            .addComponent(applicantSalutationField, GroupLayout.Alignment.TRAILING)
                            .addComponent(applicantName3Field)
                            .addComponent(applicantName2Field)
                            .addComponent(applicantName1Field, GroupLayout.Alignment.TRAILING))
                        .addContainerGap())))
        );
        applicantPanelLayout.setVerticalGroup(
            applicantPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(applicantPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(applicantPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(applicantPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(applicantNumberLabel)
                        .addComponent(applicantNumberField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(applicantSelectButton))
                    .addComponent(applicantZoomButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(applicantPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(applicantSalutationLabel)
                    .addComponent(applicantSalutationField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(applicantPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(applicantTitleLabel)
                    .addComponent(applicantTitleField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(applicantPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(applicantName1Label)
                    .addComponent(applicantName1Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(applicantPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(applicantName2Label)
                    .addComponent(applicantName2Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(applicantPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(applicantName3Label)
                    .addComponent(applicantName3Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        linkedRecordsPanel.add(applicantPanel);

        // Outer layout: the linked-record row on top at preferred height, the contact panel below
        // taking the remaining height, both as wide as this panel.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(linkedRecordsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(contactPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(linkedRecordsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(contactPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    /**
     * Select buttons open the picker dialogs, folder buttons the topic and type editors, zoom
     * buttons the linked record in the main window.
     */
    private JButton applicantSelectButton;
    private JButton jobSelectButton;
    private JButton applicationSelectButton;
    private JButton topicFolderButton;
    private JButton typeFolderButton;
    private JButton applicantZoomButton;
    private JButton jobZoomButton;
    private JButton applicationZoomButton;
    private JCheckBox doneCheckBox;
    /**
     * Package-private, so classes of this package can reach it; TopicDialogRelay and
     * TypeDialogRelay refill these two combos.
     */
    JComboBox topicCombo;
    JComboBox typeCombo;
    /**
     * Holds the empty, incoming and outgoing entries set by the constructor; the selected value is
     * stored in column 10.
     */
    private JComboBox directionCombo;
    private JLabel applicantNumberLabel;
    private JLabel applicantName2Label;
    private JLabel applicantName3Label;
    private JLabel applicationDescriptionLabel;
    private JLabel jobNumberLabel;
    private JLabel topicLabel;
    private JLabel typeLabel;
    private JLabel referenceNumberLabel;
    private JLabel jobActivityLabel;
    private JLabel jobCategoryLabel;
    private JLabel employerLabel;
    private JLabel applicationNumberLabel;
    private JLabel companyNameLabel;
    private JLabel contactStatusLabel;
    private JLabel dateLabel;
    private JLabel applicationStatusLabel;
    private JLabel receiptTypeLabel;
    private JLabel contactNumberLabel;
    private JLabel descriptionLabel;
    private JLabel applicantSalutationLabel;
    private JLabel applicantTitleLabel;
    private JLabel applicantName1Label;
    private JPanel linkedRecordsPanel;
    private JPanel descriptionPanel;
    private JPanel applicationPanel;
    private JPanel jobPanel;
    private JPanel contactPanel;
    private JPanel applicantPanel;
    private JPanel contactNumberPanel;
    private JPanel gridPanel;
    private JPanel topicPanel;
    private JPanel typePanel;
    private JScrollPane descriptionScrollPane;
    /**
     * Free text loaded from and written to column 11.
     */
    private JTextArea descriptionArea;
    /**
     * Package-private like jobNumberField and applicationNumberField; each of these number fields
     * decides whether its zoom button is enabled in setObjToGui.
     */
    JTextField applicantNumberField;
    private JTextField jobActivityField;
    private JTextField jobCategoryField;
    private JTextField jobEmployerField;
    private JTextField jobCompanyNameField;
    private JTextField applicationStatusField;
    private JTextField applicationReceiptTypeField;
    /**
     * Shown in display form, converted with TmDatum on load and save and checked by checkGuiDatum
     * before saving.
     */
    private JTextField dateField;
    /**
     * Holds the proposed or stored report number, which sindEingabenKorrekt requires to be
     * non-empty and not used by another row.
     */
    private JTextField contactNumberField;
    private JTextField timeField;
    JTextField applicationNumberField;
    private JTextField applicationTitleField;
    private JTextField applicantSalutationField;
    private JTextField applicantTitleField;
    private JTextField applicantName1Field;
    private JTextField applicantName2Field;
    private JTextField applicantName3Field;
    JTextField jobNumberField;
    private JTextField jobReferenceField;

    /**
     * Forwards combo actions to topicComboActionPerformed; each relay below keeps the panel it was
     * created with and forwards its event to one handler.
     */
    private class TopicComboRelay implements java.awt.event.ActionListener {
        private ContactReportPanel _this;
        public TopicComboRelay(ContactReportPanel _this) { this._this = _this; }
        @Override public void actionPerformed(java.awt.event.ActionEvent e) {
            _this.topicComboActionPerformed(e);
        }
    }

    /**
     * Forwards clicks of the topic folder button to its handler.
     */
    private class TopicFolderRelay implements java.awt.event.ActionListener {
        private ContactReportPanel _this;
        public TopicFolderRelay(ContactReportPanel _this) { this._this = _this; }
        @Override public void actionPerformed(java.awt.event.ActionEvent e) {
            _this.topicFolderButtonActionPerformed(e);
        }
    }

    /**
     * Forwards clicks of the type folder button to its handler.
     */
    private class TypeFolderRelay implements java.awt.event.ActionListener {
        private ContactReportPanel _this;
        public TypeFolderRelay(ContactReportPanel _this) { this._this = _this; }
        @Override public void actionPerformed(java.awt.event.ActionEvent e) {
            _this.typeFolderButtonActionPerformed(e);
        }
    }

    /**
     * Forwards clicks of the job select button to its handler.
     */
    private class JobSelectRelay implements java.awt.event.ActionListener {
        private ContactReportPanel _this;
        public JobSelectRelay(ContactReportPanel _this) { this._this = _this; }
        @Override public void actionPerformed(java.awt.event.ActionEvent e) {
            _this.jobSelectButtonActionPerformed(e);
        }
    }

    /**
     * Forwards clicks of the job zoom button to its handler.
     */
    private class JobZoomRelay implements java.awt.event.ActionListener {
        private ContactReportPanel _this;
        public JobZoomRelay(ContactReportPanel _this) { this._this = _this; }
        @Override public void actionPerformed(java.awt.event.ActionEvent e) {
            _this.jobZoomButtonActionPerformed(e);
        }
    }

    /**
     * Forwards clicks of the application select button to its handler.
     */
    private class ApplicationSelectRelay implements java.awt.event.ActionListener {
        private ContactReportPanel _this;
        public ApplicationSelectRelay(ContactReportPanel _this) { this._this = _this; }
        @Override public void actionPerformed(java.awt.event.ActionEvent e) {
            _this.applicationSelectButtonActionPerformed(e);
        }
    }

    /**
     * Forwards clicks of the application zoom button to its handler.
     */
    private class ApplicationZoomRelay implements java.awt.event.ActionListener {
        private ContactReportPanel _this;
        public ApplicationZoomRelay(ContactReportPanel _this) { this._this = _this; }
        @Override public void actionPerformed(java.awt.event.ActionEvent e) {
            _this.applicationZoomButtonActionPerformed(e);
        }
    }

    /**
     * Forwards clicks of the applicant select button to its handler.
     */
    private class ApplicantSelectRelay implements java.awt.event.ActionListener {
        private ContactReportPanel _this;
        public ApplicantSelectRelay(ContactReportPanel _this) { this._this = _this; }
        @Override public void actionPerformed(java.awt.event.ActionEvent e) {
            _this.applicantSelectButtonActionPerformed(e);
        }
    }

    /**
     * Forwards clicks of the applicant zoom button to its handler.
     */
    private class ApplicantZoomRelay implements java.awt.event.ActionListener {
        private ContactReportPanel _this;
        public ApplicantZoomRelay(ContactReportPanel _this) { this._this = _this; }
        @Override public void actionPerformed(java.awt.event.ActionEvent e) {
            _this.applicantZoomButtonActionPerformed(e);
        }
    }

    // Callbacks of the selection dialogs: refresh the combo or take over the chosen row.
    private class TopicDialogRelay implements IListener {
        /**
         * Panel whose topic combo is refilled when the dialog reports back.
         */
        private ContactReportPanel _this;
        public TopicDialogRelay(ContactReportPanel _this) { this._this = _this; }
        /**
         * Refills from the same table and columns as the constructor, so entries changed in the
         * dialog show up at once, then selects a picked row (closing the list hands over null).
         */
        @Override public void updateListener(Object obj) {
            Databox_Combobox.fillComboAusDatabox(_this.controller, _this.topicCombo, 2995, 0, 2);
            if (obj instanceof DataboxZeile)
                new TopicSelectListener(_this).updateListener(obj);
        }
    }

    /**
     * Result listener of the dialog opened by typeFolderButtonActionPerformed.
     */
    private class TypeDialogRelay implements IListener {
        private ContactReportPanel _this;
        public TypeDialogRelay(ContactReportPanel _this) { this._this = _this; }
        @Override public void updateListener(Object obj) {
            // Refills typeCombo from the same table and columns as the constructor, then selects a picked row.
            Databox_Combobox.fillComboAusDatabox(_this.controller, _this.typeCombo, 2994, 0, 2);
            if (obj instanceof DataboxZeile)
                new TypeSelectListener(_this).updateListener(obj);
        }
    }

    /**
     * Result listener of the job picker; unlike ApplicationDialogRelay it fills only the job
     * fields and leaves application and applicant as they are.
     */
    private class JobDialogRelay implements IListener {
        private ContactReportPanel _this;
        public JobDialogRelay(ContactReportPanel _this) { this._this = _this; }
        @Override public void updateListener(Object obj) {
            // Any result other than a row, null included, changes nothing.
            if (obj instanceof DataboxZeile)
                _this.fillJobFields((DataboxZeile) obj);
        }
    }

    private class ApplicationDialogRelay implements IListener {
        private ContactReportPanel _this;
        public ApplicationDialogRelay(ContactReportPanel _this) { this._this = _this; }
        @Override public void updateListener(Object obj) {
            // Anything but a row, null included, leaves the fields as they are. A row fills the
            // application fields and those of the offer and applicant it links.
            if (obj instanceof DataboxZeile)
                new ApplicationLinksSelectListener(_this).updateListener(obj);
        }
    }

    /**
     * Result listener of the applicant picker; a row fills only the applicant fields, anything
     * else is ignored.
     */
    private class ApplicantDialogRelay implements IListener {
        private ContactReportPanel _this;
        public ApplicantDialogRelay(ContactReportPanel _this) { this._this = _this; }
        @Override public void updateListener(Object obj) {
            if (obj instanceof DataboxZeile)
                _this.fillApplicantFields((DataboxZeile) obj);
        }
    }
}
