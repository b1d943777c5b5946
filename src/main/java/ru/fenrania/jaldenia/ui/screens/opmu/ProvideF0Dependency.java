/*
 * When invoked, resolves the ProfileInteractor from Koin: a component that has its own scope is
 * asked through that scope, any other through the root scope of its Koin instance. OpmuPresenter
 * passes it to DataMapper.lazy and reads the result through getF0Repository.
 */
package ru.fenrania.jaldenia.ui.screens.opmu;

import kotlin.jvm.functions.Function0;

import app.interactors.ProfileInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class ProvideF0Dependency extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    @Override
    public final Object invoke() {
        KoinComponent component = this.koinComponent;
        // No qualifier and no parameters are given, so the plain ProfileInteractor definition is
        // requested.
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null);
    }

    public ProvideF0Dependency(KoinComponent koinComponent) {
        super(0);
        this.koinComponent = koinComponent;
    }
}
