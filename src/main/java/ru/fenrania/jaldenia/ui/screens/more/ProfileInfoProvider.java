/*
 * Zero-argument Kotlin function that fetches a DeviceInteractor from Koin. It backs
 * MorePresenter's profileInfo field, which onFirstViewAttach reads to get the app version
 * subtitle.
 */
package ru.fenrania.jaldenia.ui.screens.more;

import kotlin.jvm.functions.Function0;

import app.interactors.DeviceInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class ProfileInfoProvider extends Lambda implements Function0 {

    public final KoinComponent component;

    public ProfileInfoProvider(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = component;
        // The scope is the component's own when it is a KoinScopeComponent and otherwise the
        // registry's root scope. Resolution passes null qualifier and parameters.
        return (koinComponent instanceof KoinScopeComponent
                ? ((KoinScopeComponent) koinComponent).getScope()
                : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(DeviceInteractor.class), null, null);
    }
}
