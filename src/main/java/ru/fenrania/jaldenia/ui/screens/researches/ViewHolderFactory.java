/*
 * Stateless shared factory passed to SectionedListAdapter. Given an inflated item View, it returns
 * a new MultiItemViewHolder for that view, with 4 passed as-is. A null view throws before any
 * holder is built.
 */
package ru.fenrania.jaldenia.ui.screens.researches;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import brinerex.MultiItemViewHolder;

public final class ViewHolderFactory extends Lambda implements Function1 {
    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory();

    public ViewHolderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        return new MultiItemViewHolder(view, 4);
    }
}
