/*
 * Maps a TaxDeductionDetailState to a copy carrying the comment captured at construction. The cast
 * at the start of invoke fails with ClassCastException for anything but that state type. A null
 * state is rejected before the copy is made, and the same instance always writes the same comment.
 */
package app.taxdeduction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.taxdeduction.TaxDeductionDetailState;

/**
 * State update that sets the comment and leaves the other fields unchanged.
 */
public final class SetCommentUpdate extends Lambda implements Function1 {
    public final String comment;

    public SetCommentUpdate(String str) {
        super(1);
        this.comment = str;
    }

    @Override
    public final Object invoke(Object obj) {
        TaxDeductionDetailState it = (TaxDeductionDetailState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The mask writes only the comment slot of the copy.
        return TaxDeductionDetailState.copy$default(it, null, null, null, null, null, null, null, null, null, null, null, this.comment, null, false, false, false, false, 129023);
    }
}
