package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promocode;

import gd.m_2;

import validation.PositiveIntValidator;

/**
 * Lazy factory for the validator used on the full name field.
 */
public final class PromoCodePresenter$NameValidatorProvider extends m_2 implements fd.a_2 {

    public static final PromoCodePresenter$NameValidatorProvider INSTANCE =
            new PromoCodePresenter$NameValidatorProvider();

    public PromoCodePresenter$NameValidatorProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PositiveIntValidator(0);
    }
}
