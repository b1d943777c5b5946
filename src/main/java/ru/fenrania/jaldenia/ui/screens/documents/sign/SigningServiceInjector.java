/*
 * Resolves an ImportantInteractor from Koin for the component it was given. The presenter passes
 * this initializer to DataMapper.lazyMode for its signingService field.
 */
package ru.fenrania.jaldenia.ui.screens.documents.sign;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.interactors.ImportantInteractor;

public final class SigningServiceInjector extends Lambda implements Function0 {
    public final KoinComponent component;

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = component;
        // A component that owns a scope resolves there; any other goes to the root scope, with no
        // qualifier or parameters.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ImportantInteractor.class), null, null);
    }

    public SigningServiceInjector(KoinComponent koinComponent) {
        super(0);
        component = koinComponent;
    }
}
