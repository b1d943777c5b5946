package ru.fenrania.jaldenia.ui.screens.documents.sign;

import di.KoinComponent;
import di.KoinScopeComponent;

import functions.Function0;

import internal.LambdaBase;
import internal.Reflection;

import services.DocumentsRepository;

/**
 * Resolves DocumentsRepository from the component's own scope if it is scoped, otherwise from the
 * Koin root scope.
 */
public final class DocumentsRepositoryInjector extends LambdaBase implements Function0 {
    public final KoinComponent component;

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = component;
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(DocumentsRepository.class), null, null);
    }

    public DocumentsRepositoryInjector(KoinComponent koinComponent) {
        super(0);
        component = koinComponent;
    }
}
