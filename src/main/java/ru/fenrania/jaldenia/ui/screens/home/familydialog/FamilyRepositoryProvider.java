package ru.fenrania.jaldenia.ui.screens.home.familydialog;

import di.KoinComponent;
import di.KoinScopeComponent;

import functions.Function0;

import interactors.ProfileInteractor;

import internal.LambdaBase;
import internal.Reflection;

/**
 * Resolves ProfileInteractor from Koin, from the component's own scope if it has one, otherwise
 * from the root scope.
 */
public final class FamilyRepositoryProvider extends LambdaBase implements Function0 {

    public final KoinComponent koinComponent;

    public FamilyRepositoryProvider(KoinComponent koinComponent) {
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.koinComponent;
        return (component instanceof KoinScopeComponent
                ? ((KoinScopeComponent) component).getScope()
                : component.getKoin().scopeRegistry.rootScope)
                .get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null);
    }
}
