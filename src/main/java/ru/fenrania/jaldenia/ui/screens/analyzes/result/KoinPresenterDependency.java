/*
 * Lazy initializer that resolves an ItemsRepositoryHolder from Koin for the component it was
 * created with. Nothing is looked up until invoke runs, which happens on the Lazy's first
 * getValue.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.result;

import app.interactors.ItemsRepositoryHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinPresenterDependency extends Lambda implements Function0 {
    public final org.koin.core.component.KoinComponent component;

    @Override
    public final Object invoke() {
        // The lookup passes no qualifier and no parameters. If no definition is registered in the
        // chosen scope, Koin throws instead of returning null.
        final org.koin.core.component.KoinComponent component = this.component;
        // Resolved from the component's own scope if it has one, otherwise from Koin
        return (component instanceof org.koin.core.component.KoinScopeComponent ? ((org.koin.core.component.KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(ItemsRepositoryHolder.class), null, null);
    }

    public KoinPresenterDependency(final org.koin.core.component.KoinComponent component) {
        super(0);
        this.component = component;
    }
}
