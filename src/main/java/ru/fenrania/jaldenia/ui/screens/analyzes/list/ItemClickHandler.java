/*
 * A two-argument click callback for the search list adapter. It receives the clicked
 * AnalyzeDataItem and its position, and asks the fragment's presenter to open that item's
 * analysis.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.list;

import analyzes.AnalyzeDataItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ItemClickHandler extends Lambda implements Function2 {

    public final AnalyzesListFragment fragment;

    @Override
    public final Object invoke(Object p1, Object p2){

        final AnalyzeDataItem item = (AnalyzeDataItem)p1;

        ((Number)p2).intValue();

        fragment.getPresenter().openAnalyzeDetails(item.data);
        return Unit.INSTANCE;
    }

    public ItemClickHandler(AnalyzesListFragment fragment){
        super(2);
        this.fragment = fragment;
    }
}
