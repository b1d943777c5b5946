package ru.fenrania.jaldenia.ui.screens.analyzes.card;

import app.interactors.ItemsRepositoryHolder;

import fd.a_2;

import gd.m_2;
import gd.t_2;

/**
 * Lazy supplier of ItemsRepositoryHolder, invoked once its value is first needed.
 */
public final class DependencyLookup extends m_2 implements a_2 {

    public final te.a_2 koinComponent;

    @Override
    public final Object invoke() {

        te.a_2 koinComponent = this.koinComponent;
        // Resolves from the component's own scope when it has one, else from the root scope.
        return (koinComponent instanceof te.b_2
                ? ((te.b_2) koinComponent).h0()
                : koinComponent.getKoin().a.d).a(t_2.a(ItemsRepositoryHolder.class), null, null);
    }

    public DependencyLookup(te.a_2 koinComponent){

        // Zero arity: invoke takes no arguments.
        super(0);

        this.koinComponent = koinComponent;
    }
}
