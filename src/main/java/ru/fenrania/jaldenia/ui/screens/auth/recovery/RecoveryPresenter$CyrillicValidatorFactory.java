/*
 * Builds a new CyrillicValidator on each invoke; the recovery presenter passes the shared INSTANCE
 * to DataMapper.synchronizedLazy for its passwordValidator field.
 */
package ru.fenrania.jaldenia.ui.screens.auth.recovery;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import validation.CyrillicValidator;

/** Создание валидатора данных на кириллице */
public final class RecoveryPresenter$CyrillicValidatorFactory extends Lambda implements Function0 {

    /**
     * The factory holds no state, so one shared instance serves every caller.
     */
    public static final RecoveryPresenter$CyrillicValidatorFactory INSTANCE = new RecoveryPresenter$CyrillicValidatorFactory();

    public RecoveryPresenter$CyrillicValidatorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CyrillicValidator();
    }
}
