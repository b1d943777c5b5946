package ru.fenrania.jaldenia.ui.screens.analyzes.result;

import app.interactors.ItemsRepositoryHolder;

import fd.a_2;

import gd.m_2;
import gd.t_2;

public final class KoinPresenterDependency extends m_2 implements a_2 {
    public final te.a_2 component;

    @Override
    public final Object invoke() {
        // The repository is fetched fresh on each call; caching is left to the lazy wrapper that
        // holds this.
        final te.a_2 component = this.component;
        // Resolved from the component's own scope if it has one, otherwise from Koin
        return (component instanceof te.b_2 ? ((te.b_2) component).h0() : component.getKoin().a.d)
                .a(t_2.a(ItemsRepositoryHolder.class), null, null);
    }

    public KoinPresenterDependency(final te.a_2 component) {
        super(0);
        this.component = component;
    }
}
