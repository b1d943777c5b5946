package app.requests;

import android.view.View;

import coroutine.context.Intrinsics;

import functions.Function1;

import runtime.LambdaBase;

/**
 * A shared factory that builds a TaxDeductionViewHolder for each inflated row view; a null view is
 * rejected.
 */
public final class TaxDeductionViewHolderFactory extends LambdaBase implements Function1 {
    public static final TaxDeductionViewHolderFactory INSTANCE = new TaxDeductionViewHolderFactory();

    public TaxDeductionViewHolderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        return new TaxDeductionViewHolder(view);
    }
}
