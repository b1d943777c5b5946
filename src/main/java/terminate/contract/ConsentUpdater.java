package terminate.contract;

import functions.Function1;

import runtime.LambdaBase;

import terminatecontract.TerminateContractDetailState;

import coroutine.context.Intrinsics;

/**
 * Возвращает копию состояния с новым значением последнего флага
 * @param consent новое значение флага
 */
public final class ConsentUpdater extends LambdaBase implements Function1 {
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
