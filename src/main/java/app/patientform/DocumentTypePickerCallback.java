/*
 * Receives picks from a choice dialog of document types and sends a single pick to the fragment as
 * a SetDocumentType update. Changes to the multi-selection set and dismissal are accepted and
 * ignored.
 */
package app.patientform;

import choicedialog.SelectionCallback;
import java.util.Set;

/**
 * {@link SelectionCallback} that applies the chosen document type through
 * {@link AddPatientFragment#updateSelectedPatient}.
 */
public final class DocumentTypePickerCallback implements SelectionCallback<DocumentType> {

    public final AddPatientFragment owner;

    public DocumentTypePickerCallback(AddPatientFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(DocumentType value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // The update is handed over as a function from a patient record to a copy carrying the new
        // type, and the fragment applies it.
        this.owner.updateSelectedPatient(new SetDocumentType(value));
    }

    @Override
    public void onSelectionsChanged(Set<? extends DocumentType> set) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "items");
    }

    @Override
    public void onDismiss() {
    }
}
