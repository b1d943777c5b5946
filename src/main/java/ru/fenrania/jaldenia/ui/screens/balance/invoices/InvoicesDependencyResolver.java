package ru.fenrania.jaldenia.ui.screens.balance.invoices;

import component.KoinComponent;
import component.KoinScopeComponent;

import functions.Function0;

import app.interactors.BalanceInteractor;

import internal.Lambda;
import internal.Reflection;

public final class InvoicesDependencyResolver extends Lambda implements Function0 {
    public final KoinComponent component;

    // Resolves the balance interactor from the component's own scope or the root scope
    @Override
    public final Object invoke() {
        KoinComponent koinComponent = component;
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(BalanceInteractor.class), null, null);
    }

    public InvoicesDependencyResolver(KoinComponent component) {
        super(0);
        this.component = component;
    }
}
