/*
 * Lazily provides the BalanceInteractor for NewBalancePresenter. When invoked, it looks the type
 * up in Koin, using the component's own scope if it is a scope component and the root scope
 * otherwise.
 */
package ru.fenrania.jaldenia.ui.screens.balance.main_new;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import app.interactors.BalanceInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NewBalanceDependencyResolver extends Lambda implements Function0 {
    /**
     * The component kept until invoke, so Koin is queried only when the interactor is first
     * needed.
     */
    public final KoinComponent component;

    // Resolves the balance interactor from the component's own scope or the root scope
    @Override
    public final Object invoke() {
        KoinComponent koinComponent = component;
        // With no qualifier or parameters, the default binding for the type is returned.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(BalanceInteractor.class), null, null);
    }

    public NewBalanceDependencyResolver(KoinComponent component) {
        super(0);
        this.component = component;
    }
}
