package ru.fenrania.jaldenia.ui.screens.healthcare.message;

import di.KoinHolder;
import di.ScopedKoinHolder;

import functions.NullaryFunction;

import app.interactors.HealthcareInteractor;

import lambdas.ClassReferences;
import lambdas.LambdaBase;

/**
 * Resolves the healthcare interactor from the dependency container for the given component.
 */
public final class KoinServiceGetter extends LambdaBase implements NullaryFunction {
    public final KoinHolder koinComponent;

    @Override
    public final Object invoke() {
        KoinHolder component = this.koinComponent;
        // Берёт скоуп компонента, если он есть, иначе корневой скоуп
        return (component instanceof ScopedKoinHolder
                ? ((ScopedKoinHolder) component).getScope()
                : component.getKoin().scopeRegistry.rootScope)
                .get(ClassReferences.getOrCreateKotlinClass(HealthcareInteractor.class), null, null);
    }

    public KoinServiceGetter(KoinHolder component) {
        super(0);
        this.koinComponent = component;
    }
}
