package app.patientform;

import ui.taxdeduction.UiTaxDeductionUser;

/**
 * Function-reference adapter that forwards selected patients to
 * {@link AddPatientFragment#onPatientSelect(UiTaxDeductionUser)}.
 */
public final class PatientSelectRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1<UiTaxDeductionUser, kotlin.Unit> {

    public PatientSelectRef(Object receiver) {
        // The name and descriptor text refer to onPatientSelect and must change with that method's
        // name and signature.
        super(1, receiver, AddPatientFragment.class, "onPatientSelect", "onPatientSelect(Lru/fenrania/jaldenia/ui/screens/more/requests/tax_deduction/detail/model/UiTaxDeductionUser;)V", 0);
    }

    @Override
    public kotlin.Unit invoke(UiTaxDeductionUser item) {
        UiTaxDeductionUser patient = item;
        // The receiver given at construction must be an AddPatientFragment, or this cast throws.
        AddPatientFragment fragment = (AddPatientFragment) this.b;
        fragment.onPatientSelect(patient);
        return kotlin.Unit.INSTANCE;
    }
}
