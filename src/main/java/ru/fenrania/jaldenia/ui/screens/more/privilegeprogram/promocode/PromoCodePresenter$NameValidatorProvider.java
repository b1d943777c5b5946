/*
 * Lazy initializer for PromoCodePresenter's nameValidator. It returns a new PositiveIntValidator
 * with argument 0, which updateActivateState applies to the full name text.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promocode;

import kotlin.jvm.internal.Lambda;

import validation.PositiveIntValidator;

public final class PromoCodePresenter$NameValidatorProvider extends Lambda implements kotlin.jvm.functions.Function0 {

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
