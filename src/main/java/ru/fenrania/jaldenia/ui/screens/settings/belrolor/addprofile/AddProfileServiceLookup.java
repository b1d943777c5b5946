/*
 * Resolves a ProfileInteractor from Koin when invoked. If the component has its own scope it looks
 * there; otherwise it uses the root scope of the component's Koin instance. The two null arguments
 * ask for the default binding with no qualifier or parameters. AddProfilePresenter uses this as
 * the initializer of serviceLazy, so the lookup waits until first access.
 */
package ru.fenrania.jaldenia.ui.screens.settings.belrolor.addprofile;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import app.interactors.ProfileInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AddProfileServiceLookup extends Lambda implements Function0 {
    public final KoinComponent component;

    public AddProfileServiceLookup(KoinComponent koinComponent) {
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.component;
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null);
    }
}
