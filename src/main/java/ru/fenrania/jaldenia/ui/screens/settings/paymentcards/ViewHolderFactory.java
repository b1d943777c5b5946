/*
 * Shared function that wraps each inflated card row view in a MultiTypeViewHolder, for the payment
 * cards ItemAdapter.
 */
package ru.fenrania.jaldenia.ui.screens.settings.paymentcards;

import android.view.View;

import app.entry.list.MultiTypeViewHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ViewHolderFactory extends Lambda implements Function1 {
    /**
     * A single instance is shared, because the function keeps no state.
     */
    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory();

    public ViewHolderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Throws on a null view before the holder is built. The cast above throws if the argument
        // is not a View.
        Intrinsics.checkNotNullParameter(view, "it");
        return new MultiTypeViewHolder(view, 5);
    }
}
