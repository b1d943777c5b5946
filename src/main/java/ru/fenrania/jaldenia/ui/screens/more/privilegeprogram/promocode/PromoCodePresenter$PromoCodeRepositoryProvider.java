/*
 * Lazy initializer for PromoCodePresenter's repository field. It resolves a PrivilegesInteractor
 * through Koin with no qualifier and no parameters, and does so only when the Lazy is first read.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promocode;

import app.interactors.PrivilegesInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PromoCodePresenter$PromoCodeRepositoryProvider extends Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * The component that asked for the dependency, kept so that resolution can wait until first
     * access.
     */
    public final org.koin.core.component.KoinComponent koinComponent;

    public PromoCodePresenter$PromoCodeRepositoryProvider(org.koin.core.component.KoinComponent koinComponent) {
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        org.koin.core.component.KoinComponent kCObj = this.koinComponent;
        // Resolve from the component's own scope when it has one, else from the root scope
        return (kCObj instanceof org.koin.core.component.KoinScopeComponent ?
                ((org.koin.core.component.KoinScopeComponent) kCObj).getScope() : kCObj.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(PrivilegesInteractor.class), null, null);
    }
}
