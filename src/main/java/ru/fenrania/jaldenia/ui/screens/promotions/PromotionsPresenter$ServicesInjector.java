package ru.fenrania.jaldenia.ui.screens.promotions;

import fd.Function0;

import gd.Lambda;
import gd.Reflection;

import app.interactors.ServicesInteractor;

import te.KoinComponent;
import te.KoinScopeComponent;

/**
 * Looks up ServicesInteractor through Koin, using the component's own scope if it has one,
 * otherwise the global scope.
 */
public final class PromotionsPresenter$ServicesInjector extends Lambda implements Function0 {
    public final KoinComponent component;

    public PromotionsPresenter$ServicesInjector(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().a.d).a(Reflection.getOrCreateKotlinClass(ServicesInteractor.class), null, null);
    }
}
