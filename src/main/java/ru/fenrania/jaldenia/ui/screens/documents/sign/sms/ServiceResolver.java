/*
 * Koin lookup wrapped as a no-argument Kotlin function and used as the initializer of
 * DocumentsSmsPresenter's lazy profile interactor. invoke uses the component's own scope when it
 * is a KoinScopeComponent, and otherwise the root scope of its Koin instance. It then fetches
 * ProfileInteractor with no qualifier and no parameters, once per lazy.
 */
package ru.fenrania.jaldenia.ui.screens.documents.sign.sms;

import app.interactors.ProfileInteractor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ServiceResolver extends Lambda implements Function0 {
    public final KoinComponent component;

    public ServiceResolver(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        Scope scope = this.component instanceof KoinScopeComponent ? ((KoinScopeComponent)this.component).getScope() : this.component.getKoin().getScopeRegistry().getRootScope();
        return scope.get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), (Qualifier)null, (Function0)null);
    }
}
