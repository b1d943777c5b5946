/*
 * Supplier that resolves the ServicesInteractor from Koin for the services presenter. The
 * presenter wraps it in a synchronized Lazy, so this runs only on first use.
 */
package ru.fenrania.jaldenia.ui.screens.services.list;

import app.interactors.ServicesInteractor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

public final class ServicesRepositoryProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    public ServicesRepositoryProvider(KoinComponent koinComponent) {
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        Scope scope;
        KoinComponent kComponent = this.component;
        // Uses the component's own scope when it has one, and otherwise the Koin instance's root
        // scope.
        if (kComponent instanceof KoinScopeComponent) {
            scope = ((KoinScopeComponent) kComponent).getScope();
        } else {
            scope = kComponent.getKoin().getScopeRegistry().getRootScope();
        }
        // The qualifier and the parameters are both null.
        return scope.get(Reflection.getOrCreateKotlinClass(ServicesInteractor.class), null, null);
    }
}
