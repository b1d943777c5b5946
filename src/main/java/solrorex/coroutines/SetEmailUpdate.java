/*
 * Reducer for SolroRexDetailState. The last argument to copy$default is a mask: each cleared bit
 * picks the argument at that position, and every set bit keeps the current field. Here 63999 =
 * 65535 − 512 − 1024 clears bits 9 and 10, so position 9 takes the new e-mail and position 10
 * takes null.
 */
package solrorex.coroutines;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.garnezo.SolroRexDetailState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reducer that replaces the e-mail and clears its error; all other fields are carried over.
 */
public final class SetEmailUpdate extends Lambda implements Function1 {
    public final String email;

    public SetEmailUpdate(String str) {
        super(1);
        this.email = str;
    }

    @Override
    public final Object invoke(Object obj) {
        SolroRexDetailState solroRexDetailState = (SolroRexDetailState) obj;
        Intrinsics.checkNotNullParameter(solroRexDetailState, "it");
        return SolroRexDetailState.copy$default(solroRexDetailState, null, null, false, null, null, null, null, null, null, this.email, null, null, false, false, false, false, 63999);
    }
}
