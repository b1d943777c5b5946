/*
 * Click callback for the analyses list. It receives the clicked item and a position, and asks the
 * fragment's presenter to open the details of that item's data.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.list;

import analyzes.AnalyzeDataItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickAction extends Lambda implements Function2 {
    public final AnalyzesListFragment fragment;
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final AnalyzeDataItem it = (AnalyzeDataItem)obj;
        ((Number)obj2).intValue();
        // A null item throws here, before the presenter is reached.
        Intrinsics.checkNotNullParameter(it, "item");
        // The presenter is read through the fragment at click time, so it must already be injected
        // when the first click arrives.
        fragment.getPresenter().openAnalyzeDetails(it.data);
        return Unit.INSTANCE;
    }

    public ItemClickAction(final AnalyzesListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
