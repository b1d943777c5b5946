package app.patientform;

import ui.taxdeduction.UiTaxDeductionUser;

/**
 * Function-reference adapter that forwards selected patients to
 * {@link AddPatientFragment#onPatientSelect(UiTaxDeductionUser)}.
 */
public final class PatientSelectRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    public PatientSelectRef(Object receiver) {
        // The name and descriptor text refer to onPatientSelect and must change with that method's
        // name and signature.
        super(1, receiver, AddPatientFragment.class, "onPatientSelect", "onPatientSelect(Lru/fenrania/jaldenia/ui/screens/more/requests/tax_deduction/detail/model/UiTaxDeductionUser;)V", 0);
    }

    /** Function1's untyped form (the reference is a raw Function1, as FunctionReferenceImpl is). */
    @Override
    public Object invoke(Object o) {
        return invoke((UiTaxDeductionUser) o);
    }

    public kotlin.Unit invoke(UiTaxDeductionUser item) {
        UiTaxDeductionUser patient = item;
        // The receiver given at construction must be an AddPatientFragment, or this cast throws.
        AddPatientFragment fragment = (AddPatientFragment) this.receiver;
        fragment.onPatientSelect(patient);
        return kotlin.Unit.INSTANCE;
    }
}
