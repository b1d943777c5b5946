package terminate.contract;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import terminatecontract.TerminateContractDetailState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Возвращает копию состояния с новым значением третьего поля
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
        // Mask 123 keeps every field except the phone, and the false values are ignored defaults.
        return TerminateContractDetailState
                .copy(state, null, null, this.phone, false, false, false, false, 123);
    }
}
