/*
 * Builds a new CyrillicValidator on each invoke; the registration presenter passes the shared
 * INSTANCE to DataMapper.synchronizedLazy for the validator that checks its name fields.
 */
package ru.fenrania.jaldenia.ui.screens.auth.registration;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import validation.CyrillicValidator;

/** Создание валидатора данных на кириллице */
public final class RegistrationPresenter$CyrillicValidatorFactory extends Lambda implements Function0 {

    /**
     * The factory holds no state, so one instance is reused.
     */
    public static final RegistrationPresenter$CyrillicValidatorFactory INSTANCE = new RegistrationPresenter$CyrillicValidatorFactory();

    public RegistrationPresenter$CyrillicValidatorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CyrillicValidator();
    }
}
