package melvaza.contactreport;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class TopicSelectListener implements IListener {
	private ContactReportPanel panel;

	TopicSelectListener (ContactReportPanel panel)			{ this.panel=panel; }

	public final void updateListener (Object o)				{
		DataboxZeile zeile = (DataboxZeile)o;
		panel.formInitialised = false;
		// topicCombo is set from column 2 while formInitialised is false. An exception here leaves the
		// flag false.
		TmUtils.setComboItem(zeile.get(2), panel.topicCombo);
		panel.formInitialised = true;
	}
}
