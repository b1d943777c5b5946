/*
 * State reducer that copies the tax deduction state with the receive type replaced by the captured
 * value. Its mask 131039 has all seventeen bits set except bit 5, the sixth copy argument, so only
 * that field takes a new value and every other field is kept.
 */
package app.taxdeduction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui.taxdeduction.ReceiveType;
import ui.taxdeduction.TaxDeductionDetailState;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiveTypeUpdate extends Lambda implements Function1 {
    public final ReceiveType $receiveType;

    public ReceiveTypeUpdate(ReceiveType receiveType) {
        super(1);
        this.$receiveType = receiveType;
    }

    @Override
    public final Object invoke(Object o) {
        TaxDeductionDetailState state = (TaxDeductionDetailState) o;
        Intrinsics.checkNotNullParameter(state, "it");
        // the mask marks the fields that keep their current value
        return TaxDeductionDetailState.copy(state, null, null, null, null, null, this.$receiveType, null, null, null, null, null, null, null, false, false, false, false, 131039);
    }
}
