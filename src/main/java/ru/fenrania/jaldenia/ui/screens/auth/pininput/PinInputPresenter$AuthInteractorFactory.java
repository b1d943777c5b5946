/*
 * Resolves the AuthInteractor from Koin for the pin-input presenter, which hands an instance to
 * DataMapper.lazy for its repository field; the constructor keeps the component and invoke does
 * the lookup.
 */
package ru.fenrania.jaldenia.ui.screens.auth.pininput;

import kotlin.jvm.functions.Function0;

import app.interactors.AuthInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

/** Получение интерактора авторизации из Koin */
public final class PinInputPresenter$AuthInteractorFactory extends Lambda implements Function0 {

    public final KoinComponent component;

    public PinInputPresenter$AuthInteractorFactory(KoinComponent koinComponent) {
        super(0);
        component = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = component;
        // A KoinScopeComponent is asked through its own scope and any other component through the
        // Koin root scope; the two nulls mean no qualifier and no parameters.
        return (koinComponent instanceof KoinScopeComponent
                ? ((KoinScopeComponent) koinComponent).getScope()
                : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(AuthInteractor.class), null, null);
    }
}
