/*
 * Supplies the HomeInteractor from Koin when invoked; HomePresenter uses it as the initializer of
 * its lazy cacheStore.
 */
package ru.fenrania.jaldenia.ui.screens.home;

import kotlin.jvm.functions.Function0;

import app.interactors.HomeInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class CacheStoreProvider extends Lambda implements Function0 {

    public final KoinComponent component;

    public CacheStoreProvider(KoinComponent koinComponent) {
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        // A component that has its own scope resolves from that scope, and any other component
        // falls back to the Koin root scope; no qualifier or parameters are passed.
        KoinComponent koinComponent = this.component;
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(HomeInteractor.class), null, null);
    }
}
