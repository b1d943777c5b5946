/*
 * One-argument function that casts its argument to View, rejects null through
 * checkNotNullParameter, and returns a new MultiItemViewHolder built from that view and 5;
 * INSTANCE is a shared instance that holds no state.
 */
package app.promotions.filter;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import healthcare.MultiItemViewHolder;

public final class ViewWrapperFactory extends Lambda implements Function1 {
    public ViewWrapperFactory() {
        super(1);
    }
    public static final ViewWrapperFactory INSTANCE = new ViewWrapperFactory();

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        Intrinsics.checkNotNullParameter(view, "it");
        return new MultiItemViewHolder(view, 5);
    }
}
