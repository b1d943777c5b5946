/*
 * Supplies the SystemInteractor behind LoginSettingsPresenter's securityRepository. It is a
 * no-argument function whose Koin lookup runs only when the Lazy wrapping it is first read.
 */
package ru.fenrania.jaldenia.ui.screens.settings.login;

import kotlin.jvm.functions.Function0;

import app.interactors.SystemInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class SecurityRepositoryProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    public SecurityRepositoryProvider(KoinComponent koinComponent) {
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.component;
        // The component's own scope is used when it is a KoinScopeComponent, and the root scope
        // otherwise. The lookup has no qualifier and no parameters.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(SystemInteractor.class), null, null);
    }
}
