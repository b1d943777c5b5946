/*
 * Builds a new PhoneValidator on each invoke; the recovery presenter passes the shared INSTANCE to
 * DataMapper.synchronizedLazy for its phoneValidator field.
 */
package ru.fenrania.jaldenia.ui.screens.auth.recovery;

import di.PhoneValidator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** Создание валидатора телефона */
public final class RecoveryPresenter$PhoneValidatorFactory extends Lambda implements Function0 {

    /**
     * The factory holds no state, so one instance is shared.
     */
    public static final RecoveryPresenter$PhoneValidatorFactory INSTANCE = new RecoveryPresenter$PhoneValidatorFactory();

    public RecoveryPresenter$PhoneValidatorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PhoneValidator();
    }
}
