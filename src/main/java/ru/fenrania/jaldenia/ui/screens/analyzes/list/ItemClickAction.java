package ru.fenrania.jaldenia.ui.screens.analyzes.list;

import analyzes.AnalyzeDataItem;

import fd.p_2;

import gd.m_2;

import app.util.result.j_2;

import coroutine.context.f_2;

public final class ItemClickAction extends m_2 implements p_2 {
    public final AnalyzesListFragment fragment;
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The position argument is read but ignored; only the clicked item matters.
        final AnalyzeDataItem it = (AnalyzeDataItem)obj;
        ((Number)obj2).intValue();
        f_2.m(it, "item");
        // Only the item's data is passed on, so the presenter never sees the list wrapper.
        fragment.getPresenter().onItemClick(it.data);
        return j_2.a;
    }

    public ItemClickAction(final AnalyzesListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
