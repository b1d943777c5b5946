/*
 * One-argument factory that wraps an inflated item view in a MultiItemViewHolder;
 * VisitsListFragment hands INSTANCE to its VisitsAdapter for month chip items.
 */
package ru.fenrania.jaldenia.ui.screens.visits.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import brinerex.MultiItemViewHolder;

public final class MonthChipViewHolderFactory extends Lambda implements Function1 {
    public static final MonthChipViewHolderFactory INSTANCE = new MonthChipViewHolderFactory();

    public MonthChipViewHolderFactory() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here with an exception before any holder is built.
        Intrinsics.checkNotNullParameter(view, "it");
        return new MultiItemViewHolder(view, 5);
    }
}
