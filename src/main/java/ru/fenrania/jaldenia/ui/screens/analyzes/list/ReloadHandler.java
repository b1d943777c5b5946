package ru.fenrania.jaldenia.ui.screens.analyzes.list;

import fd.a_2;

import gd.m_2;

import app.util.result.j_2;

/**
 * Marks the presenter data stale when the search adapter asks for a reload.
 */
public final class ReloadHandler extends m_2 implements a_2 {

    public final AnalyzesListFragment fragment;

    @Override
    public final Object invoke(){

        fragment.getPresenter().markStale();
        return j_2.a;
    }

    public ReloadHandler(AnalyzesListFragment fragment){
        super(0);
        this.fragment = fragment;
    }
}
