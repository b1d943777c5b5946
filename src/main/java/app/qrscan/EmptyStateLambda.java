package app.qrscan;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import qrscan.QrScanState;

/**
 * Stateless singleton that replaces any state with a new one holding no bitmap and flags true and
 * false.
 */
public final class EmptyStateLambda extends Lambda implements Function1 {
    public static final EmptyStateLambda INSTANCE;

    public EmptyStateLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((QrScanState) it, "it");
        return new QrScanState(null, true, false, null);
    }

    static {
        INSTANCE = new EmptyStateLambda();
    }
}
