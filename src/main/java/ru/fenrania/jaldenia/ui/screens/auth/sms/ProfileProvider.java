/*
 * Lazily supplies a ProfileInteractor from Koin for the presenter that owns it. invoke takes the
 * component's own scope when it is a KoinScopeComponent, otherwise the root scope of its Koin
 * container, and requests the type with no qualifier and no parameters. SmsPresenter wraps it in
 * LazyKt.lazy, so the lookup happens on the first getValue of profileStore.
 */
package ru.fenrania.jaldenia.ui.screens.auth.sms;

import app.interactors.ProfileInteractor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class ProfileProvider extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    public ProfileProvider(KoinComponent koinComponent) {
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.koinComponent;
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null);
    }
}
