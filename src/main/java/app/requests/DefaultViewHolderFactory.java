/*
 * Shared one-argument factory that wraps an inflated item View in a MultiItemViewHolder. It keeps
 * no state, so one INSTANCE serves every caller.
 */
package app.requests;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import healthcare.MultiItemViewHolder;

public final class DefaultViewHolderFactory extends Lambda implements Function1 {
    public static final DefaultViewHolderFactory INSTANCE = new DefaultViewHolderFactory();

    public DefaultViewHolderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here with an exception instead of reaching the holder.
        Intrinsics.checkNotNullParameter(view, "it");
        return new MultiItemViewHolder(view, 1);
    }
}
