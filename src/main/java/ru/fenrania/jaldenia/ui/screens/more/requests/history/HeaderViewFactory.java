/*
 * Shared one-argument function that wraps an inflated item View in a MultiItemViewHolder built
 * with the fixed value 5. It checks the view for null before building the holder.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.history;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import brinerex.MultiItemViewHolder;

public final class HeaderViewFactory extends Lambda implements Function1 {
    public static final HeaderViewFactory INSTANCE = new HeaderViewFactory();

    public HeaderViewFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        View it = (View) o;
        // A null view fails here, so a holder is never built around null.
        Intrinsics.checkNotNullParameter(it, "it");
        return new MultiItemViewHolder(it, 5);
    }
}
