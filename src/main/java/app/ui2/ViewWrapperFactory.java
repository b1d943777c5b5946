/*
 * A shared function object that turns a non-null View into a MultiTypeViewHolder. It holds no
 * state, so the single INSTANCE can be reused for every view.
 */
package app.ui2;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.entry.list.MultiTypeViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewWrapperFactory extends Lambda implements Function1 {
    public static final ViewWrapperFactory INSTANCE = new ViewWrapperFactory();

    public ViewWrapperFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "it");
        return new MultiTypeViewHolder(view, 4);
    }
}
