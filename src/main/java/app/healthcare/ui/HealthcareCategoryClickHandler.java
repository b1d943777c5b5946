/*
 * Turns a click on a category row into a call of a two-argument callback with that row's
 * HealthcareCategoryButton and adapter position. HealthcareCategoryViewHolder creates a new one on
 * each bind.
 */
package app.healthcare.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class HealthcareCategoryClickHandler extends Lambda implements Function1 {
    public final Function2<HealthcareCategoryButton, Integer, Unit> callback;
    public final HealthcareCategoryButton item;
    public final int position;

    public HealthcareCategoryClickHandler(final Function2<? super HealthcareCategoryButton, ? super Integer, Unit> callback, final HealthcareCategoryButton item, final int position) {
        super(1);
        this.callback = (Function2<HealthcareCategoryButton, Integer, Unit>) callback;
        this.item = item;
        this.position = position;
    }

    @Override
    public final Object invoke(final Object p0) {
        Intrinsics.checkNotNullParameter((View) p0, "it");
        final Object callback = this.callback;
        // With a null callback the click does nothing; the clicked view is only checked for null.
        if (callback != null) {
            ((Function2) callback).invoke(this.item, this.position);
        }
        return Unit.INSTANCE;
    }
}
