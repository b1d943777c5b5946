/*
 * Receives picks from a choice dialog of patient relations and sends a single pick to the fragment
 * as a SetRelation update. Multi-selection changes and dismissal do nothing.
 */
package app.patientform;

import choicedialog.SelectionCallback;
import java.util.Set;
import request.PatientRelation;

/**
 * {@link SelectionCallback} that applies the chosen relation through
 * {@link AddPatientFragment#updateSelectedPatient}.
 */
public final class PatientPickerCallback implements SelectionCallback<PatientRelation> {

    public final AddPatientFragment owner;

    public PatientPickerCallback(AddPatientFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(PatientRelation value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Each pick builds a new update function, and the fragment decides how it changes the
        // selected record.
        this.owner.updateSelectedPatient(new SetRelation(value));
    }

    @Override
    public void onSelectionsChanged(Set<? extends PatientRelation> set) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "items");
    }

    @Override
    public void onDismiss() {
    }
}
