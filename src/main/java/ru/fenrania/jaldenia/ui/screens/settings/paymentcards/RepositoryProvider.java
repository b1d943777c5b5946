/*
 * Resolves the PaymentInteractor for PaymentCardsPresenter. It is a no-argument function placed in
 * a Lazy, so Koin is asked only on first use.
 */
package ru.fenrania.jaldenia.ui.screens.settings.paymentcards;

import kotlin.jvm.functions.Function0;

import app.interactors.PaymentInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class RepositoryProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    public RepositoryProvider(KoinComponent koinComponent) {
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.component;
        // A KoinScopeComponent supplies its own scope, and anything else uses Koin's root scope.
        // The lookup has no qualifier and no parameters.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(PaymentInteractor.class), null, null);
    }
}
