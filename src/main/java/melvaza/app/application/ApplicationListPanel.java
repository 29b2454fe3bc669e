/*
 * Reuses the job offer picker's list setup for table 2940, titled through the key bewerbungen.
 */
package melvaza.app.application;

import melvaza.app.job.JobListPanel;

import tmtemplate.Controller;

/**
 * Picker list of the applications (2940).
 */
public final class ApplicationListPanel extends JobListPanel {
	public ApplicationListPanel(Controller controller) {
		super(controller, 2940, "bewerbungen");
	}
}
