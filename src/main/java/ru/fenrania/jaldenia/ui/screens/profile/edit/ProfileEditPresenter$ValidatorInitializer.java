/*
 * Creates a new CyrillicValidator each time it is invoked. The presenter wraps the shared INSTANCE
 * in a lazy value, so each presenter builds its own validator only on first use.
 */
package ru.fenrania.jaldenia.ui.screens.profile.edit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import validation.CyrillicValidator;

public final class ProfileEditPresenter$ValidatorInitializer extends Lambda implements Function0 {
    public static final ProfileEditPresenter$ValidatorInitializer INSTANCE = new ProfileEditPresenter$ValidatorInitializer();

    public ProfileEditPresenter$ValidatorInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CyrillicValidator();
    }
}
