/*
 * Shared one-argument factory that turns an inflated row View into a TaxDeductionViewHolder. It
 * keeps no state, so one INSTANCE serves every caller.
 */
package app.requests;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TaxDeductionViewHolderFactory extends Lambda implements Function1 {
    public static final TaxDeductionViewHolderFactory INSTANCE = new TaxDeductionViewHolderFactory();

    public TaxDeductionViewHolderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here with an exception instead of reaching the holder.
        Intrinsics.checkNotNullParameter(view, "it");
        return new TaxDeductionViewHolder(view);
    }
}
