/*
 * Enumerates request kinds, each paired with an upper-case code string in value and a string
 * resource for its title. The two terminate-contract kinds carry 0 instead of a resource. Android
 * never assigns 0 as a resource id, so their titles cannot be looked up through titleResId.
 */
package request;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import ru.fenrania.fdocmob.R;

public enum RequestType {

    PatientTaxDeduction("PATIENT_TAX_DEDUCTION", R.string.request_type_tax_deduction),
    ZenlaLia("PATIENT_MEDICAL_DOCUMENT_COPY", R.string.request_type_med_doc_copy),
    AnalyzesResultCopy("PATIENT_ANALYSE_RESULT", R.string.request_type_analyzes_result_copy),
    SolroRex("PATIENT_MEDICAL_CARD_EXTRACT", R.string.request_type_med_card_extract),
    PatientDoc("PATIENT_DOCUMENT", R.string.request_type_patient_doc),
    TerminateContract("PATIENT_TERMINATE_CONTRACT", 0),
    TerminateContractCancel("PATIENT_TERMINATE_CONTRACT_CANCEL", 0);
    public final String value;
    @StringRes
    public final int titleResId;

    RequestType(@NonNull String value, @StringRes int titleResId) {
        this.value = value;
        this.titleResId = titleResId;
    }
}
