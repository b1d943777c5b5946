/*
 * Resolves a HealthcareInteractor from Koin for the given component. The showcase presenter wraps
 * it in a Lazy, so the lookup happens when lazyService is first used instead of at construction.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.showcase;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import app.interactors.HealthcareInteractor;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class KoinServiceGetter extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    @Override
    public final Object invoke() {
        // With a null qualifier and null parameters, Koin returns the unqualified
        // HealthcareInteractor definition, and it throws if none is declared.
        KoinComponent component = this.koinComponent;
        // Берёт скоуп компонента, если он есть, иначе корневой скоуп
        return (component instanceof KoinScopeComponent
                ? ((KoinScopeComponent) component).getScope()
                : component.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(HealthcareInteractor.class), null, null);
    }

    public KoinServiceGetter(KoinComponent component) {
        super(0);
        this.koinComponent = component;
    }
}
