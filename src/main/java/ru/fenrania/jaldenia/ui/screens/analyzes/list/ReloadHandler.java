/*
 * No-argument callback handed to the search list adapter. Each call forwards to the fragment
 * presenter's markStale and returns Unit, so the adapter needs no presenter reference.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.list;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ReloadHandler extends Lambda implements Function0 {

    public final AnalyzesListFragment fragment;

    @Override
    public final Object invoke(){

        fragment.getPresenter().markStale();
        return Unit.INSTANCE;
    }

    public ReloadHandler(AnalyzesListFragment fragment){
        super(0);
        this.fragment = fragment;
    }
}
