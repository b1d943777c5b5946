/*
 * Lazy initializer for PromoCodePresenter's phoneValidator. It returns a new PhoneValidator, which
 * updateActivateState applies to the phone number string.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promocode;

import kotlin.jvm.internal.Lambda;

import di.PhoneValidator;

public final class PromoCodePresenter$PhoneValidatorProvider extends Lambda implements kotlin.jvm.functions.Function0 {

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
