package ru.fenrania.jaldenia.ui.screens.auth.pininput;

import fd.Function0;

import app.interactors.DeviceInteractor;

import gd.Lambda;
import gd.Reflection;

import te.KoinComponent;
import te.KoinScopeComponent;

/** Получение интерактора устройства из Koin */
public final class PinInputPresenter$DeviceInteractorFactory extends Lambda implements Function0 {

    public final KoinComponent component;

    public PinInputPresenter$DeviceInteractorFactory(KoinComponent koinComponent) {
        super(0);
        component = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = component;
        // Same lookup as the auth factory: own scope if the component is a KoinScopeComponent,
        // otherwise the root scope, with no qualifier or parameters.
        return (koinComponent instanceof KoinScopeComponent
                ? ((KoinScopeComponent) koinComponent).getScope()
                : koinComponent.getKoin().scopeRegistry.rootScope)
                .get(Reflection.getOrCreateKotlinClass(DeviceInteractor.class), null, null);
    }
}
