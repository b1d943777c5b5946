package ru.fenrania.jaldenia.ui.screens.analyzes.list;

import fd.a_2;

import gd.m_2;

import app.util.result.j_2;

/**
 * Passed as the retry callback; reloads from the presenter each time.
 */
public final class ReloadAction extends m_2 implements a_2 {
    public final AnalyzesListFragment fragment;
    @Override
    public final Object invoke() {
        fragment.getPresenter().reload();
        return j_2.a;
    }

    public ReloadAction(final AnalyzesListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
