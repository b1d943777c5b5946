package ru.fenrania.jaldenia.ui.screens.analyzes.list;

import analyzes.AnalyzeDataItem;

import fd.p_2;

import gd.m_2;

import app.util.result.j_2;

/**
 * Search list click: the position argument is ignored, only the item's data is opened.
 */
public final class ItemClickHandler extends m_2 implements p_2 {

    public final AnalyzesListFragment fragment;

    @Override
    public final Object invoke(Object p1, Object p2){

        final AnalyzeDataItem item = (AnalyzeDataItem)p1;

        ((Number)p2).intValue();

        fragment.getPresenter().openAnalyzeDetails(item.data);
        return j_2.a;
    }

    public ItemClickHandler(AnalyzesListFragment fragment){
        super(2);
        this.fragment = fragment;
    }
}
