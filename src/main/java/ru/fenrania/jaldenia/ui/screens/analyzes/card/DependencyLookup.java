/*
 * Resolves the ItemsRepositoryHolder dependency through Koin for a given component.
 * AnalyzeCardPresenter passes itself and wraps this lookup in a synchronized Lazy, so the lookup
 * runs when lazyService is first read rather than when the presenter is built.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.card;

import app.interactors.ItemsRepositoryHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DependencyLookup extends Lambda implements Function0 {

    public final org.koin.core.component.KoinComponent koinComponent;

    @Override
    public final Object invoke() {

        org.koin.core.component.KoinComponent koinComponent = this.koinComponent;
        // Resolves from the component's own scope when it has one, else from the root scope.
        return (koinComponent instanceof org.koin.core.component.KoinScopeComponent
                ? ((org.koin.core.component.KoinScopeComponent) koinComponent).getScope()
                : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ItemsRepositoryHolder.class), null, null);
    }

    public DependencyLookup(org.koin.core.component.KoinComponent koinComponent){

        // An arity of zero matches Function0, so Kotlin callers treat this object as a no-argument
        // lambda.
        super(0);

        this.koinComponent = koinComponent;
    }
}
