/*
 * Receives picks from a choice dialog of reference values and sends the chosen value to the
 * fragment as a SetIdType update. Set changes and dismissal are ignored.
 */
package app.patientform;

import choicedialog.SelectionCallback;
import java.util.Set;
import ru.fenrania.jaldenia.domain.models.RefValue;

/**
 * {@link SelectionCallback} that applies the chosen reference value through
 * {@link AddPatientFragment#updateSelectedPatient}.
 */
public final class RefValuePickerCallback implements SelectionCallback<RefValue> {

    public final AddPatientFragment owner;

    public RefValuePickerCallback(AddPatientFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(RefValue type) {
        // A null pick throws here before the fragment is touched, so updateSelectedPatient never
        // receives a null type.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        this.owner.updateSelectedPatient(new SetIdType(type));
    }

    @Override
    public void onSelectionsChanged(Set<? extends RefValue> set) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "items");
    }

    @Override
    public void onDismiss() {
    }
}
