/*
 * Configures JobListPanel with table 2900 and the key "arbeitgeber"; it adds no behaviour.
 */
package melvaza.gui.arbeitgeber;

import melvaza.app.job.JobListPanel;

import tmtemplate.Controller;

/**
 * Picker list of the employers (2900).
 */
public final class ArbeitgeberDetail extends JobListPanel {
	public ArbeitgeberDetail(Controller controller) {
		super(controller, 2900, "arbeitgeber");
	}
}
