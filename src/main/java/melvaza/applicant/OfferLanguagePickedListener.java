/*
 * Turns the row picked in the dialog from AddOfferLanguageListener into a new row for data table
 * 2932 tied to the selected offer id, then refreshes the owner's tables.
 */
package melvaza.applicant;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmTimestamp;

final class OfferLanguagePickedListener implements IListener {
    private AddOfferLanguageListener listener;

    OfferLanguagePickedListener(AddOfferLanguageListener listener_ ) {
        listener = listener_;
    }
    @Override
    public void updateListener(Object obj) {
        // The argument must be a DataboxZeile; anything else throws ClassCastException.
        DataboxZeile lRow = (DataboxZeile) obj;

        DataboxZeile newZeile = listener.owner.controller.newDto();
        newZeile.set(0, TmTimestamp.getCurTimeStamp());
        newZeile.set(2, TmTimestamp.getCurTimeStamp());
        // The id is stored as text, so offer 42 becomes "42".
        newZeile.set(3, ""+listener.owner.getSelectedOfferId());
        // Column 2 of the picked row becomes column 4, which is what DeleteOfferLanguageListener lists.
        newZeile.set(4, lRow.get(2));

        listener.owner.controller.getData().add(2932, newZeile);

        // refresh
        listener.owner.refreshTables();
    }
}
