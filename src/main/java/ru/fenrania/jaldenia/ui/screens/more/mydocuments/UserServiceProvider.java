/*
 * Resolves a SupportInteractor from Koin when invoked, as the source behind MyDocumentsPresenter's
 * userService Lazy.
 */
package ru.fenrania.jaldenia.ui.screens.more.mydocuments;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import app.interactors.SupportInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserServiceProvider extends Lambda<SupportInteractor> implements Function0<SupportInteractor> {
    public final KoinComponent component;

    public UserServiceProvider(KoinComponent component) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.component = component;
    }

    @Override
    public final SupportInteractor invoke() {
        KoinComponent component = this.component;
        // Uses the component's own scope when it is a KoinScopeComponent, and otherwise the root
        // scope of its Koin. get then looks SupportInteractor up by class, with no qualifier and
        // no parameters.
        return (SupportInteractor) (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(SupportInteractor.class), null, null);
    }
}
