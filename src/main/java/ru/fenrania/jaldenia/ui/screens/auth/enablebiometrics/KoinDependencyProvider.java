/*
 * Zero-argument Kotlin function object that looks up an AuthInteractor in Koin each time it is
 * invoked. EnableBiometricsPresenter passes itself as the component and wraps this function in a
 * Lazy.
 */
package ru.fenrania.jaldenia.ui.screens.auth.enablebiometrics;

import kotlin.jvm.functions.Function0;

import app.interactors.AuthInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class KoinDependencyProvider extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    public KoinDependencyProvider(KoinComponent component) {
        // Arity zero, matching Function0.
        super(0);
        this.koinComponent = component;
    }

    // Resolves the interactor from the component's own scope, or from the root scope otherwise.
    @Override
    public final Object invoke() {
        KoinComponent component = this.koinComponent;
        // A null qualifier and null parameters ask Koin for the plain type binding of
        // AuthInteractor.
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent)component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AuthInteractor.class), null, null);
    }
}
