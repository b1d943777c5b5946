/*
 * Supplies the PrivilegesInteractor to the offers-list presenter, which wraps this provider in a
 * Lazy so Koin is queried only once the interactor is needed. The lookup asks the chosen scope for
 * the interactor type with no qualifier and no parameters. If no such definition is registered,
 * Koin raises its own error at that first access.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promotionaloffers;

import app.interactors.PrivilegesInteractor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

// Looks up the privileges interactor in the component's scope, or in the root scope
public final class ServiceProvider extends Lambda<PrivilegesInteractor> implements Function0<PrivilegesInteractor> {
    /**
     * The component used for the lookup, here the offers presenter; it is kept for as long as this
     * provider lives.
     */
    public final KoinComponent $this_inject;

    public ServiceProvider(KoinComponent koinComponent) {
        super(0);
        this.$this_inject = koinComponent;
    }

    @Override
    public final PrivilegesInteractor invoke() {
        KoinComponent koinComponent = this.$this_inject;
        // Scope choice first, then a get for the unnamed PrivilegesInteractor definition with no
        // parameters.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(PrivilegesInteractor.class), null, null);
    }
}
