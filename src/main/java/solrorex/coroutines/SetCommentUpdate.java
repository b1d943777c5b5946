/*
 * Reducer that returns a copy of the given SolroRexDetailState with only its comment replaced.
 */
package solrorex.coroutines;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.garnezo.SolroRexDetailState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reducer that replaces only the comment; the mask 63487 keeps every other field.
 */
public final class SetCommentUpdate extends Lambda implements Function1 {
    public final String comment;

    public SetCommentUpdate(String str) {
        super(1);
        this.comment = str;
    }

    @Override
    public final Object invoke(Object obj) {
        SolroRexDetailState solroRexDetailState = (SolroRexDetailState) obj;
        // A null state fails right here with a null-parameter error, before any copy is attempted.
        Intrinsics.checkNotNullParameter(solroRexDetailState, "it");
        // 63487 is 0xF7FF: only bit 2048 is clear, the bit for the twelfth value, this.comment.
        // Every other argument is ignored.
        return SolroRexDetailState.copy$default(solroRexDetailState, null, null, false, null, null, null, null, null, null, null, null, this.comment, false, false, false, false, 63487);
    }
}
