package ru.fenrania.jaldenia.ui.screens.documents.sign;

import di.KoinComponent;
import di.KoinScopeComponent;

import functions.Function0;

import internal.LambdaBase;
import internal.Reflection;

import storage.ESignRepository;

/**
 * Resolves ESignRepository from the component's scope when scoped, falling back to the Koin root
 * scope.
 */
public final class ESignRepositoryInjector extends LambdaBase implements Function0 {
    public final KoinComponent component;

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = component;
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(ESignRepository.class), null, null);
    }

    public ESignRepositoryInjector(KoinComponent koinComponent) {
        super(0);
        component = koinComponent;
    }
}
