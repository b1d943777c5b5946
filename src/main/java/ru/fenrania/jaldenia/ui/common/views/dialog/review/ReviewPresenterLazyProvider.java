/*
 * Each invoke performs a new container lookup, with no result kept in this class.
 */
package ru.fenrania.jaldenia.ui.common.views.dialog.review;

import kotlin.jvm.functions.Function0;

import app.interactors.AnalyticsReporter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

/**
 * Resolves AnalyticsReporter through Koin for the lazy holder in ReviewDialogPresenter.
 */
public final class ReviewPresenterLazyProvider extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    @Override
    public final Object invoke() {
        KoinComponent component = koinComponent;
        // A KoinScopeComponent resolves from its own scope and any other component from Koin's
        // root scope. The lookup uses no qualifier and no parameters, and Koin throws if
        // AnalyticsReporter has no definition there.
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AnalyticsReporter.class), null, null);
    }

    public ReviewPresenterLazyProvider(KoinComponent koinComponent) {
        // Arity 0 matches Function0.
        super(0);

        this.koinComponent = koinComponent;
    }
}
