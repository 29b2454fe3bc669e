package melvaza.applicant;

import tmtemplate.databox.DataboxZeile;
import melvaza.category.ValueSetter;

final class ApplicantCompetenceValueSetter implements ValueSetter {


    //<editor-fold defaultstate="collapsed" desc="Attribute">
    private MatchingPanel owner;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Konstruktor">
    ApplicantCompetenceValueSetter(MatchingPanel owner) {
        this.owner = owner;
    }
    //</editor-fold>

    @Override
    public final void setCellValue(DataboxZeile row, int columnId, String value) {
        // Same as OfferCompetenceValueSetter, but keyed by the selected applicant id. Source columns 1, 3
        // and 5 become columns 1 to 3, followed by the column id and the value.
        DataboxZeile newRow = this.owner.controller.newDto();
        newRow.set(0, this.owner.getSelectedApplicantId() + "");
        newRow.set(1, row.get(1));
        newRow.set(2, row.get(3));
        newRow.set(3, row.get(5));
        newRow.set(4, columnId + "");
        newRow.set(5, value);
        this.owner.controller.getData().add(2991, newRow);
        this.owner.refreshTables();
    }
}
