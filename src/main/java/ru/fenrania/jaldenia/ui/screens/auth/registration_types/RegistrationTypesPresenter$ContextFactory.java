/*
 * Resolves an Android Context from Koin for the registration-type presenter, which hands an
 * instance to DataMapper.lazy for its context field; invoke performs the lookup.
 */
package ru.fenrania.jaldenia.ui.screens.auth.registration_types;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

/** Получение контекста из Koin */
public final class RegistrationTypesPresenter$ContextFactory extends Lambda implements Function0 {

    public final KoinComponent component;

    public RegistrationTypesPresenter$ContextFactory(KoinComponent koinComponent) {
        super(0);
        component = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = component;
        // A KoinScopeComponent is asked through its own scope, any other component through the
        // root scope, with no qualifier or parameters.
        return (koinComponent instanceof KoinScopeComponent
                ? ((KoinScopeComponent) koinComponent).getScope()
                : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    }
}
