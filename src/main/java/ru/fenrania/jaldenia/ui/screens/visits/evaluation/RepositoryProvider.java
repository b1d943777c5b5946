/*
 * Supplies a VisitsInteractor for a Koin component as a no-argument Kotlin function, which
 * ZalriTixPresenter wraps in a synchronized lazy so the lookup runs on first use. Each invoke
 * resolves again, so caching is left to the lazy.
 */
package ru.fenrania.jaldenia.ui.screens.visits.evaluation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.interactors.VisitsInteractor;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class RepositoryProvider extends Lambda implements Function0 {
    public final KoinComponent provider;

    @Override
    public Object invoke() {
        KoinComponent koinComponent = this.provider;
        // Resolves from the component's own scope if it has one, else from the root scope
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(VisitsInteractor.class), null, null);
    }

    public RepositoryProvider(KoinComponent provider) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.provider = provider;
    }
}
