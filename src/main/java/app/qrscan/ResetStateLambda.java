package app.qrscan;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import qrscan.QrScanState;

/**
 * Stateless singleton that clears the bitmap and sets the second flag to false.
 */
public final class ResetStateLambda extends Lambda implements Function1 {
    public static final ResetStateLambda INSTANCE;

    public ResetStateLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        QrScanState state = (QrScanState) o;
        Intrinsics.checkNotNullParameter(state, "it");
        // In mask 10 (binary 1010), isScanning and error keep their values; the null and false
        // passed for the first two clear the bitmap and isProcessing.
        return QrScanState.copy(state, null, false, null, 10);
    }

    static {
        INSTANCE = new ResetStateLambda();
    }
}
