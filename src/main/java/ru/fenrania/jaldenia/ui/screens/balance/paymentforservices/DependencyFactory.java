package ru.fenrania.jaldenia.ui.screens.balance.paymentforservices;

import fd.a_2;

import gd.m_2;
import gd.t_2;

import app.interactors.BalanceInteractor;

import te.b_2;

/**
 * Lazy provider that looks up BalanceInteractor through the given component.
 */
public final class DependencyFactory extends m_2 implements a_2 {
    public final te.a_2 $this_inject;

    public DependencyFactory(te.a_2 koinComponent) {
        super(0);
        this.$this_inject = koinComponent;
    }

    @Override
    public final Object invoke() {
        te.a_2 koinComponent = this.$this_inject;
        // Resolves the interactor from the component's own scope, else from the root scope
        return (koinComponent instanceof b_2 ? ((b_2) koinComponent).h0() : koinComponent.getKoin().a.d).a(t_2.a(BalanceInteractor.class), null, null);
    }
}
