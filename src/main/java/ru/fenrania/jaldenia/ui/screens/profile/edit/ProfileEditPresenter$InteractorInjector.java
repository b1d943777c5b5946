/*
 * Resolves a ProfileInteractor from Koin for the profile edit presenter's lazy service field. When
 * invoked, it asks the component's own scope if the component is a KoinScopeComponent, and
 * otherwise the root scope of its Koin instance, in both cases with no qualifier and no
 * parameters.
 */
package ru.fenrania.jaldenia.ui.screens.profile.edit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.interactors.ProfileInteractor;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class ProfileEditPresenter$InteractorInjector extends Lambda implements Function0 {
    public final KoinComponent component;

    public ProfileEditPresenter$InteractorInjector(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null);
    }
}
