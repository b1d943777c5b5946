/*
 * Singleton state-update function that ignores the current QrScanState once it has been cast and
 * null-checked. It always returns a new state built from the fixed values null, true, false and
 * null.
 */
package app.qrscan;

import coroutine.context.Intrinsics;

import functions.Function1;

import lambdas.LambdaBase;

import qrscan.QrScanState;

public final class EmptyStateLambda extends LambdaBase implements Function1 {
    public static final EmptyStateLambda INSTANCE;

    public EmptyStateLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        // The cast throws ClassCastException for any other type, and the check throws on null.
        Intrinsics.checkNotNullParameter((QrScanState) it, "it");
        return new QrScanState(null, true, false, null);
    }

    static {
        INSTANCE = new EmptyStateLambda();
    }
}
