/*
 * Reuses the job offer picker's list setup, pointed at table 2950 under the title key bewerber_pl.
 */
package melvaza.app.applicant;

import melvaza.app.job.JobListPanel;

import tmtemplate.Controller;

/**
 * Picker list of the applicants (2950).
 */
public final class ApplicantListPanel extends JobListPanel {
	public ApplicantListPanel(Controller controller) {
		super(controller, 2950, "bewerber_pl");
	}
}
