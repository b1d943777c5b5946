package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promocode;

import gd.m_2;

import validators.PhoneValidator;

/**
 * Lazy factory for the validator used on the phone field.
 */
public final class PromoCodePresenter$PhoneValidatorProvider extends m_2 implements fd.a_2 {

    public static final PromoCodePresenter$PhoneValidatorProvider INSTANCE =
            new PromoCodePresenter$PhoneValidatorProvider();

    public PromoCodePresenter$PhoneValidatorProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PhoneValidator();
    }
}
