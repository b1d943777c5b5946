/*
 * Zero-argument lambda that resolves AppUpdateSource through Koin for the component it holds. The
 * presenter builds its Lazy dependency from it, so each call to invoke repeats the scope lookup.
 */
package ru.fenrania.jaldenia.ui.common.views.appisoutdated;

import appupdate.AppUpdateSource;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ResolveDataLazy extends Lambda implements Function0 {

    public final KoinComponent koinComponent;

    // resolves AppUpdateSource from the component's own scope, or from the root scope otherwise
    @Override
    public final Object invoke() {
        KoinComponent component = this.koinComponent;
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AppUpdateSource.class), null, null);
    }

    public ResolveDataLazy(KoinComponent component) {
        // The arity of 0 passed to Lambda matches Function0, whose invoke takes no arguments.
        super(0);
        this.koinComponent = component;
    }
}
