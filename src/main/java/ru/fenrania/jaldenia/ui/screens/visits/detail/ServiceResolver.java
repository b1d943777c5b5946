/*
 * Supplies the VisitsInteractor from Koin when invoked, resolved for the component it was built
 * with; VisitDetailPresenter uses it as the source of its Lazy.
 */
package ru.fenrania.jaldenia.ui.screens.visits.detail;

import kotlin.jvm.functions.Function0;

import app.interactors.VisitsInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

public final class ServiceResolver extends Lambda implements Function0 {
    public final KoinComponent component;

    public ServiceResolver(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        // A component that has its own scope resolves from that scope; any other component
        // resolves from the Koin root scope, both with no qualifier and no parameters.
        return component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope().get(Reflection.getOrCreateKotlinClass(VisitsInteractor.class), (Qualifier) null, (Function0) null) : component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(VisitsInteractor.class), (Qualifier) null, (Function0) null);
    }
}
