package ru.fenrania.jaldenia.ui.screens.healthcare.message;

import di.KoinHolder;
import di.ScopedKoinHolder;

import kotlin.jvm.functions.Function0;

import app.interactors.HealthcareInteractor;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the healthcare interactor from the dependency container for the given component.
 */
public final class KoinServiceGetter extends Lambda implements Function0 {
    public final KoinHolder koinComponent;

    @Override
    public final Object invoke() {
        KoinHolder component = this.koinComponent;
        // Берёт скоуп компонента, если он есть, иначе корневой скоуп
        return (component instanceof ScopedKoinHolder
                ? ((ScopedKoinHolder) component).getScope()
                : component.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(HealthcareInteractor.class), null, null);
    }

    public KoinServiceGetter(KoinHolder component) {
        super(0);
        this.koinComponent = component;
    }
}
