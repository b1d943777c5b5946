/*
 * A one-argument update for the candidate patient record. It captures a PatientRelation and, on
 * invoke, passes the record and the relation's label to UiTaxDeductionUser.copy, returning copy's
 * result.
 */
package app.patientform;

import request.PatientRelation;
import ui.taxdeduction.UiTaxDeductionUser;

/**
 * Updates the relation label on the candidate patient record.
 */
public final class SetRelation extends kotlin.jvm.internal.Lambda<UiTaxDeductionUser> implements kotlin.jvm.functions.Function1<UiTaxDeductionUser, UiTaxDeductionUser> {

    /**
     * Must not be null: label is read from it on each invoke, not at construction, so a null
     * relation throws there.
     */
    public final PatientRelation patient;

    public SetRelation(PatientRelation patient) {
        super(1);
        this.patient = patient;
    }

    @Override
    public UiTaxDeductionUser invoke(UiTaxDeductionUser item) {
        // Only the relation's label is stored, in the seventh slot; the PatientRelation object
        // itself is not kept on the record.
        return UiTaxDeductionUser.copy(item, null, null, null, null, null, null, patient.label,
                null, null, null, null, null, null, false,
                false, 130943);
    }
}
