/*
 * Function that wraps an item View in a MultiItemViewHolder. The single shared INSTANCE keeps no
 * state, so every call builds a new holder.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.list;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import brinerex.MultiItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderCreator extends Lambda implements Function1 {
    public static final ViewHolderCreator INSTANCE = new ViewHolderCreator();

    @Override
    public final Object invoke(final Object obj) {
        final View it = (View)obj;
        // A null view throws before any holder is created.
        Intrinsics.checkNotNullParameter(it, "it");
        return new MultiItemViewHolder(it, 1);
    }

    public ViewHolderCreator() {
        super(1);
    }
}
