package terminate.contract;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import terminatecontract.TerminateContractDetailState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Возвращает копию состояния с новым значением последнего флага
 * @param consent новое значение флага
 */
public final class ConsentUpdater extends Lambda implements Function1 {
    public final boolean consent;

    /**
     * Конструктор {@link ConsentUpdater}
     * @param consent новое значение флага
     */
    public ConsentUpdater(final boolean consent) {
        super(1);
        this.consent = consent;
    }

    @Override
    public final Object invoke(final Object receiver) {
        TerminateContractDetailState state = (TerminateContractDetailState) receiver;
        Intrinsics.checkNotNullParameter(state, "it");
        // Mask 63 replaces only the last flag and keeps everything else.
        return TerminateContractDetailState
                .copy(state, null, null, null, false, false, false, this.consent, 63);
    }
}
