package app.patientform;

import app.dialog.DismissListener;
import ui.taxdeduction.UiTaxDeductionUser;

/**
 * Listener that receives the chosen patient.
 */
public interface PatientPickListener extends DismissListener {

    /**
     * Delivers the chosen patient.
     *
     * @param patient chosen patient
     */
    void onPatientPicked(UiTaxDeductionUser patient);
}
