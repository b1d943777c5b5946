package ru.fenrania.jaldenia.ui.screens.promotions;

import fd.Function0;

import gd.Lambda;
import gd.Reflection;

import app.api3.PrescriptionScreen;

import te.KoinComponent;
import te.KoinScopeComponent;

/**
 * Looks up PrescriptionScreen through Koin, with the same choice of scope as the services lookup.
 */
public final class PromotionsPresenter$PrescriptionInjector extends Lambda implements Function0 {
    public final KoinComponent component;

    public PromotionsPresenter$PrescriptionInjector(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().a.d).a(Reflection.getOrCreateKotlinClass(PrescriptionScreen.class), null, null);
    }
}
