package terminate.contract;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import terminatecontract.TerminateContractDetailState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Возвращает копию состояния с новым значением первого поля и сброшенным вторым
 * @param name новое значение
 */
public final class NameUpdater extends Lambda implements Function1 {
    public final String name;


    /**
     * Конструктор {@link NameUpdater}
     * @param name новое значение
     */
    public NameUpdater(final String name) {
        super(1);
        this.name = name;
    }

    @Override
    public final Object invoke(final Object receiver) {
        TerminateContractDetailState state = (TerminateContractDetailState) receiver;
        Intrinsics.checkNotNullParameter(state, "it");
        // Mask 124 replaces the first and second fields, so the second one is set to null, which
        // clears the error.
        return TerminateContractDetailState
                .copy(state, this.name, null, null, false, false, false, false, 124);
    }
}
