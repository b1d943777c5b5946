/*
 * Zero-argument Kotlin function that fetches a ProfileInteractor from Koin. MorePresenter wraps it
 * with DataMapper.lazy as the healthcareRepository field, passing itself as the component.
 */
package ru.fenrania.jaldenia.ui.screens.more;

import kotlin.jvm.functions.Function0;

import app.interactors.ProfileInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class HealthcareRepositoryProvider extends Lambda implements Function0 {

    public final KoinComponent component;

    public HealthcareRepositoryProvider(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = component;
        // The scope is picked per call: the component's own scope when it implements
        // KoinScopeComponent, otherwise the root scope. The class is then resolved with no
        // qualifier or parameters.
        return (koinComponent instanceof KoinScopeComponent
                ? ((KoinScopeComponent) koinComponent).getScope()
                : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null);
    }
}
