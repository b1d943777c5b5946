package terminate.contract;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import terminatecontract.TerminateContractDetailState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Возвращает копию состояния с новым значением первого поля и сброшенным вторым
 * @param phone новое значение
 */
public final class PhoneUpdater extends Lambda implements Function1 {
    public final String phone;


    /**
     * Конструктор {@link PhoneUpdater}
     * @param phone новое значение
     */
    public PhoneUpdater(final String phone) {
        super(1);
        this.phone = phone;
    }

    @Override
    public final Object invoke(final Object receiver) {
        TerminateContractDetailState state = (TerminateContractDetailState) receiver;
        Intrinsics.checkNotNullParameter(state, "it");
        // Mask 124 replaces the first and second fields, so the second one is set to null, which
        // clears the error.
        return TerminateContractDetailState
                .copy(state, this.phone, null, null, false, false, false, false, 124);
    }
}
