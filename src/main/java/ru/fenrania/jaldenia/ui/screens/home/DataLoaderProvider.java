/*
 * Supplies the SectionCompletionTracker from Koin when invoked; HomePresenter uses it as the
 * initializer of its lazy dataLoader.
 */
package ru.fenrania.jaldenia.ui.screens.home;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import app.checklist.SectionCompletionTracker;

public final class DataLoaderProvider extends Lambda implements Function0 {

    public final KoinComponent component;

    public DataLoaderProvider(KoinComponent koinComponent) {
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        // Resolution uses the component's own scope when it is a KoinScopeComponent and otherwise
        // the root scope, with no qualifier and no parameters.
        KoinComponent koinComponent = this.component;
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(SectionCompletionTracker.class), null, null);
    }
}
