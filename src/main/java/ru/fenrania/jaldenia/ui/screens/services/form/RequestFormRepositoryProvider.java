/*
 * Supplier that resolves the ServicesInteractor from Koin for the form presenter. The presenter
 * wraps it in a synchronized Lazy, so this runs only on first access.
 */
package ru.fenrania.jaldenia.ui.screens.services.form;

import app.interactors.ServicesInteractor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

public final class RequestFormRepositoryProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    public RequestFormRepositoryProvider(KoinComponent koinComponent) {
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        Scope scope;
        KoinComponent kComponent = this.component;
        // A component with its own Koin scope resolves from that scope; any other component falls
        // back to the Koin instance's root scope.
        if (kComponent instanceof KoinScopeComponent) {
            scope = ((KoinScopeComponent) kComponent).getScope();
        } else {
            scope = kComponent.getKoin().getScopeRegistry().getRootScope();
        }
        // The qualifier and the parameters are both null.
        return scope.get(Reflection.getOrCreateKotlinClass(ServicesInteractor.class), null, null);
    }
}
