/*
 * Mapper over OpmuState that returns a copy carrying the held boolean as the eighth argument,
 * between two false booleans.
 */
package app.editors;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.raldavex.model.OpmuState;

public final class SetDraftFlag extends Lambda implements Function1 {
    public final boolean flag;

    public SetDraftFlag(boolean z) {
        super(1);
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OpmuState opmuState = (OpmuState) obj;
        // A null state throws NullPointerException before the copy is made.
        Intrinsics.checkNotNullParameter(opmuState, "it");
        return OpmuState.copy(opmuState, 0, null, null, null, null,
                null, false, this.flag, false, 895);
    }
}
