package app.healthcare.ui;

import android.view.View;

import coroutine.context.Intrinsics;

import functions.BinaryFunction;
import functions.Function1;

import lambdas.LambdaBase;

import app.util.result.Unit;

/**
 * Click listener for one category row that forwards the tapped item and its adapter position to
 * the row callback; the view argument itself is only null-checked.
 */
public final class HealthcareCategoryClickHandler extends LambdaBase implements functions.Function1 {
    public final BinaryFunction<HealthcareCategoryButton, Integer, Unit> callback;
    public final HealthcareCategoryButton item;
    public final int position;

    public HealthcareCategoryClickHandler(final BinaryFunction<? super HealthcareCategoryButton, ? super Integer, Unit> callback, final HealthcareCategoryButton item, final int position) {
        super(1);
        this.callback = (BinaryFunction<HealthcareCategoryButton, Integer, Unit>) callback;
        this.item = item;
        this.position = position;
    }

    @Override
    public final Object invoke(final Object p0) {
        Intrinsics.checkNotNullParameter((View) p0, "it");
        final Object callback = this.callback;
        // A null callback makes the tap a no-op instead of throwing, so rows can be bound without
        // a handler.
        if (callback != null) {
            ((BinaryFunction) callback).invoke(this.item, this.position);
        }
        return Unit.INSTANCE;
    }
}
