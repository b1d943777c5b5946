package ru.fenrania.jaldenia.ui.screens.profile.edit;

import fd.Function0;

import gd.Lambda;
import gd.Reflection;

import interactors.ProfileInteractor;

import te.KoinComponent;
import te.KoinScopeComponent;

/**
 * Looks up ProfileInteractor through Koin when the presenter's lazy delegate is first read.
 */
public final class ProfileEditPresenter$InteractorInjector extends Lambda implements Function0 {
    public final KoinComponent component;

    public ProfileEditPresenter$InteractorInjector(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        // Uses the component's own scope if it has one, otherwise the global Koin scope.
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().a.d).a(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null);
    }
}
