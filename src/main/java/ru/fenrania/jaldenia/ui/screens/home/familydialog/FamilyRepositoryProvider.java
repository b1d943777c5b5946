/*
 * Lazy initializer that resolves a ProfileInteractor from Koin. If the component has its own
 * scope, the lookup uses that scope; otherwise it falls back to the root scope of the component's
 * Koin instance. The two null arguments mean no qualifier and no parameters.
 */
package ru.fenrania.jaldenia.ui.screens.home.familydialog;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import app.interactors.ProfileInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FamilyRepositoryProvider extends Lambda implements Function0 {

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
                : component.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null);
    }
}
