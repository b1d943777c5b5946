/*
 * Lazy initializer for the analyzesRepository field of AnalyzesHomePresenter. It fetches an
 * ItemsRepositoryHolder from Koin, using the component's own scope when the component is a
 * KoinScopeComponent and otherwise the root scope of its Koin instance. A null qualifier and null
 * parameters pick the plain binding.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.analyzes;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import app.interactors.ItemsRepositoryHolder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AnalyzesRepositoryProvider extends Lambda implements Function0 {

    public final KoinComponent koinComponent;

    public AnalyzesRepositoryProvider(KoinComponent koinComponent) {
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {

        KoinComponent component = this.koinComponent;
        return ((component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ItemsRepositoryHolder.class), null, null));
    }
}
