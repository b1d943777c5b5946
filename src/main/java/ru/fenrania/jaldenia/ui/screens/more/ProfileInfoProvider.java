package ru.fenrania.jaldenia.ui.screens.more;

import functions.Function0;

import interactors.DeviceInteractor;

import runtime.LambdaBase;
import runtime.Reflection;

import di.KoinComponent;
import di.KoinScopeComponent;

/**
 * Looks up DeviceInteractor, using the component's own scope when it has one and otherwise the
 * root scope.
 */
public final class ProfileInfoProvider extends LambdaBase implements Function0 {

    public final KoinComponent component;

    public ProfileInfoProvider(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = component;
        // Components without a scope resolve from the global root scope, so they get its shared
        // definitions.
        return (koinComponent instanceof KoinScopeComponent
                ? ((KoinScopeComponent) koinComponent).getScope()
                : koinComponent.getKoin().scopeRegistry.rootScope)
                .get(Reflection.getOrCreateKotlinClass(DeviceInteractor.class), null, null);
    }
}
