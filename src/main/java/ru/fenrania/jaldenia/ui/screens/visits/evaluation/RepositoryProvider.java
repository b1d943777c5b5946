package ru.fenrania.jaldenia.ui.screens.visits.evaluation;

import fd.Function0;

import gd.Lambda;
import gd.Reflection;

import app.interactors.VisitsInteractor;

import te.KoinComponent;
import te.KoinScopeComponent;

/**
 * Lazily resolves the visits interactor through Koin so it is looked up only on first use.
 */
public final class RepositoryProvider extends Lambda implements Function0 {
    public final KoinComponent provider;

    @Override
    public Object invoke() {
        KoinComponent koinComponent = this.provider;
        // Resolves from the component's own scope if it has one, else from the root scope
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).h0() : koinComponent.getKoin().a.d).a(Reflection.a(VisitsInteractor.class), null, null);
    }

    public RepositoryProvider(KoinComponent provider) {
        super(0);
        this.provider = provider;
    }
}
