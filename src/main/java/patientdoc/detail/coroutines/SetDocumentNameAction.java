/*
 * Sets the document name on a PatientDocDetailState. An instance is built with one name, and each
 * call with a state returns the state that copy$default builds with only that field replaced, so
 * every call applies the same name.
 */
package patientdoc.detail.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import patientdoc.PatientDocDetailState;
import kotlin.jvm.internal.Intrinsics;

/**
 * State reducer that replaces only the second field, the document name, with the given name.
 */
public final class SetDocumentNameAction extends Lambda implements Function1 {

    public final String documentName;

    public SetDocumentNameAction(String documentName) {
        super(1);
        this.documentName = documentName;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a PatientDocDetailState fails this cast with ClassCastException, and
        // the next line rejects a null state before any copy is made.
        PatientDocDetailState state = (PatientDocDetailState) value;
        Intrinsics.checkNotNullParameter(state, "it");
        // Mask 1021 is 1023 with bit 1 cleared, so only the second argument takes effect. A null
        // documentName is stored as null.
        return PatientDocDetailState.copy$default(state, null, documentName, null,
                null, null, null, null, null, false, false, 1021);
    }
}
