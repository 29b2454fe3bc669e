package melvaza.bewerbung.ui;

/**
 * Numbers of the record an editor shows, by which its embedded lists are narrowed. An empty value
 * means no narrowing by that record type.
 */
public interface FilterSource {
	/** Offer number. */
	String getFilterStellenangebot();

	/** Application number. */
	String getFilterBewerbung();

	/** Applicant number. */
	String getFilterBewerber();

	/** Employer number. */
	String getFilterArbeitgeber();
}
