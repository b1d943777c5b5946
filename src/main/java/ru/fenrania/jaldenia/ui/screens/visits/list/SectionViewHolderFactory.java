/*
 * One-argument factory that wraps an inflated section item view in a VisitViewHolder;
 * VisitsListFragment passes INSTANCE as the first argument of its VisitsAdapter.
 */
package ru.fenrania.jaldenia.ui.screens.visits.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import visit.list.VisitViewHolder;

public final class SectionViewHolderFactory extends Lambda implements Function1 {
    public static final SectionViewHolderFactory INSTANCE = new SectionViewHolderFactory();

    public SectionViewHolderFactory() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws here.
        Intrinsics.checkNotNullParameter(view, "it");
        return new VisitViewHolder(view);
    }
}
