/*
 * Resolves a ServicesInteractor from Koin for the promotions presenter's lazy
 * filterStore$delegate. It looks in the component's own scope when the component is a
 * KoinScopeComponent, and otherwise in the root scope of its Koin instance. In both cases it
 * passes no qualifier and no parameters.
 */
package ru.fenrania.jaldenia.ui.screens.promotions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.interactors.ServicesInteractor;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class PromotionsPresenter$ServicesInjector extends Lambda implements Function0 {
    public final KoinComponent component;

    public PromotionsPresenter$ServicesInjector(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ServicesInteractor.class), null, null);
    }
}
