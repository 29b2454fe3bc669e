package melvaza.applicant;

import melvaza.bewerbung.ui.FilterSource;
import tmtemplate.einstellungen.IListener;

/**
 * The general data of the application an editor shows, as MatchingPanel and PrintPreviewPanel read
 * it. getFilterStellenangebot and getFilterBewerber give the same numbers as getOfferNumber and
 * getApplicantNumber.
 */
public interface ApplicationData extends FilterSource {

	/** The listener is told when another offer or applicant is picked. */
	void addChangeListener(IListener listener);

	String getOfferNumber();

	String getApplicantNumber();

	String getDesignation();

	String getCreated();

	String getUpdated();

	String getNumberText();

	String getDesignationValue();

	String getStatus();

	String getSource();

	String getEmployerNumberValue();

	String getEmployerName();

	String getEmployerCategory();

	String getEmployerBranch();

	String getJobNumberValue();

	String getReference();

	String getActivity();

	String getCategory();

	String getBranch();

	String getCountry();

	String getCity();

	String getCareerLevel();

	String getEmploymentType();

	String getSalaryRange();

	String getWorkArea();

	String getStartDate();

	String getEndDate();

	String getApplicantNumberValue();

	String getSalutation();

	String getTitle();

	String getName1();

	String getName2();

	String getName3();

	String getDesiredSalaryRange();

	String getComment();
}
