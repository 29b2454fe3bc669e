/*
 * Stores one edited competence cell of the selected offer as a new data row under 2931 and then
 * refreshes the panel's tables.
 */
package melvaza.applicant;

import tmtemplate.databox.DataboxZeile;
import melvaza.category.ValueSetter;

final class OfferCompetenceValueSetter implements ValueSetter {


    //<editor-fold defaultstate="collapsed" desc="Attribute">
    private MatchingPanel owner;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Konstruktor">
    OfferCompetenceValueSetter(MatchingPanel panel) {
        this.owner = panel;
    }
    //</editor-fold>

    @Override
    public final void setCellValue(DataboxZeile row, int columnId, String value) {
        // For columnId 7 and value "x" the new row is offerId, source columns 1, 3 and 5, then "7"
        // and "x"; integers become strings by concatenating them with "".
        DataboxZeile newRow = this.owner.controller.newDto();
        newRow.set(0, this.owner.getSelectedOfferId() + "");
        newRow.set(1, row.get(1));
        newRow.set(2, row.get(3));
        newRow.set(3, row.get(5));
        newRow.set(4, columnId + "");
        newRow.set(5, value);
        this.owner.controller.getData().add(2931, newRow);
        this.owner.refreshTables();
    }
}
