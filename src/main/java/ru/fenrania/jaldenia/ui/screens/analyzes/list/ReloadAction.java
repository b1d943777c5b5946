/*
 * Zero-argument callback that asks the analyses list presenter for more history each time it is
 * invoked, then returns Unit.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.list;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ReloadAction extends Lambda implements Function0 {
    public final AnalyzesListFragment fragment;
    @Override
    public final Object invoke() {
        // The presenter is read through the fragment at call time.
        fragment.getPresenter().onHistoryMore();
        return Unit.INSTANCE;
    }

    public ReloadAction(final AnalyzesListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
