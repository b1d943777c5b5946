/*
 * Sets the document type on a PatientDocDetailState. The constructor captures one type, and invoke
 * returns the state that copy$default builds around it, so the reducer gives the same result each
 * time for the same input state.
 */
package patientdoc.detail.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import patientdoc.PatientDocDetailState;
import kotlin.jvm.internal.Intrinsics;

/**
 * State reducer that replaces only the first field, the document type, with the given type.
 */
public final class SetDocumentTypeAction extends Lambda implements Function1 {

    public final String documentType;

    public SetDocumentTypeAction(String documentType) {
        super(1);
        this.documentType = documentType;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument arrives untyped through Function1, so it is cast first; a null state is
        // then rejected by the not-null check.
        PatientDocDetailState state = (PatientDocDetailState) value;
        Intrinsics.checkNotNullParameter(state, "it");
        // Mask 1022 is 1023 with bit 0 cleared, so only the first argument takes effect. All other
        // fields stay unchanged.
        return PatientDocDetailState.copy$default(state, documentType, null, null,
                null, null, null, null, null, false, false, 1022);
    }
}
