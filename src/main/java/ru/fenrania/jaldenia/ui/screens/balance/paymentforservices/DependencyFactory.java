/*
 * Lazily supplies a BalanceInteractor from Koin for the component it captures.
 * PaymentForServicesPresenter wraps it in a synchronized Lazy, so invoke runs when the dependency
 * is first read.
 */
package ru.fenrania.jaldenia.ui.screens.balance.paymentforservices;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.interactors.BalanceInteractor;

import org.koin.core.component.KoinScopeComponent;

public final class DependencyFactory extends Lambda implements Function0 {
    /**
     * The captured component; its type decides which scope invoke queries.
     */
    public final org.koin.core.component.KoinComponent $this_inject;

    public DependencyFactory(org.koin.core.component.KoinComponent koinComponent) {
        super(0);
        this.$this_inject = koinComponent;
    }

    @Override
    public final Object invoke() {
        org.koin.core.component.KoinComponent koinComponent = this.$this_inject;
        // Resolves the interactor from the component's own scope, else from the root scope
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(BalanceInteractor.class), null, null);
    }
}
