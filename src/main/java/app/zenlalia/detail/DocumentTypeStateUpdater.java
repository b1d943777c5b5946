/*
 * A Function1 over the request detail state that writes one document type, captured when the
 * object is built, and leaves the other fields as they were.
 */
package app.zenlalia.detail;

import app.solnovik.ZenlaLiaDetailState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * State reducer for the document type.
 */
public final class DocumentTypeStateUpdater extends Lambda implements Function1 {
    public DocumentTypeStateUpdater(String str) {
        super(1);
        this.documentType = str;
    }

    public final String documentType;

    @Override
    public final Object invoke(Object p1) {
        ZenlaLiaDetailState state = (ZenlaLiaDetailState) p1;
        // A null state fails here; mask 65533 (0xFFFD) clears only bit 1, so copy takes the second
        // value, the document type, even when it is null.
        Intrinsics.checkNotNullParameter(state, "it");
        // Only documentType, in the second position, is supplied to ZenlaLiaDetailState.copy. The
        // remaining arguments are null or false placeholders.
        return ZenlaLiaDetailState.copy(state,
                null, this.documentType, null, null, false, false, null, null,
                null, null, null, null,
                false, false, false, false, 65533);
    }
}
